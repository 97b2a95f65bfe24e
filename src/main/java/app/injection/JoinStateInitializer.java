/*
 * Two deferred actions on an IntroViewModel, chosen by variant. Variant 0 sets the starting join
 * state according to whether a saved access token exists. Any other variant puts the default
 * permission dialog into the view model's flag LiveData.
 */
package app.injection;

import androidx.lifecycle.MutableLiveData;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import app.dialog.PermissionDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.DriverStatus;
import app.model.MembershipStatus;

public final class JoinStateInitializer implements Function0 {
    public final int variant;
    public final IntroViewModel viewModel;

    public JoinStateInitializer(IntroViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean hasToken = false;
                // Only a non-empty token hands off to initializeJoinState; an empty token sets a
                // JOIN_WAIT status directly.
                if (AppPreferences.Companion.getInstance().getAccessToken().length() > 0) {
                    hasToken = true;
                }
                IntroViewModel introViewModel = this.viewModel;
                if (hasToken) {
                    introViewModel.initializeJoinState();
                } else {
                    introViewModel.getJoinStatus().setValue(new DriverStatus(MembershipStatus.JOIN_WAIT, null, 2, null));
                }
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 reaches this branch.
                MutableLiveData flag = this.viewModel.getFlag();
                flag.setValue(PermissionDialogs.defaultDialog);
                return Unit.INSTANCE;
        }
    }
}
