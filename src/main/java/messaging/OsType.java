/*
 * Gives each OS type a fixed integer code, 0 for unknown, exposed through a().
 */
package messaging;

import bc.c_2;

public enum OsType implements c_2 {
	UNKNOWN_OS(0),
	ANDROID(1),
	IOS(2),
	WEB(3);
	
	public final int value;
	
	private OsType(int value) {
		this.value = value;
	}

	@Override
	public final int a() {
		return value;
	}
}
