/*
 * Handles activity results for HomeWebViewActivity, with kind choosing between two behaviours.
 * Kind 0 closes the home activity unless the launched screen returned RESULT_OK (-1). Any other
 * kind reacts only to RESULT_OK carrying a true insurance-confirmed extra. In that case it signals
 * the home view model when the driver's service status is a rejected insurance renewal.
 */
package app.webview;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import kotlin.Unit;
import app.base.HomeViewModel;
import app.model.DriverInfo;
import app.model.MembershipStatus;

public final class HomeResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeWebViewActivity activity;

    public HomeResultHandler(HomeWebViewActivity homeWebViewActivity, int i) {
        this.kind = i;
        this.activity = homeWebViewActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        switch (this.kind) {
            case 0:
                if (activityResult.getResultCode() == -1) {
                    return;
                } else {
                    this.activity.finish();
                    return;
                }
            default: {
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // A missing data intent or a missing extra both count as not confirmed.
                    boolean booleanExtra = data != null ? data.getBooleanExtra("key_insurance_confirmed", false) : false;
                    if (booleanExtra) {
                        HomeViewModel homeViewModel = this.activity.getMenuViewModel();
                        LiveData liveData = homeViewModel.getStatusMediator();
                        if (liveData != null) {
                            DriverInfo driverInfo = (DriverInfo) liveData.getValue();
                            // Only INSURANCE_RENEW_REJECT leads to a Unit on getMutableLocation. A
                            // null status source, null driver info or any other status ends
                            // without effect.
                            if (driverInfo != null && driverInfo.getServiceStatus() == MembershipStatus.INSURANCE_RENEW_REJECT) {
                                homeViewModel.getMutableLocation().setValue(Unit.INSTANCE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
