/*
 * Assigns each event type a fixed integer code, 0 for unknown, returned by a().
 */
package messaging;

import bc.c_2;

public enum EventType implements c_2 {
	UNKNOWN_EVENT(0),
	MESSAGE_DELIVERED(1),
	MESSAGE_OPEN(2);
	
	public final int value;
	
	private EventType(int value) {
		this.value = value;
	}

	@Override
	public final int a() {
		return value;
	}
}
