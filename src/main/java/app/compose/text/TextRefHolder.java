/*
 * Holds a fixed initial text and a mutable current text that starts out equal to it.
 */
package app.compose.text;

import richtext.AnnotatedString;

public final class TextRefHolder {

	public final AnnotatedString initial;

	public AnnotatedString current;

	public TextRefHolder(AnnotatedString initialText) {
		initial = initialText;
		current = initialText;
	}
}
