/*
 * Dialog button handler for the licence screen. Mode 0 opens the camera and logs a camera tap; any
 * other mode asks the view model to take the picture again and logs a retry tap. The dialog and
 * button-index arguments serve only as a null check.
 */
package app.driver.support;

import android.content.DialogInterface;

import app.driver.util.CallEventLogKt;

import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.event.ActionEvent;

public final class LicenseDialogAction implements Function2 {
    public final int mode;
    public final DriverLicenseFragment fragment;

    public LicenseDialogAction(DriverLicenseFragment driverLicenseFragment, int i) {
        this. mode = i;
        this.fragment = driverLicenseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        DriverLicenseFragment fragment = this.fragment;
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Fails fast on a null dialog even though the dialog is not used afterwards.
                Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
                fragment.launchCamera();
                // The tap is logged against the fragment's reject event, after the camera launch
                // call returns.
                CallEventLogKt.logActionEvent(fragment.getRejectEvent(), new ActionEvent("tap.camera_ocr", 29));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
                // The retry path reuses the view model's takePicture rather than launching the
                // camera again.
                fragment.getViewModel().takePicture();
                CallEventLogKt.logActionEvent(fragment.getRejectEvent(), new ActionEvent("tap.again_ocr", 29));
                return unit;
        }
    }
}
