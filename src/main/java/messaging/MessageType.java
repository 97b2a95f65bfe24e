/*
 * Gives each message type a fixed integer code from 0 to 3, exposed through a().
 */
package messaging;

import bc.c_2;

public enum MessageType implements c_2 {
	UNKNOWN(0),
	DATA_MESSAGE(1),
	TOPIC(2),
	DISPLAY_NOTIFICATION(3);
	
	public final int value;
	
	private MessageType(int value) {
		this.value = value;
	}

	@Override
	public final int a() {
		return value;
	}
}
