/*
 * Activity result callback for the My Info fragment, with the variant fixed at construction
 * choosing the handling. Variant 0 ignores the result and reloads driver info through the
 * fragment's view model. Any other variant acts only on an OK result whose data has
 * key_withdrawal_complete set to true, and then pushes CloseIntent into the shared
 * AccountStateViewModel.
 */
package app.account;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;

import app.driver.screen.AccountStateViewModel;
import app.driver.screen.CloseIntent;

public final class WithdrawResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int variant;
    public final MyInfoMainFragment fragment;

    public WithdrawResultCallback(MyInfoMainFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        int variant = this.variant;
        MyInfoMainFragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) o;
        switch (variant) {
            case 0:
                {
                    // Reloads the account information.
                    HomeViewModel viewModel = fragment.getViewModel();
                    viewModel.reloadDriverInfo();
                    return;
                }
            default:
                {
                    // -1 is Activity.RESULT_OK; cancelled or custom results do nothing.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        // A missing data intent or a missing extra counts as false.
                        boolean booleanExtra = intent != null ? intent.getBooleanExtra("key_withdrawal_complete", false) : false;
                        if (booleanExtra) {
                            ((AccountStateViewModel) fragment.sharedViewModel.getValue()).processIntent(CloseIntent.INSTANCE);
                        }
                    }
                    return;
                }
        }
    }
}
