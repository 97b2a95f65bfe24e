package app.braralor.ui;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment;

import core.Lazy;
import core.ValidationResult;

import java.io.File;

import app.logging.CrashlyticsLogger;

import result.CropLauncher;
import result.FunctionAdapter;

import runtime.Intrinsics;

import app.screen.RouteBase;

import app.task.DownloadViewModel;

import app.ui.CropPictureParam;

/**
 * Receives the boolean outcomes of camera, crop and permission requests; every branch writes a log
 * entry tagged with the screen's route id.
 */
public final class BraraLorResultHandler implements FunctionAdapter {
    // 0: picture taken, 1: picture cropped, otherwise: camera permission result.
    public final int kind;
    public final BraraLorFragment fragment;

    public BraraLorResultHandler(BraraLorFragment braraLorFragment, int i10) {
        this.kind = i10;
        this.fragment = braraLorFragment;
    }

    @Override
    public final void accept(Object obj) {
        BraraLorFragment braraLorFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                RouteBase routeBase = braraLorFragment.screenTracker;
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Integer one = 1;
                // A null result throws here, before any logging.
                Intrinsics.checkNotNullParameter("it", bool);
                if (bool.booleanValue()) {
                    b4_2.w("[SUCCESS] Take picture");
                    com.bumptech.glide.c_2.H(braraLorFragment.getViewModel().photoFile);
                    CropLauncher cropLauncher = braraLorFragment.cropLauncher;
                    // The crop works on the view model's photoFile, the same file case 1 reads
                    // back.
                    File photoFile = braraLorFragment.getViewModel().photoFile;
                    Context context = braraLorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
                    Uri uri = com.bumptech.glide.c_2.K(photoFile, context);
                    // Crop with a 1:1 aspect ratio.
                    ValidationResult aspectRatio = new ValidationResult(one, one);
                    cropLauncher.launch(new CropPictureParam(uri, aspectRatio));
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[SUCCESS] TAKE PICTURE");
                } else {
                    // A failed capture only logs; no new attempt is started.
                    b4_2.w("[FAIL] Take picture");
                    Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[FAIL] TAKE PICTURE");
                }
                return;
            }
            case 1: {
                RouteBase routeBase = braraLorFragment.screenTracker;
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("it", bool);
                if (bool.booleanValue()) {
                    b4_2.w("[SUCCESS] Crop picture");
                    DownloadViewModel viewModel = braraLorFragment.getViewModel();
                    // Builds picture data from the photoFile set before the crop in case 0, so it
                    // relies on that file still being held by the view model.
                    viewModel.pictureData.k(com.bumptech.glide.d_2.K(viewModel.photoFile));
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[SUCCESS] CROP PICTURE");
                } else {
                    // Failure leaves pictureData unchanged.
                    b4_2.w("[FAIL] Crop picture");
                    Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[FAIL] CROP PICTURE");
                }
                return;
            }
            default:
                Boolean bool = (Boolean) obj;
                int i10 = BraraLorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("it", bool);
                RouteBase routeBase = braraLorFragment.screenTracker;
                if (bool.booleanValue()) {
                    // A grant goes straight to the camera, so the user need not tap again.
                    braraLorFragment.launchCamera();
                    Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
                    CrashlyticsLogger.logMessage(routeBase.id, "[GRANTED] PERMISSION -> start take picture");
                    return;
                }
                // A denial only logs; no dialog is shown from here.
                Lazy lazy2 = CrashlyticsLogger.lazyCrashlytics;
                CrashlyticsLogger.logMessage(routeBase.id, "[DENIED] PERMISSION");
                return;
        }
    }
}
