/*
 * Dispatches five fragment callbacks of the membership withdrawal screen by id. Id 0 posts a back
 * event on the fragment view model. Ids 1 and 2 send a MessageIntent or CloseIntent to the account
 * state view model, and id 1 also logs a back tap. Id 3 only logs a withdraw tap. Any other id
 * shows the dialog held by helpViewModelLazy unless it is already showing.
 */
package app.driver;

import android.app.Dialog;

import app.analytics.AnalyticsCategory;
import analytics.AnalyticsEvent;

import app.driver.screen.AccountStateViewModel;
import app.driver.screen.CloseIntent;
import app.driver.screen.MessageIntent;

import app.screen.StringRouteU;
import app.screen.RejectWithdrawPopupRoute;

import app.driver.util.CallEventLogKt;

import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;

import kotlin.Unit;
import kotlin.Lazy;

public final class MembershipWithdrawalHandler implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final MembershipWithdrawalFragment fragment;

    public MembershipWithdrawalHandler(MembershipWithdrawalFragment membershipWithdrawalFragment, int id) {
        this.id = id;
        this.fragment = membershipWithdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        MembershipWithdrawalFragment membershipWithdrawalFragment = this.fragment;
        switch (id) {
            case 0: {
                int stable = MembershipWithdrawalFragment.$stable;
                membershipWithdrawalFragment.getViewModel().backEvent.setValue(unit);
                return unit;
            }
            case 1: {
                int stable = MembershipWithdrawalFragment.$stable;
                ((AccountStateViewModel) membershipWithdrawalFragment.membershipViewModel.getValue()).processIntent(new MessageIntent());
                CallEventLogKt.logActionEvent((StringRouteU) membershipWithdrawalFragment.dataClearLazy.getValue(), new AnalyticsEvent("tap.back", 15));
                return unit;
            }
            case 2: {
                int stable = MembershipWithdrawalFragment.$stable;
                ((AccountStateViewModel) membershipWithdrawalFragment.membershipViewModel.getValue()).processIntent(CloseIntent.INSTANCE);
                return unit;
            }
            case 3: {
                int stable = MembershipWithdrawalFragment.$stable;
                CallEventLogKt.logActionEvent((StringRouteU) membershipWithdrawalFragment.dataClearLazy.getValue(), new AnalyticsEvent("tap.withdraw", 15));
                return unit;
            }
            default: {
                int stable = MembershipWithdrawalFragment.$stable;
                Lazy dialogLazy = membershipWithdrawalFragment.helpViewModelLazy;
                // While the dialog is open, repeated triggers neither show it again nor log
                // DIALOG_SHOWN a second time.
                if (!((Dialog) dialogLazy.getValue()).isShowing()) {
                    ((Dialog) dialogLazy.getValue()).show();
                    CallEventLogKt.logActionEvent((RejectWithdrawPopupRoute) membershipWithdrawalFragment.signOutLazy.getValue(), AnalyticsCategory.DIALOG_SHOWN);
                }
                return unit;
            }
        }
    }
}
