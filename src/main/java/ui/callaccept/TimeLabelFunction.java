/*
 * Keeps one showTimeLabel call's time and flags so the Compose runtime can restart it with the
 * same time.
 */
package ui.callaccept;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays showTimeLabel with the captured time when its scope recomposes. */
public final class TimeLabelFunction implements Function2<Composer, Integer, Unit> {
    public final String time;
    public final int changed;

    public TimeLabelFunction(String time, int changed) {
        this.time = time;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Ignores the runtime's changedArg; the captured flags with the low bit set go through
        // updateChangedFlags.
        CallAcceptDialogs.showTimeLabel(time, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
