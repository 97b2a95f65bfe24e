/*
 * Single shared holder for MOVING, the screen CallStateEmitter uses to mark a call departed. It is
 * built once statically with a fresh CallState and 2.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class MovingState extends BaseStateHolder {

    public static final MovingState MOVING_INSTANCE;

    static {
        MovingState movingState = new MovingState(new CallState(CallScreen.MOVING), 2);
        MOVING_INSTANCE = movingState;
    }

    public MovingState(CallState callState, int i) {
        super(callState, i);
    }
}
