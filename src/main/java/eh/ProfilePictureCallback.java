package eh;

import android.content.Context;

import app.task.DownloadViewModel;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

import app.ui.CropPictureParam;

import app.screen.AnalyticsSession;

import app.logging.CrashlyticsLogger;

import java.io.File;

import ji.k_2;

import xi.l_2;

// Handles the take-picture, crop-picture and camera-permission results of the profile screen.
public final class ProfilePictureCallback implements e.b_2 {
    /**
     * Variant 0 handles the take-picture result, 1 the crop result, and any other the camera
     * permission result. obj must be a Boolean.
     */
    public final int variant;
    public final DriverProfileFragment fragment;

    public ProfilePictureCallback(DriverProfileFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        int variant = this.variant;
        DriverProfileFragment driverProfileFragment = this.fragment;
        switch (variant) {
            case 0:
                AnalyticsSession screenTracker = driverProfileFragment.screenTracker;
                Boolean taken = (Boolean) obj;
                int stable = DriverProfileFragment.$stable;
                Integer one = 1;
                l_2.e("it", taken);
                boolean success = taken.booleanValue();
                // On success the crop request is built from the same targetFile the camera wrote,
                // so the crop step reads that photo.
                if (success) {
                    b4_2.w("[SUCCESS] Take picture");
                    com.bumptech.glide.c_2.H(driverProfileFragment.getViewModel().targetFile);
                    e.c_2 imageLauncher = driverProfileFragment.imageLauncher;
                    File file = driverProfileFragment.getViewModel().targetFile;
                    Context requireContext = driverProfileFragment.requireContext();
                    l_2.d("requireContext(...)", requireContext);
                    imageLauncher.a(new CropPictureParam(com.bumptech.glide.c_2.K(file, requireContext), new k_2(one, one)));
                    // Logged only after the crop launcher has been called.
                    CrashlyticsLogger.logMessage(screenTracker.id, "[SUCCESS] TAKE PICTURE");
                    return;
                }
                // A failed capture is only logged. Nothing is relaunched, and targetFile is left
                // as it is.
                b4_2.w("[FAIL] Take picture");
                CrashlyticsLogger.logMessage(screenTracker.id, "[FAIL] TAKE PICTURE");
                return;
            case 1:
                AnalyticsSession cropTracker = driverProfileFragment.screenTracker;
                Boolean cropped = (Boolean) obj;
                int cropStable = DriverProfileFragment.$stable;
                l_2.e("it", cropped);
                boolean cropSuccess = cropped.booleanValue();
                // A successful crop posts a value derived from targetFile to progressState. A
                // failed crop is only logged.
                if (cropSuccess) {
                    b4_2.w("[SUCCESS] Crop picture");
                    DownloadViewModel viewModel = driverProfileFragment.getViewModel();
                    viewModel.progressState.k(com.bumptech.glide.d_2.K(viewModel.targetFile));
                    CrashlyticsLogger.logMessage(cropTracker.id, "[SUCCESS] CROP PICTURE");
                    return;
                }
                b4_2.w("[FAIL] Crop picture");
                CrashlyticsLogger.logMessage(cropTracker.id, "[FAIL] CROP PICTURE");
                return;
            default:
                AnalyticsSession permissionTracker = driverProfileFragment.screenTracker;
                Boolean granted = (Boolean) obj;
                int permissionStable = DriverProfileFragment.$stable;
                l_2.e("it", granted);
                boolean permissionGranted = granted.booleanValue();
                // Granting starts the camera at once. Denial is only logged; this branch shows no
                // dialog.
                if (permissionGranted) {
                    driverProfileFragment.launchCamera();
                    CrashlyticsLogger.logMessage(permissionTracker.id, "[GRANTED] PERMISSION -> start take picture");
                    return;
                }
                CrashlyticsLogger.logMessage(permissionTracker.id, "[DENIED] PERMISSION");
                return;
        }
    }
}
