package app.calls;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;

import app.driver.MembershipWithdrawalDialogClick;
import app.driver.moving.CallLifecycleHandler;
import app.driver.moving.DriverCallViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of the app's actions chosen by kind: 6 builds the membership-withdrawal refusal dialog,
 * 8 finds the point screen's navigation controller, and any other kind launches the moving call's
 * lifecycle handler. The target's runtime type must match what that kind casts it to, or a
 * ClassCastException is thrown. These are the app's bodies of the merged ActionDispatcher, whose
 * other bodies are library actions and stay out of the build.
 */
public final class AppActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public AppActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                MembershipWithdrawalFragment fragment = (MembershipWithdrawalFragment) this.target;
                Context context = fragment.requireActivity();
                BuildCallInfoContinuation buildCallInfoContinuation = BuildCallInfoContinuation.TWO;
                String message = context.getString(R.string.message_reject_withdraw);
                // Index 0 is the customer-center button and index 1 is the close button. The same
                // click class tells them apart by this index.
                MembershipWithdrawalDialogClick top = new MembershipWithdrawalDialogClick(fragment, 0);
                String customerCenterLabel = context.getString(R.string.customer_center);
                Pair topButton = new Pair(customerCenterLabel, top);
                MembershipWithdrawalDialogClick bottom = new MembershipWithdrawalDialogClick(fragment, 1);
                String closeLabel = context.getString(R.string.close);
                return new ConfirmDialog(context, buildCallInfoContinuation, null, message, topButton, new Pair(closeLabel, bottom), true, null, null, R.layout.view_driver_alert_dialog);
            }
            case 8:
                return NavHostFragment.findNavController(((PointActivity) this.target).getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            default: {
                DriverCallViewModel viewModel = (DriverCallViewModel) this.target;
                viewModel.launch(new CallLifecycleHandler(viewModel, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
