/*
 * Click callback for the insurance detail fragment: type 0 dials the number it receives, and any
 * other type posts a back event to the history view model. Each path logs a tap event.
 */
package ui.drive.history;

import com.cyrifen.drive.driver.R;

import analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.driver.util.CallEventLogKt;
import tracker.DriveDetailTracker;
import app.ui.IntentUtils;
import app.ui.ToastUtils;

public final class CcInsuranceClickHandler implements Function1 {
    // Selects which of the fragment's callbacks this handler runs
    public final int type;
    public final CcInsuranceFragment fragment;

    public CcInsuranceClickHandler(CcInsuranceFragment ccInsuranceFragment, int type) {
        this.type = type;
        this.fragment = ccInsuranceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CcInsuranceFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                String it = (String) obj;
                // An empty number shows a toast instead of starting the dialer; the tap is logged
                // in either case.
                if (it.length() > 0) {
                    fragment.startActivity(IntentUtils.createDialIntent(it));
                } else {
                    ToastUtils.showToast(R.string.invalid_empty_mdn);
                }
                CallEventLogKt.logActionEvent(fragment.getLogger(), new AnalyticsEvent("tap.cc_insurance", 12));
                return unit;
            default:
                // The event carries no data; only the fact that it was set matters.
                fragment.getHistoryViewModel().backEvent.setValue(unit);
                CallEventLogKt.logActionEvent(fragment.getLogger(), new AnalyticsEvent("tap.back", 12));
                return unit;
        }
    }
}
