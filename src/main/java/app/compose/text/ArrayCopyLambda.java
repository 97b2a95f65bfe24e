/*
 * Restart block that re-runs a layout-result state's render call with the captured keys, callback
 * and changed flags whenever the composer restarts the group, then returns Unit.
 */
package app.compose.text;

import java.util.Arrays;

import app.state.ComposeOps;
import app.state.Composer;
import base.Unit;

public final class ArrayCopyLambda extends jvm.Lambda implements functions.Function2 {

	public final LayoutResultState state;
	public final Object[] keys;
	public final functions.Function1 callback;
	public final int changed;

	public ArrayCopyLambda(LayoutResultState state, Object[] keys, functions.Function1 callback, int changed) {
		super(2);
		this.state = state;
		this.keys = keys;
		this.callback = callback;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		Object[] keys = this.keys;
		// render gets a fresh copy of the key array, never the captured array itself.
		Object[] keysCopy = Arrays.copyOf(keys, keys.length);
		// The low bit is set on the captured flags for every restart, and updateChangedFlags then
		// transforms them.
		int iR = ComposeOps.updateChangedFlags(this.changed | 1);
		this.state.render(keysCopy, this.callback, composer, iR);
		return Unit.INSTANCE;
	}
}
