/*
 * Packs a kind code and up to three captured values into a two-argument callback, so one class can
 * serve several call sites. invoke switches on kind. Kind 0 runs a stored action and then logs a
 * popup click event that carries the cancel call's id text. Kinds 1 and 2, and any other value,
 * cast the first invoke argument to a composer and pass it, with the stored values, to a rendering
 * call. The constructor that was used sets the kind and so fixes how argument1 to argument3 must
 * be cast; a mismatch throws ClassCastException in invoke.
 */
package app.booking.call;

import android.content.DialogInterface;

import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

import app.analytics.AnalyticsCategory;
import app.departure.BottomInformationView;
import app.driver.util.CallEventLogKt;
import app.model.Size2;
import app.screen.PopupRoute;
import ui.callaccept.CallAcceptDialogs;

public final class ActionInvoker implements wi.n_2 {

    /**
     * Chooses the branch in invoke: the modifier constructor sets 3, the cancel constructor sets
     * 0, and the text constructor takes the value from its caller.
     */
    public final int kind;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    /**
     * Sets kind 3, which invoke handles in its default branch by showing the bare accept dialog.
     */
    public ActionInvoker(b1.o_2 modifier, wi.a_2 firstAction, wi.a_2 secondAction, int flags) {
        this.kind = 3;
        this.argument1 = modifier;
        this.argument2 = firstAction;
        this.argument3 = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                wi.a_2 action = (wi.a_2) this.argument2;
                BookingFragment bookingFragment = (BookingFragment) this.argument1;
                CancelCall cancelCall = (CancelCall) this.argument3;
                DialogInterface dialog = (DialogInterface) obj;
                int flags = BookingFragment.DEFAULT_REQUEST_FLAGS;
                // The stored action runs before logging, so the click is logged only if the action
                // returns without throwing.
                action.invoke();
                AnalyticsCategory category = AnalyticsCategory.CLICK;
                // A booster cancel logs under popup route 0; every other CancelCall type logs
                // under route 7, both with the same call_id parameter.
                if (cancelCall instanceof CancelBoosterCall) {
                    PopupRoute route = new PopupRoute(0);
                    ji.k_2[] params = new ji.k_2[1];
                    String callIdText = cancelCall.getCallIdText();
                    params[0] = new ji.k_2("call_id", callIdText);
                    CallEventLogKt.logPopupEvent(route, category, params);
                } else {
                    PopupRoute popupRoute = new PopupRoute(7);
                    ji.k_2[] params = new ji.k_2[1];
                    String callIdText = cancelCall.getCallIdText();
                    params[0] = new ji.k_2("call_id", callIdText);
                    CallEventLogKt.logPopupEvent(popupRoute, category, params);
                }
                return ji.b0_2.a;
            }
            case 1: {
                String text = (String) this.argument2;
                wi.k_2 firstCallback = (wi.k_2) this.argument1;
                wi.k_2 secondCallback = (wi.k_2) this.argument3;
                o0.m_2 composer = (o0.m_2) obj;
                BottomInformationView.Address(text, firstCallback, secondCallback, composer, o0.b_2.r(1));
                return ji.b0_2.a;
            }
            case 2: {
                String timeText = (String) this.argument2;
                String distanceText = (String) this.argument1;
                Size2 size2 = (Size2) this.argument3;
                o0.m_2 composer = (o0.m_2) obj;
                com.bumptech.glide.f_2.c(timeText, distanceText, size2, composer, o0.b_2.r(1));
                return ji.b0_2.a;
            }
            default: {
                b1.o_2 modifier = (b1.o_2) this.argument1;
                wi.a_2 firstAction = (wi.a_2) this.argument2;
                wi.a_2 secondAction = (wi.a_2) this.argument3;
                o0.m_2 composer = (o0.m_2) obj;
                CallAcceptDialogs.showAcceptDialogBare(modifier, firstAction, secondAction, composer, o0.b_2.r(1));
                return ji.b0_2.a;
            }
        }
    }

    /**
     * Stores text in argument2 and the other two values in argument1 and argument3, matching the
     * casts in invoke: kind 1 expects two wi.k_2 callbacks, and kind 2 expects a distance string
     * and a Size2.
     */
    public ActionInvoker(String text, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.argument2 = text;
        this.argument1 = first;
        this.argument3 = second;
    }

    /**
     * Fixes kind 0 for the cancel-dialog path, placing the action, fragment and cancel call in
     * argument2, argument1 and argument3.
     */
    public ActionInvoker(wi.a_2 action, BookingFragment bookingFragment, CancelCall cancelCall) {
        this.kind = 0;
        this.argument2 = action;
        this.argument1 = bookingFragment;
        this.argument3 = cancelCall;
    }
}
