package app.webview;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import core.UnitValue;
import app.base.HomeViewModel;
import app.model.DriverInfo;
import app.model.MembershipStatus;
import result.LaunchResult;
import result.ResultCallback;

public final class HomeResultHandler implements ResultCallback {
    public final int kind;
    public final HomeWebViewActivity activity;

    public HomeResultHandler(HomeWebViewActivity homeWebViewActivity, int i) {
        this.kind = i;
        this.activity = homeWebViewActivity;
    }

    @Override
    public final void onResult(Object obj) {
        LaunchResult activityResult = (LaunchResult) obj;
        switch (this.kind) {
            case 0:
                if (activityResult.resultCode == -1) {
                    return;
                } else {
                    this.activity.finish();
                    return;
                }
            default: {
                if (activityResult.resultCode == -1) {
                    Intent data = activityResult.data;
                    boolean booleanExtra = data != null ? data.getBooleanExtra("key_insurance_confirmed", false) : false;
                    if (booleanExtra) {
                        HomeViewModel homeViewModel = this.activity.getHomeViewModel();
                        LiveData liveData = homeViewModel.statusMediator;
                        if (liveData != null) {
                            DriverInfo driverInfo = (DriverInfo) liveData.getValue();
                            if (driverInfo != null && driverInfo.getServiceStatus() == MembershipStatus.INSURANCE_RENEW_REJECT) {
                                homeViewModel.mutableLocation.update(UnitValue.INSTANCE);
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
