/*
 * Adapts one of four static calls to the Function2 shape. invoke casts its first argument to a
 * Composer, checks that the second is an Integer, and passes the stored name, the composer and a
 * value from b_2.r to the target that kind selects. Every branch returns Unit.INSTANCE, so callers
 * get no result back.
 */
package analytics.events;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.a4_2;

import ji.Unit;

import app.state.Composer;
import app.state.b_2;

import app.departure.BottomInformationView;

import ui.callaccept.CallAcceptDialogs;

import wi.Function2;

public final class AnalyticsEventDispatcher implements Function2 {

    public final String name;
    /**
     * Selects the branch in invoke: 0, 1 and 2 each pick their own target, and any other value
     * falls through to CallAcceptDialogs.showTimeLabel.
     */
    public final int kind;

    /**
     * Only name and the last int are kept, with i2 becoming kind.
     */
    public AnalyticsEventDispatcher(String name, int i, int i2) {
        this.kind = i2;
        this.name = name;
    }

    @Override // wi.Function2
    public final Object invoke(Object obj, Object obj2) {
        String messageText;
        // The second argument is used only for its Integer cast, so a null or non-Integer value
        // throws before any target runs. Branch 0 is the only one that passes b_2.r(7) instead of
        // b_2.r(1).
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                messageText = this.name;
                int i = b_2.r(7);
                d_2.r(messageText, composer, i);
                break;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                messageText = this.name;
                int i1 = b_2.r(1);
                a4_2.d(messageText, composer, i1);
                break;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                messageText = this.name;
                int i2 = b_2.r(1);
                BottomInformationView.WalkingTime(messageText, composer, i2);
                break;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                messageText = this.name;
                int i4 = b_2.r(1);
                CallAcceptDialogs.showTimeLabel(messageText, composer, i4);
                break;
        }
        return Unit.INSTANCE;
    }
}
