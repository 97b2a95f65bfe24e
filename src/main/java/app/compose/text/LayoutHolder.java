/*
 * Pairs an event emitter with an integer state, and that state starts at zero on construction.
 */
package app.compose.text;

import app.flow.EventEmitter;
import app.state.IntState;

public final class LayoutHolder {
	public final EventEmitter scope;
	public final IntState cache;

	public LayoutHolder(EventEmitter eventEmitter) {
		this.scope = eventEmitter;
		this.cache = new IntState(0);
	}
}
