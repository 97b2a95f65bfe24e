/*
 * Wraps a composable body that calls a4_2.a with the stored profit state. Which constructor is
 * used fixes the call form. The one-argument form honours the composer's skip check. The
 * two-argument form ignores its variant number, always runs the body and passes the changed flags
 * computed from 1.
 */
package app.checkout;

import app.state.ComposeRuntime;
import app.state.Composer;

import cashflow.ProfitState;

import com.google.android.gms.internal.measurement.a4_2;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

import core.Unit;

import functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int classId;
    public final ProfitState theme;

    public ComposeContentLambda(ProfitState theme) {
        this.classId = 0;
        this.theme = theme;
    }

    public ComposeContentLambda(ProfitState theme, int variant) {
        this.classId = 1;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int initFlag = CheckoutFragment.INIT_FLAG;
                // The body runs when bit 0 of the change mask asks for it or when bits 0–1 are not
                // 2. Otherwise the composer jumps to the end of its group without recomposing.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    a4_2.a(this.theme, composer, 0);
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                a4_2.a(this.theme, composer, ComposeRuntime.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
