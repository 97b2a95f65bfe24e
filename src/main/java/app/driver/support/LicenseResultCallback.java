/*
 * One activity-result callback class serves four result types on the licence screen, chosen by
 * mode. Mode 0 handles a taken picture, 1 a crop, 2 a scan result, and any other mode a permission
 * answer. Modes 0 and 1 both work on fragment.getViewModel().targetFile: mode 0 sends it on for
 * cropping, and mode 1 reads it back. Each outcome is logged under the fragment's screen id, and
 * failure paths only log and return.
 */
package app.driver.support;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.databinding.SettingsFormBinding;
import app.driver.util.CallEventLogKt;
import app.logging.CrashlyticsLogger;
import app.model.OcrResult;
import app.screen.LicenseStartRoute;
import app.screen.RouteBase;
import app.ui.CropPictureParam;

import logging.Logger;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class LicenseResultCallback implements ActivityResultCallback {
    public final int mode;
    public final DriverLicenseFragment fragment;

    public LicenseResultCallback(DriverLicenseFragment driverLicenseFragment, int i) {
        this. mode = i;
        this.fragment = driverLicenseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        DriverLicenseFragment fragment = this.fragment;
        switch (i) {
            case 0:
                RouteBase screenEvent = fragment.getScreenEvent();
                Boolean taken = (Boolean) obj;
                // A null Boolean fails here rather than being treated as false.
                Intrinsics.checkNotNullParameter(taken, "it");
                if (!taken.booleanValue()) {
                    CrashlyticsLogger.logMessage(screenEvent.id, "[FAIL] TAKE PICTURE");
                    return;
                }
                // The target file goes through rotateImageFile before its URI is built and sent
                // for cropping.
                com.bumptech.glide.c_2.rotateImageFile(fragment.getViewModel().targetFile);
                ActivityResultLauncher galleryLauncher = fragment.getGalleryLauncher();
                File imageFile = fragment.getViewModel().targetFile;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Uri uri = com.bumptech.glide.c_2.getFileUri(imageFile, context);
                // Requests a 306 by 192 crop, passed as a width/height Pair inside
                // CropPictureParam.
                Integer width = 306;
                Integer height = 192;
                galleryLauncher.launch(new CropPictureParam(uri, new Pair(width, height)));
                // Success is logged only after the crop launch call returns.
                CrashlyticsLogger.logMessage(screenEvent.id, "[SUCCESS] TAKE PICTURE");
                return;
            case 1:
                RouteBase cropScreenEvent = fragment.getScreenEvent();
                Boolean cropped = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cropped, "it");
                if (cropped.booleanValue()) {
                    DriverLicenseViewModel licenseViewModel = fragment.getLicenseViewModel();
                    // Reads the whole cropped file into memory; if the read throws, the callback
                    // exits before any view model state changes.
                    byte[] selectedImage = FilesKt.readBytes(fragment.getViewModel().targetFile);
                    String regionCodeHint = fragment.getString(R.string.hint_regoin_code);
                    Intrinsics.checkNotNullExpressionValue(regionCodeHint, "getString(...)");
                    String licenseTypeHint = fragment.getString(R.string.hint_license_type);
                    Intrinsics.checkNotNullExpressionValue(licenseTypeHint, "getString(...)");
                    // The image flag and bytes are set before the hint checks, so they are updated
                    // even when region and type are already filled.
                    licenseViewModel.getHasLicenseImage().setValue(Boolean.TRUE);
                    licenseViewModel.getLicenseImageInput().setValue(selectedImage);
                    CharSequence licenseCode = (CharSequence) licenseViewModel.getRegionCode().getValue();
                    // Only a null or empty region code gets the hint text; a code already chosen
                    // keeps its display text.
                    if (licenseCode == null || licenseCode.length() == 0) {
                        licenseViewModel.getRegionCodeText().setValue(regionCodeHint);
                    }
                    CharSequence licenseType = (CharSequence) licenseViewModel.getLicenseType().getValue();
                    // With no licence type, the label falls back to the hint, the type is marked
                    // unselected and form validity is recomputed. Validity is not recomputed when
                    // a type already exists.
                    if (licenseType == null || licenseType.length() == 0) {
                        licenseViewModel.getLicenseTypeText().setValue(licenseTypeHint);
                        licenseViewModel.setLicenseTypeSelected(false);
                        licenseViewModel.isAllValidLiveData().setValue(licenseViewModel.isFormValid());
                    }
                    licenseViewModel.setScanMode(ScanMode.CAMERA);
                    CrashlyticsLogger.logMessage(cropScreenEvent.id, "[SUCCESS] CROP PICTURE");
                    return;
                }
                CrashlyticsLogger.logMessage(cropScreenEvent.id, "[FAIL] CROP PICTURE");
                return;
            case 2:
                OcrActivityResult results = (OcrActivityResult) obj;
                Logger.log("[SCAN FINISHED] " + results);
                // A result carrying an OCR payload clears the serial number field, stores the
                // payload in saved state under "ocrResult", selects its region code and switches
                // scan mode to OCR.
                if ((results != null ? results.ocrResult : null) != null) {
                    ((SettingsFormBinding) fragment.getBinder()).serialNumInput.setText((String) null);
                    DriverLicenseViewModel licenseViewModel2 = fragment.getLicenseViewModel();
                    OcrResult result = results.ocrResult;
                    Intrinsics.checkNotNullParameter(result, "result");
                    licenseViewModel2.getSavedStateHandle().set("ocrResult", result);
                    String regionCode = result.getRegionCode();
                    // A missing region code is passed on as an empty string, never as null.
                    if (regionCode == null) {
                        regionCode = "";
                    }
                    licenseViewModel2.onLicenseCodeSelected(regionCode);
                    licenseViewModel2.setScanMode(ScanMode.OCR);
                    // Code 15 makes LicenseStartRoute use the confirm route id.
                    CallEventLogKt.logEnterEvent(new LicenseStartRoute(15), new Pair[]{new Pair("service_type", "UNAVAILABLE")}, true);
                }
                // The popup and camera checks do not depend on the payload check, so one result
                // can store a payload, show the popup and open the camera.
                if (results != null) {
                    if (results.needShowPopup) {
                        Context context2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                        ButtonCount buttonCount = ButtonCount.TWO;
                        String message = context2.getString(R.string.scan_by_camera);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        LicenseDialogAction okAction = new LicenseDialogAction(fragment, 0);
                        String okLabel = context2.getString(R.string.scan_by_camera_ok);
                        Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                        Pair okButton = new Pair(okLabel, okAction);
                        LicenseDialogAction retryAction = new LicenseDialogAction(fragment, 1);
                        String retryLabel = context2.getString(R.string.scan_by_camera_retry);
                        Intrinsics.checkNotNullExpressionValue(retryLabel, "getString(...)");
                        // Two-button dialog with the OCR-fail layout. The ok button runs
                        // LicenseDialogAction mode 0 (camera), and the retry button runs mode 1
                        // (take the picture again).
                        new ConfirmDialog(context2, buttonCount, null, message, okButton, new Pair(retryLabel, retryAction), true, null, null, R.layout.view_alert_dialog_ocr_fail).show();
                        CallEventLogKt.logEnterEvent(fragment.getRejectEvent(), new Pair[]{new Pair("service_type", "UNAVAILABLE")}, true);
                    }
                }
                // needGoCamera opens the camera after any popup has been shown.
                if (results != null && results.needGoCamera) {
                    fragment.launchCamera();
                    return;
                }
                return;
            default:
                RouteBase screenEvent2 = fragment.getScreenEvent();
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(granted, "it");
                // A granted permission starts takePicture at once; a denial is only logged.
                if (granted.booleanValue()) {
                    fragment.getViewModel().takePicture();
                    CrashlyticsLogger.logMessage(screenEvent2.id, "[GRANTED] PERMISSION -> start take picture");
                    return;
                }
                CrashlyticsLogger.logMessage(screenEvent2.id, "[DENIED] PERMISSION");
                return;
        }
    }
}
