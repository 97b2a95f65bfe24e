/*
 * Two profile-screen tap handlers, chosen by variant. Variant 0 null-checks its Integer argument
 * and otherwise ignores it. It then opens the camera, launches the CAMERA permission request or
 * shows the CAMERA dialog, and logs tap.camera_profile. Any other variant takes the chosen File,
 * sends it as RegisterProfile through the camera helper and logs tap.confirm.
 */
package eh;

import androidx.fragment.app.FragmentActivity;

import app.event.ActionEvent;

import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

import app.registration.RegisterProfile;

import app.dialog.PermissionDialogs;

import java.io.File;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import app.driver.util.CallEventLogKt;

import mvi.IntentDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionHandler implements Function1 {
    public final int variant;
    public final DriverProfileFragment fragment;

    public ProfileActionHandler(DriverProfileFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        DriverProfileFragment driverProfileFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((Integer) obj).getClass();
                int stable = DriverProfileFragment.$stable;
                // Camera permission state: 0 granted, 1 request it, 2 show the settings dialog
                int ordinal = com.bumptech.glide.c_2.getCameraPermissionStatus(driverProfileFragment).ordinal();
                if (ordinal == 0) {
                    driverProfileFragment.launchCamera();
                } else if (ordinal == 1) {
                    // The file launcher is started with the CAMERA permission string as its input.
                    driverProfileFragment.getFileLauncher().launch("android.permission.CAMERA");
                } else if (ordinal == 2) {
                    FragmentActivity requireActivity = driverProfileFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    PermissionDialogs.CAMERA.createDialog(requireActivity).show();
                } else {
                    // Any other ordinal throws NoWhenBranchMatchedException, so the tap event
                    // below is not logged in that case.
                    throw new NoWhenBranchMatchedException();
                }
                // Logged after whichever of the three branches ran, so the event records the tap
                // itself, not its outcome.
                CallEventLogKt.logActionEvent(driverProfileFragment.getScreenTracker(), new ActionEvent("tap.camera_profile", 0));
                return unit;
            default:
                File file = (File) obj;
                int fileStable = DriverProfileFragment.$stable;
                // A null file throws here, before anything is sent or logged.
                Intrinsics.checkNotNullParameter(file, "it");
                driverProfileFragment.getCameraHelper().sendIntent(new RegisterProfile(file));
                CallEventLogKt.logActionEvent(driverProfileFragment.getScreenTracker(), new ActionEvent("tap.confirm", 0));
                return unit;
        }
    }
}
