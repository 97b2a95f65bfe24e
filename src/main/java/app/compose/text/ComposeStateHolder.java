/*
 * Immutable holder that keeps one text snapshot reference for later reads.
 */
package app.compose.text;

import richtext.TextSnapshot;

public final class ComposeStateHolder {
	public final TextSnapshot state;

	public ComposeStateHolder(TextSnapshot state) {
		this.state = state;
	}
}
