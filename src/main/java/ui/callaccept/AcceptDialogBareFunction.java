/*
 * Holds the arguments of one showAcceptDialogBare call so the Compose runtime can restart it.
 * invoke calls it again with the same modifier, handlers and flags.
 */
package ui.callaccept;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Replays showAcceptDialogBare with the captured arguments when its scope recomposes. */
public final class AcceptDialogBareFunction implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onAcceptClick;
    public final Function0 onCloseClick;
    public final int changed;

    public AcceptDialogBareFunction(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, int changed) {
        this.modifier = modifier;
        this.onAcceptClick = onAcceptClick;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The changedArg from the runtime is not used; instead the captured flags, with the low
        // bit set, go through updateChangedFlags.
        CallAcceptDialogs.showAcceptDialogBare(modifier, onAcceptClick, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
