/*
 * Opens the phone dialer on a fixed number from the context of a withdrawal-restriction bottom
 * sheet. Both switch branches launch the same dial intent and return ji.b0_2.a; they differ only
 * in which static field they read first.
 */
package app.webview;

import android.content.Context;

import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.calls.WithdrawalRestrictionBottomSheet;

import app.ui.IntentUtils;

public final class PhoneCallAction implements wi.a_2 {
    public final int actionType;
    public final WithdrawalRestrictionBottomSheet fragment;

    public PhoneCallAction(WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet, int i) {
        this.actionType = i;
        this.fragment = withdrawalRestrictionBottomSheet;
    }

    @Override
    public final Object invoke() {
        final int i = this.actionType;
        ji.b0_2 unit = ji.b0_2.a;
        switch (i) {
            case 0: {
                int i2 = TmobiWebViewActivity.DEFAULT_FLAG;
                Context context = this.fragment.getContext();
                // getContext() is null when the fragment is not attached to a host. In that case
                // nothing is launched, but unit is still returned.
                if (context != null) {
                    context.startActivity(IntentUtils.createDialIntent("0000-0000"));
                }
                return unit;
            }
            default: {
                int i3 = PointHistoryFragment.initialPosition;
                Context context2 = this.fragment.getContext();
                if (context2 != null) {
                    context2.startActivity(IntentUtils.createDialIntent("0000-0000"));
                }
                return unit;
            }
        }
    }
}
