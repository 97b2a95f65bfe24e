package app.injection;

import androidx.lifecycle.t0_2;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import app.dialog.PermissionDialogs;

import ji.b0_2;

import app.model.DriverStatus;
import app.model.MembershipStatus;

public final class JoinStateInitializer implements wi.a_2 {
    public final int variant;
    public final IntroViewModel viewModel;

    public JoinStateInitializer(IntroViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sets up the join state. Any other variant posts the default permission dialog
        // to the view model flag.
        switch (this.variant) {
            case 0:
                AppPreferences.Companion.getClass();
                boolean hasToken = false;
                // Only a non-empty stored access token starts InitializeJoinStateJob. An empty
                // token posts a DriverStatus of JOIN_WAIT directly and launches no job.
                if (AppPreferences.Holder.getInstance().getAccessToken2().length() > 0) {
                    hasToken = true;
                }
                IntroViewModel introViewModel = this.viewModel;
                if (hasToken) {
                    introViewModel.launch(new InitializeJoinStateJob(introViewModel, null, 1));
                } else {
                    introViewModel.joinStatus.k(new DriverStatus(MembershipStatus.JOIN_WAIT, null, 2, null));
                }
                return b0_2.a;
            default:
                t0_2 flag = this.viewModel.flag;
                PermissionDialogs.factory.getClass();
                flag.k(PermissionDialogs.defaultDialog);
                return b0_2.a;
        }
    }
}
