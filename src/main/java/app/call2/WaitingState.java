/*
 * Single shared holder for the WAITING screen, created once in the static initializer with a fresh
 * CallState and int argument 2.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class WaitingState extends BaseStateHolder {

    public static final WaitingState WAITING_INSTANCE;

    static {
        WaitingState waitingState = new WaitingState(new CallState(CallScreen.WAITING), 2);
        WAITING_INSTANCE = waitingState;
    }

    public WaitingState(CallState callState, int i) {
        super(callState, i);
    }
}
