/*
 * Same shape as BookingState: a single static instance that wraps a CallState for
 * CallScreen.BOOKING and passes 2 as its int argument.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class BookingStateHolder extends BaseStateHolder {

    public static final BookingStateHolder BOOKING_INSTANCE;

    static {
        BOOKING_INSTANCE = new BookingStateHolder(new CallState(CallScreen.BOOKING), 2);
    }

    public BookingStateHolder(CallState callState, int i) {
        super(callState, i);
    }
}
