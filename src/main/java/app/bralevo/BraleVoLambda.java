/*
 * One Function2 class serves four composable call sites, chosen by kind. Each case casts its two
 * captured objects, ignores the incoming Integer and calls a composable with the Composer passed
 * as the first argument. The arity field carries the caller's changed flags, which pass through
 * updateChangedFlags before they are handed on.
 */
package app.bralevo;

import app.state.ComposeRuntime;
import app.state.Composer;

import composables.CallBoosterViews;

import composelambda.ComposableLambdaImpl;

import composition.ProvidedValue;

import functions.Function2;

import kotlin.Unit;

public final class BraleVoLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int arity;

    public BraleVoLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 draws BraleVoView from the captured event and state. Kinds 1 and 2 provide one
        // ProvidedValue or an array of them around the captured content. Any other kind invokes
        // the captured ComposableLambdaImpl with the second object as its argument.
        switch (this.kind) {
            case 0:
                BraleVoEvent event = (BraleVoEvent) this.first;
                BraleVoState state = (BraleVoState) this.second;
                Composer params = (Composer) obj;
                ((Integer) obj2).intValue();
                CallBoosterViews.BraleVoView(event, state, params, ComposeRuntime.updateChangedFlags(this.arity | 1));
                break;
            case 1:
                ProvidedValue popup = (ProvidedValue) this.first;
                Function2 action = (Function2) this.second;
                Composer params2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeRuntime.CompositionLocalProvider(popup, action, params2, ComposeRuntime.updateChangedFlags(this.arity |1));
                break;
            case 2:
                ProvidedValue[] popups = (ProvidedValue[]) this.first;
                Function2 action2 = (Function2) this.second;
                Composer params3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeRuntime.CompositionLocalProvider(popups, action2, params3, ComposeRuntime.updateChangedFlags(this.arity |1));
                break;
            default:
                ComposableLambdaImpl target = (ComposableLambdaImpl) this.first;
                Composer params4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the 1 bit is set after updateChangedFlags, while the other cases set it
                // before. With arity 4, cases 0 to 2 pass updateChangedFlags(5), and this case
                // passes updateChangedFlags(4) | 1.
                int changed = ComposeRuntime.updateChangedFlags(this.arity) |1;
                target.invoke(this.second, params4, changed);
                break;
        }
        // Every kind returns Unit, since these composable calls produce no value.
        return Unit.INSTANCE;
    }
}
