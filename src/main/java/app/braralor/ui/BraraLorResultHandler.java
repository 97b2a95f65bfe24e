/*
 * Receives the activity results of the same fragment's photo flow, with one result type per kind.
 * A successful picture rotates the view model's target file and launches cropping on it. A
 * successful crop reads that file's bytes into the view model's progress state, and a granted
 * permission opens the camera. The target file is the state shared between the steps, so the
 * picture must already be in it when kind 0 reports success. Every outcome, success or failure, is
 * logged through CrashlyticsLogger under the screen tracker's id.
 */
package app.braralor.ui;

import android.content.Context;
import android.net.Uri;

import logging.Logger;
import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.io.FilesKt;

import java.io.File;

import app.logging.CrashlyticsLogger;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.screen.RouteBase;

import app.task.DownloadViewModel;

import app.ui.CropPictureParam;

public final class BraraLorResultHandler implements ActivityResultCallback {
    // 0: picture taken, 1: picture cropped, otherwise: camera permission result.
    public final int kind;
    public final BraraLorFragment fragment;

    public BraraLorResultHandler(BraraLorFragment braraLorFragment, int i10) {
        this.kind = i10;
        this.fragment = braraLorFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BraraLorFragment braraLorFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                RouteBase routeBase = braraLorFragment.getScreenTracker();
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Integer one = 1;
                // A null result throws here before any logging, so no outcome is recorded for it.
                Intrinsics.checkNotNullParameter(bool, "it");
                if (bool.booleanValue()) {
                    Logger.log("[SUCCESS] Take picture");
                    // Rotation runs in place before the Uri is built, so cropping starts from the
                    // rotated image.
                    com.bumptech.glide.c_2.rotateImageFile(braraLorFragment.getViewModel().targetFile);
                    // The launcher returned by getGalleryLauncher is the one that receives the
                    // crop request below.
                    ActivityResultLauncher cropLauncher = braraLorFragment.getGalleryLauncher();
                    File photoFile = braraLorFragment.getViewModel().targetFile;
                    Context context = braraLorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Uri uri = com.bumptech.glide.c_2.getFileUri(photoFile, context);
                    // Crop with a 1:1 aspect ratio.
                    Pair aspectRatio = new Pair(one, one);
                    cropLauncher.launch(new CropPictureParam(uri, aspectRatio));
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[SUCCESS] TAKE PICTURE");
                } else {
                    Logger.log("[FAIL] Take picture");
                    Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[FAIL] TAKE PICTURE");
                }
                return;
            }
            case 1: {
                RouteBase routeBase = braraLorFragment.getScreenTracker();
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bool, "it");
                if (bool.booleanValue()) {
                    Logger.log("[SUCCESS] Crop picture");
                    DownloadViewModel viewModel = braraLorFragment.getViewModel();
                    // Reads the whole target file into one byte array and sets it as the progress
                    // state's value. A missing or unreadable file makes readBytes throw, and then
                    // the success log below is skipped.
                    viewModel.getProgressState().setValue(FilesKt.readBytes(viewModel.targetFile));
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[SUCCESS] CROP PICTURE");
                } else {
                    Logger.log("[FAIL] Crop picture");
                    Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[FAIL] CROP PICTURE");
                }
                return;
            }
            default:
                // Any kind other than 0 and 1 treats the result as the camera permission answer.
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bool, "it");
                RouteBase routeBase = braraLorFragment.getScreenTracker();
                if (bool.booleanValue()) {
                    // A grant goes straight to launchCamera, the same call the click handler makes
                    // when the permission is already held.
                    braraLorFragment.launchCamera();
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[GRANTED] PERMISSION -> start take picture");
                    return;
                }
                Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                // A denial is only logged; nothing is shown to the user and no new request is
                // made.
                CrashlyticsLogger.logMessage(routeBase.id, "[DENIED] PERMISSION");
                return;
        }
    }
}
