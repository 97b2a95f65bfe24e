/*
 * Handles the two button outcomes of the cancel-confirm sheet as one Kotlin function object, and
 * mode picks the outcome when the object is built. Both outcomes dismiss the sheet and log an
 * analytics event on the sheet's analyticsScreen. Each event is tagged with the call id read from
 * the sheet's arguments. Only the confirm outcome runs the sheet's stored callback and adds the
 * cancel reason code to the event.
 */
package app.calls;

import android.os.BaseBundle;

import app.analytics.AnalyticsCategory;
import app.call3.CancelActivityAction;
import app.driver.util.CallEventLogKt;
import app.screen.PopupRoute;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallCancelAction implements Function1 {
    // 0: the popup is closed; any other value: the cancel is confirmed
    public final int mode;
    public final CancelConfirmBottomSheet fragment;

    public CallCancelAction(CancelConfirmBottomSheet callDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = callDetailFragment;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CancelConfirmBottomSheet callDetailFragment = this.fragment;
        switch (i) {
            case 0:
                String string;
                // Closing dismisses the sheet before logging, yet the call id is still read from
                // the fragment's arguments. A missing bundle or key logs an empty string.
                callDetailFragment.dismissSheet();
                PopupRoute popupRoute = callDetailFragment.analyticsScreen;
                AnalyticsCategory analyticsCategory = AnalyticsCategory.CLOSE;
                BaseBundle arguments = callDetailFragment.getArguments();
                String str = "";
                if (arguments != null && (string = arguments.getString("KEY_CALL_ID")) != null) {
                    str = string;
                }
                CallEventLogKt.logActionEvent(popupRoute, analyticsCategory, new Pair("call_id", str));
                break;
            default:
                // The callback is optional: when it is null, nothing is logged and the sheet is
                // only dismissed. When present, it runs before the event is logged and before the
                // sheet closes.
                Function0 actionCallbackHolder = callDetailFragment.getViewModelFactory();
                if (actionCallbackHolder != null) {
                    actionCallbackHolder.invoke();
                    PopupRoute popupRoute2 = callDetailFragment.analyticsScreen;
                    AnalyticsCategory analyticsCategory2 = AnalyticsCategory.CANCEL_CONFIRM;
                    BaseBundle arguments2 = callDetailFragment.getArguments();
                    String str2 = "";
                    String callId;
                    if (arguments2 == null || (callId = arguments2.getString("KEY_CALL_ID")) == null) {
                        callId = "";
                    }
                    Pair validationResult = new Pair("call_id", callId);
                    // The arguments are read a second time for the reason code, and a missing
                    // value gives an empty cancelReasonCode rather than dropping the pair.
                    BaseBundle arguments3 = callDetailFragment.getArguments();
                    if (arguments3 != null) {
                        String reasonCode = arguments3.getString("KEY_REASON_CODE");
                        if (reasonCode != null) {
                            str2 = reasonCode;
                        }
                    }
                    CallEventLogKt.logActionEvent(popupRoute2, analyticsCategory2, validationResult, new Pair("cancelReasonCode", str2));
                }
                callDetailFragment.dismissSheet();
                break;
        }
        return unit;
    }
}
