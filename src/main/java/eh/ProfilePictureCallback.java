/*
 * Receives the three activity results of the profile photo flow, chosen by variant: a taken
 * picture, a cropped picture and the camera permission answer. The view model's targetFile is
 * shared state across the first two. After a successful capture it goes to rotateImageFile and its
 * Uri goes to the crop launcher; after a successful crop its bytes are read back. Capture and crop
 * outcomes are logged to both Logger and CrashlyticsLogger, while permission outcomes go only to
 * CrashlyticsLogger, all tagged with the screen tracker's id.
 */
package eh;

import android.content.Context;

import app.task.DownloadViewModel;

import logging.Logger;
import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

import app.ui.CropPictureParam;

import app.screen.LicenseStartRoute;

import app.logging.CrashlyticsLogger;

import java.io.File;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;
import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

// Handles the take-picture, crop-picture and camera-permission results of the profile screen.
public final class ProfilePictureCallback implements ActivityResultCallback {
    public final int variant;
    public final DriverProfileFragment fragment;

    public ProfilePictureCallback(DriverProfileFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int variant = this.variant;
        DriverProfileFragment driverProfileFragment = this.fragment;
        switch (variant) {
            case 0:
                LicenseStartRoute screenTracker = driverProfileFragment.getScreenTracker();
                Boolean taken = (Boolean) obj;
                int stable = DriverProfileFragment.$stable;
                Integer one = 1;
                // A null result throws here, before anything is logged.
                Intrinsics.checkNotNullParameter(taken, "it");
                boolean success = taken.booleanValue();
                if (success) {
                    Logger.log("[SUCCESS] Take picture");
                    // The file goes through rotateImageFile before its Uri is handed to the crop
                    // launcher, so the crop step receives the file as left by that call.
                    com.bumptech.glide.c_2.rotateImageFile(driverProfileFragment.getViewModel().targetFile);
                    ActivityResultLauncher imageLauncher = driverProfileFragment.getImageLauncher();
                    File file = driverProfileFragment.getViewModel().targetFile;
                    Context requireContext = driverProfileFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The crop input pairs the file's Uri with the Pair (1, 1); the same
                    // targetFile is read again once the crop result arrives.
                    imageLauncher.launch(new CropPictureParam(com.bumptech.glide.c_2.getFileUri(file, requireContext), new Pair(one, one)));
                    CrashlyticsLogger.logMessage(screenTracker.id, "[SUCCESS] TAKE PICTURE");
                    return;
                }
                // A false result only logs; no crop is launched and targetFile is left as it is.
                Logger.log("[FAIL] Take picture");
                CrashlyticsLogger.logMessage(screenTracker.id, "[FAIL] TAKE PICTURE");
                return;
            case 1:
                LicenseStartRoute cropTracker = driverProfileFragment.getScreenTracker();
                Boolean cropped = (Boolean) obj;
                int cropStable = DriverProfileFragment.$stable;
                Intrinsics.checkNotNullParameter(cropped, "it");
                boolean cropSuccess = cropped.booleanValue();
                if (cropSuccess) {
                    Logger.log("[SUCCESS] Crop picture");
                    DownloadViewModel viewModel = driverProfileFragment.getViewModel();
                    // The whole file is read into memory at once and becomes the progressState
                    // value; readBytes throws if the file cannot be read.
                    viewModel.getProgressState().setValue(FilesKt.readBytes(viewModel.targetFile));
                    CrashlyticsLogger.logMessage(cropTracker.id, "[SUCCESS] CROP PICTURE");
                    return;
                }
                Logger.log("[FAIL] Crop picture");
                CrashlyticsLogger.logMessage(cropTracker.id, "[FAIL] CROP PICTURE");
                return;
            default:
                LicenseStartRoute permissionTracker = driverProfileFragment.getScreenTracker();
                Boolean granted = (Boolean) obj;
                int permissionStable = DriverProfileFragment.$stable;
                Intrinsics.checkNotNullParameter(granted, "it");
                boolean permissionGranted = granted.booleanValue();
                // A granted permission goes straight to launchCamera; a denial is only logged,
                // with no retry or dialog.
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
