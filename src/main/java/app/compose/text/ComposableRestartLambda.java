/*
 * Shared restart block for three composables, chosen by variant. Variant 0 re-runs renderSpans
 * with a text and a span list, variant 1 re-runs a toggle's content with a Boolean, and any other
 * value re-runs DrawContent.content with a modifier and a callback. The two Object fields hold
 * those arguments and are cast to the types each branch expects.
 */
package app.compose.text;

import java.util.List;

import app.state.ComposeOps;
import app.state.Composer;
import base.Unit;
import drawing.DrawContent;
import modifier.Modifier;
import richtext.AnnotatedString;
import widgets.ToggleContent;

public final class ComposableRestartLambda extends jvm.Lambda implements functions.Function2 {

	public final int variant;
	public final Object first;
	public final Object second;
	public final int changed;

	public ComposableRestartLambda(int changed, int variant, Object first, Object second) {
		super(2);
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int variant = this.variant;
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Each branch sets the low bit of the captured flags before updateChangedFlags. If the
		// stored arguments do not match the types a variant expects, the casts throw
		// ClassCastException.
		switch (variant) {
			case 0:
				SpanListContent.renderSpans((AnnotatedString) this.first, (List) this.second, composer, ComposeOps.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 1:
				((ToggleContent) this.first).content((Boolean) this.second, composer, ComposeOps.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			default:
				DrawContent.content((Modifier) this.first, (functions.Function1) this.second, composer, ComposeOps.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
		}
	}
}
