/*
 * Handles the two buttons of a withdrawal popup by id. Id 0 starts a dial intent to a fixed number
 * string and logs DIAL; any other id logs CANCEL. Both log through the fragment's signOutLazy
 * value, cast to RejectWithdrawPopupRoute.
 */
package app.driver;

import app.screen.RejectWithdrawPopupRoute;

import app.driver.util.CallEventLogKt;

import app.ui.IntentUtils;

import app.analytics.AnalyticsCategory;

import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;

import kotlin.Unit;

public final class MembershipWithdrawalDialogClick implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final MembershipWithdrawalFragment fragment;

    public MembershipWithdrawalDialogClick(MembershipWithdrawalFragment membershipWithdrawalFragment, int id) {
        this.id = id;
        this.fragment = membershipWithdrawalFragment;
    }

    @Override
    public final Object invoke(Object dialogInterface, Object which) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        MembershipWithdrawalFragment membershipWithdrawalFragment = this.fragment;
        int stable = MembershipWithdrawalFragment.$stable;
        switch (id) {
            case 0:
                // The dial starts before the log call, so if startActivity throws, the DIAL event
                // is not logged.
                membershipWithdrawalFragment.startActivity(IntentUtils.createDialIntent("1800-0000"));
                CallEventLogKt.logActionEvent((RejectWithdrawPopupRoute) membershipWithdrawalFragment.signOutLazy.getValue(), AnalyticsCategory.DIAL);
                return unit;
            default:
                CallEventLogKt.logActionEvent((RejectWithdrawPopupRoute) membershipWithdrawalFragment.signOutLazy.getValue(), AnalyticsCategory.CANCEL);
                return unit;
        }
    }
}
