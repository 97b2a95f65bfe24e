/*
 * Restart block for annotated text. It stores the arguments of an annotatedText call (the text,
 * modifier, style, layout callback, line limits, wrapping, overflow and placeholder map) and
 * replays that call with the composer passed to invoke. Like the other restart blocks here, it
 * keeps two changed-flag words and sets the low bit only on the first before both go through
 * updateChangedFlags.
 */
package app.compose.text;

import java.util.Map;

import app.state.ComposeOps;
import app.state.Composer;
import base.Unit;
import modifier.Modifier;
import richtext.AnnotatedString;
import richtext.TextStyle;
import texts.TextComposables;

public final class TextFieldFullLambda extends jvm.Lambda implements functions.Function2 {

	public final Modifier modifier;
	public final int changedA;
	public final int maxLines;
	public final int changedB;
	public final Map placeholders;
	public final TextStyle textStyle;
	public final int minLines;
	public final AnnotatedString annotatedText;
	public final functions.Function1 onTextLayout;
	public final int overflow;
	public final boolean softWrap;

	public TextFieldFullLambda(AnnotatedString annotatedText,
			Modifier modifier, TextStyle textStyle,
			functions.Function1 onTextLayout, int maxLines, boolean softWrap,
			int overflow, int minLines, Map placeholders,
			int changedA, int changedB) {
		super(2);
		this.annotatedText = annotatedText;
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.onTextLayout = onTextLayout;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.minLines = minLines;
		this.placeholders = placeholders;
		this.changedA = changedA;
		this.changedB = changedB;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		int iR = ComposeOps.updateChangedFlags(this.changedA | 1);
		int iR2 = ComposeOps.updateChangedFlags(this.changedB);
		// Arguments go out in constructor order, followed by the composer and both flag words.
		TextComposables.annotatedText(this.annotatedText, this.modifier, this.textStyle,
				this.onTextLayout, this.maxLines, this.softWrap,
				this.overflow, this.minLines, this.placeholders, composer, iR, iR2);
		return Unit.INSTANCE;
	}
}
