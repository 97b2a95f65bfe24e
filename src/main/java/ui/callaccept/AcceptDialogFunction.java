/*
 * Restart callback for showAcceptDialog. It captures that call's arguments and, when the composer
 * recomposes the scope, calls showAcceptDialog again with them.
 */
package ui.callaccept;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



public final class AcceptDialogFunction implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onAcceptClick;
    public final Function0 onCloseClick;
    public final String time;
    public final boolean showTimer;
    public final long color;
    public final int iconRes;

    public AcceptDialogFunction(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, String time, boolean showTimer, long color, int iconRes, int changed) {
        this.modifier = modifier;
        this.onAcceptClick = onAcceptClick;
        this.onCloseClick = onCloseClick;
        this.time = time;
        this.showTimer = showTimer;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        ((Integer) changedArg).getClass();
        // The flag value is a fixed constant run through updateChangedFlags, not the changedArg
        // given to invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12779521);
        // Re-enters showAcceptDialog with the captured modifier, callbacks, time, showTimer, color
        // and iconRes, so a recomposed dialog uses the values from the original call.
        CallAcceptDialogs.showAcceptDialog(this.modifier, this.onAcceptClick, this.onCloseClick, this.time, this.showTimer, this.color, this.iconRes, composer, changed);
        return Unit.INSTANCE;
    }
}
