/*
 * Shared holder for the BOOKING screen, built once in the static initializer with a fresh
 * CallState and int argument 2.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class BookingState extends BaseStateHolder {

    public static final BookingState BOOKING_INSTANCE;

    static {
        BOOKING_INSTANCE = new BookingState(new CallState(CallScreen.BOOKING), 2);
    }

    public BookingState(CallState callState, int i) {
        super(callState, i);
    }
}
