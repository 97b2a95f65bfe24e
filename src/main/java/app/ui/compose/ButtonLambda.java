/*
 * Restart lambda that re-runs one of three composables with the arguments it captured. It takes
 * the composer from its caller and ignores the int it is passed.
 */
package app.ui.compose;

import app.state.ComposeRuntime;
import app.state.Composer;

import com.bumptech.glide.CommonUtilsKt;
import com.bumptech.glide.UiHelpers;

import core.Unit;

import function.Function0;
import function.Function2;

import lambda.ComposableLambda;

import modifier.ModifierElement;

public final class ButtonLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String string = (String) this.first;
                ModifierElement modifier = (ModifierElement) this.second;
                Function0 onClick = (Function0) this.third;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is OR-ed into the captured flags before updateChangedFlags, so
                // changed 6 is passed on as updateChangedFlags(7).
                CommonUtilsKt.ClickableButton(string, modifier, onClick, $composer, ComposeRuntime.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                String string2 = (String) this.first;
                ModifierElement modifier2 = (ModifierElement) this.second;
                Function0 onClick2 = (Function0) this.third;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.ActionButton(string2, modifier2, onClick2, $composer2, ComposeRuntime.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Here first is the lambda, and second and third are its two arguments; the low
                // bit is OR-ed after updateChangedFlags, as in updateChangedFlags(6) | 1.
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                composableLambda.invoke(this.second, this.third, $composer3, ComposeRuntime.updateChangedFlags(this.changed) | 1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order is the three captured values, then the flags, then the variant: 0 for
     * ClickableButton, 1 for ActionButton, any other value for the lambda case.
     */
    public ButtonLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }
}
