/*
 * Handles two fragment callbacks on the camera identification registration screen, chosen by kind.
 * Kind 0 reads the camera permission state and then opens the camera, hands the camera permission
 * name to the fragment's document launcher, or shows the camera permission dialog. Any other kind
 * takes a confirmed File and sends a RegisterAuthorization intent through the fragment's intent
 * dispatcher. Both paths log a tap event with the fragment's screen tracker and return Unit.
 */
package app.braralor.ui;

import androidx.fragment.app.FragmentActivity;

import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment;

import kotlin.Unit;

import app.dialog.PermissionDialogs;

import mvi.IntentDispatcher;

import app.event.ActionEvent;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import app.registration.RegisterAuthorization;

import kotlin.jvm.internal.Intrinsics;

import app.driver.util.CallEventLogKt;

public final class BraraLorClickHandler implements Function1 {
    /**
     * Set once in the constructor; 0 selects the camera tap path and every other value selects the
     * File confirmation path.
     */
    public final int kind;
    public final BraraLorFragment fragment;

    public BraraLorClickHandler(BraraLorFragment braraLorFragment, int i10) {
        this.kind = i10;
        this.fragment = braraLorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        Unit unit = Unit.INSTANCE;
        BraraLorFragment braraLorFragment = this.fragment;
        switch (i10) {
            case 0: {
                ((Integer) obj).getClass();
                int i11 = BraraLorFragment.DEFAULT_VALUE;
                // Camera permission state: 0 granted, 1 can be requested, 2 must be enabled in settings.
                int ordinal = com.bumptech.glide.c_2.getCameraPermissionStatus(braraLorFragment).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Reached for ordinal 3 or higher, so a permission state beyond the
                            // three handled here makes the tap throw.
                            throw new NoWhenBranchMatchedException();
                        }
                        FragmentActivity activity = braraLorFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        PermissionDialogs.CAMERA.createDialog(activity).show();
                    } else {
                        braraLorFragment.getDocumentLauncher().launch("android.permission.CAMERA");
                    }
                } else {
                    braraLorFragment.launchCamera();
                }
                // The tap is logged after any of the three outcomes, the dialog case included.
                CallEventLogKt.logActionEvent(braraLorFragment.getScreenTracker(), new ActionEvent("tap.camera_identification", 25));
                return unit;
            }
            default:
                // An argument that is not a File throws ClassCastException here, before the null
                // check two lines below runs.
                File file = (File) obj;
                int i12 = BraraLorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(file, "it");
                ((IntentDispatcher) braraLorFragment.getIntentDispatcher()).sendIntent(new RegisterAuthorization(file));
                CallEventLogKt.logActionEvent(braraLorFragment.getScreenTracker(), new ActionEvent("tap.confirm", 25));
                return unit;
        }
    }
}
