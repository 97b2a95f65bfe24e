package eh;

import androidx.fragment.app.FragmentActivity;

import cf.EnumEvent;

import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

import app.cache.DialogFactory;

import app.registration.RegisterProfile;

import app.dialog.PermissionDialogs;

import java.io.File;

import ji.b0_2;

import kotlin.NoWhenBranchMatchedException;

import app.driver.util.CallEventLogKt;

import mvi.IntentDispatcher;

import wi.k_2;

import xi.l_2;

public final class ProfileActionHandler implements k_2 {
    /**
     * Variant 0 handles the camera tap, where obj is an Integer that is only null-checked. Any
     * other variant handles the confirm tap with the chosen File.
     */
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
        b0_2 unit = b0_2.a;
        switch (variant) {
            case 0:
                ((Integer) obj).getClass();
                int stable = DriverProfileFragment.$stable;
                DialogFactory factory = PermissionDialogs.factory;
                // Camera permission state: 0 granted, 1 request it, 2 show the settings dialog
                int ordinal = com.bumptech.glide.c_2.y(driverProfileFragment).ordinal();
                // Any ordinal outside 0–2 throws NoWhenBranchMatchedException. In that case the
                // tap event below is never logged.
                if (ordinal == 0) {
                    driverProfileFragment.launchCamera();
                } else if (ordinal == 1) {
                    driverProfileFragment.fileLauncher.a("android.permission.CAMERA");
                } else if (ordinal == 2) {
                    FragmentActivity requireActivity = driverProfileFragment.requireActivity();
                    l_2.d("requireActivity(...)", requireActivity);
                    PermissionDialogs.createDialog(requireActivity).show();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Logged for every handled permission state, not only when the camera opens.
                CallEventLogKt.logActionEvent(driverProfileFragment.screenTracker, new EnumEvent("tap.camera_profile", 0));
                return unit;
            default:
                File file = (File) obj;
                int fileStable = DriverProfileFragment.$stable;
                l_2.e("it", file);
                ((IntentDispatcher) driverProfileFragment.cameraHelper.getValue()).sendIntent(new RegisterProfile(file));
                // Logged after RegisterProfile has been sent with the file, so the event follows
                // the submit.
                CallEventLogKt.logActionEvent(driverProfileFragment.screenTracker, new EnumEvent("tap.confirm", 0));
                return unit;
        }
    }
}
