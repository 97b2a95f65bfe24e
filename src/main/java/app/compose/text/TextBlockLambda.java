/*
 * Restart block for selectable text. It captures every argument of a selectableText call,
 * including the annotated text, style, placeholder map, line limits, overflow settings, text
 * options and two layout callbacks. It then replays the call with the composer given to invoke. It
 * keeps two changed-flag words because the target takes two, and only the first gets its low bit
 * set before both go through updateChangedFlags.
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
import textstyle.TextOptions;

public final class TextBlockLambda extends jvm.Lambda implements functions.Function2 {

	public final Modifier modifier;
	public final boolean softWrap;
	public final Map placeholders;
	public final int maxLines;
	public final boolean overflowEnabled;
	public final int overflow;
	public final int minLines;
	public final TextOptions textMeasurer;

	/**
	 * Two flag words from the original call, kept separate because selectableText takes its flags
	 * as two ints.
	 */
	public final int changedA;
	public final int changedB;
	public final TextStyle textStyle;
	public final AnnotatedString annotatedText;
	public final functions.Function1 onTextLayout;
	public final functions.Function1 onLayout;

	public TextBlockLambda(Modifier modifier, AnnotatedString annotatedText, functions.Function1 onTextLayout, boolean softWrap,
			Map placeholders, TextStyle textStyle, int maxLines,
			boolean overflowEnabled, int overflow, int minLines,
			TextOptions textMeasurer, functions.Function1 onLayout, int changedA, int changedB) {
		super(2);
		this.modifier = modifier;
		this.annotatedText = annotatedText;
		this.onTextLayout = onTextLayout;
		this.softWrap = softWrap;
		this.placeholders = placeholders;
		this.textStyle = textStyle;
		this.maxLines = maxLines;
		this.overflowEnabled = overflowEnabled;
		this.overflow = overflow;
		this.minLines = minLines;
		this.textMeasurer = textMeasurer;
		this.onLayout = onLayout;
		this.changedA = changedA;
		this.changedB = changedB;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		int iR = ComposeOps.updateChangedFlags(this.changedA | 1);
		int iR2 = ComposeOps.updateChangedFlags(this.changedB);
		// The constructor and this call list the arguments in the same order, so any new parameter
		// must be added at matching positions in both, with the composer and the two flag words
		// last.
		TextComposables.selectableText(this.modifier, this.annotatedText, this.onTextLayout,
				this.softWrap, this.placeholders, this.textStyle, this.maxLines,
				this.overflowEnabled, this.overflow, this.minLines,
				this.textMeasurer, this.onLayout, composer, iR, iR2);
		return Unit.INSTANCE;
	}
}
