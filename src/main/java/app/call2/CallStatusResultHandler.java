/*
 * Receives activity results for CallStatusActivity, with the mode choosing the reaction. Mode 0
 * clears the restored flag once the location resolution dialog returns, so CallStatusActions can
 * launch it again. Mode 1 shows a failure popup when an OK result reports the call as not
 * accepted. Any other mode finishes the activity when the result is not OK.
 */
package app.call2;

import android.content.Intent;

import app.driver.util.AppUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

public final class CallStatusResultHandler implements ActivityResultCallback {

    public final int mode;
    public final CallStatusActivity activity;

    public CallStatusResultHandler(CallStatusActivity callStatusActivity, int i) {
        this.mode = i;
        this.activity = callStatusActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 0:
                int i = CallStatusActivity.NONE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Cleared for any result code, so a cancelled dialog can also be shown again
                // later.
                activity.restored = false;
                break;
            case 1:
                int i2 = CallStatusActivity.NONE;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is RESULT_OK; other codes are ignored in this mode.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A missing intent or missing extra counts as accepted, so the popup shows
                    // only when the extra is explicitly false.
                    if (!(intent != null ? intent.getBooleanExtra("key_of_result_accepted", true) : true))
                        AppUtils.showFailCashCallPopup(activity);
                    break;
                }
                break;
            default:
                int i3 = CallStatusActivity.NONE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Any code other than RESULT_OK, such as a cancel, closes the activity.
                if (activityResult.getResultCode() != -1)
                    activity.finish();
                break;
        }
    }
}
