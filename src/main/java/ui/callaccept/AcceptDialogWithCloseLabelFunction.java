/*
 * Restart callback for showAcceptDialogWithCloseLabel. It keeps that call's arguments, including
 * changed and defaultFlags, and replays them when the composer recomposes the scope.
 */
package ui.callaccept;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



public final class AcceptDialogWithCloseLabelFunction implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onAcceptClick;
    public final Function0 onCloseClick;
    public final String time;
    public final boolean showTimer;
    public final long color;
    public final int iconRes;
    public final String closeText;
    /**
     * The caller's original change flags, before the callee added its own dirty bits.
     */
    public final int changed;
    /**
     * Mask of omitted parameters as read by the callee: 0x20 for color, 0x40 for iconRes, 0x80 for
     * closeText.
     */
    public final int defaultFlags;

    public AcceptDialogWithCloseLabelFunction(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, String time, boolean showTimer, long color, int iconRes, String closeText, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.onAcceptClick = onAcceptClick;
        this.onCloseClick = onCloseClick;
        this.time = time;
        this.showTimer = showTimer;
        this.color = color;
        this.iconRes = iconRes;
        this.closeText = closeText;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces the callee to execute and, unless defaults are invalid, to skip its
        // defaults block. The stored color, iconRes and closeText, already resolved, are then used
        // as given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CallAcceptDialogs.showAcceptDialogWithCloseLabel(this.modifier, this.onAcceptClick, this.onCloseClick, this.time, this.showTimer, this.color, this.iconRes, this.closeText, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
