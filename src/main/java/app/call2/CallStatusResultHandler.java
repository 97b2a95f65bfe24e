package app.call2;

import android.content.Intent;

import app.driver.util.AppUtils;
import app.result.ActivityResult;
import app.result.FunctionAdapter;
import app.runtime.NullChecks;

import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

/**
 * One class for three result callbacks, picked by mode: 0, 1, and any other value.
 */
public final class CallStatusResultHandler implements FunctionAdapter {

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
                NullChecks.checkParameter("it", activityResult);
                // Mode 0: clearing restored lets CallStatusActions mode 3 launch the location
                // resolution again.
                activity.restored = false;
                break;
            case 1:
                int i2 = CallStatusActivity.NONE;
                NullChecks.checkParameter("result", activityResult);
                // -1 is RESULT_OK. A missing intent or missing extra counts as accepted, so the
                // popup shows only for an explicit false.
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    if (!(intent != null ? intent.getBooleanExtra("key_of_result_accepted", true) : true))
                        AppUtils.showFailCashCallPopup(activity);
                    break;
                }
                break;
            default:
                int i3 = CallStatusActivity.NONE;
                NullChecks.checkParameter("it", activityResult);
                // Default mode: any result other than RESULT_OK, including a cancel, closes the
                // activity.
                if (activityResult.resultCode != -1)
                    activity.finish();
                break;
        }
    }
}
