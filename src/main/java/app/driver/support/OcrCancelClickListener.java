/*
 * Click handler for the scan screen. Mode 0 logs a cancel tap and closes the activity; any other
 * mode logs a camera tap and closes with finishWithResult(true, false, null).
 */
package app.driver.support;

import android.view.View;

import app.driver.util.CallEventLogKt;

import com.cyrifen.drive.driver.ui.registration.license.OcrActivity;

import app.event.ActionEvent;

public final class OcrCancelClickListener implements View.OnClickListener {
    public final int mode;
    public final OcrActivity activity;

    public OcrCancelClickListener(OcrActivity ocrActivity, int i) {
        this. mode = i;
        this.activity = ocrActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OcrActivity activity = this.activity;
                // The tap is logged before finish, so it is recorded while the activity is still
                // open.
                CallEventLogKt.logActionEvent(activity.getOcrEvent(), new ActionEvent("tap.cancel", 28));
                activity.finish();
                return;
            default:
                OcrActivity activity2 = this.activity;
                CallEventLogKt.logActionEvent(activity2.getOcrEvent(), new ActionEvent("tap.camera_ocr", 28));
                activity2.finishWithResult(true, false, null);
                return;
        }
    }
}
