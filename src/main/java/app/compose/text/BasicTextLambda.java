/*
 * Restart block for plain text. It stores every argument of a plainText call and replays that call
 * with the composer passed to invoke. A recomposition can then redraw the text with the same text,
 * modifier, style, line limits, wrapping and overflow settings.
 */
package app.compose.text;

import app.state.ComposeOps;
import app.state.Composer;
import base.Unit;
import modifier.Modifier;
import richtext.TextStyle;
import texts.TextComposables;

public final class BasicTextLambda extends jvm.Lambda implements functions.Function2 {

	public final Modifier modifier;
	public final boolean softWrap;
	public final int maxLines;
	public final int flags;
	public final String text;
	public final int overflow;
	public final int minLines;
	public final TextStyle style;

	public BasicTextLambda(String text, Modifier modifier, TextStyle style,
			int maxLines, boolean softWrap, int overflow, int minLines, int flags) {
		super(2);
		this.text = text;
		this.modifier = modifier;
		this.style = style;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.minLines = minLines;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Only the captured flags, with the low bit set, decide what the replayed call treats as
		// changed. The second invoke argument does not feed into them.
		int iR = ComposeOps.updateChangedFlags(this.flags | 1);
		TextComposables.plainText(this.text, this.modifier, this.style, this.maxLines,
				this.softWrap, this.overflow, this.minLines, composer, iR);
		return Unit.INSTANCE;
	}
}
