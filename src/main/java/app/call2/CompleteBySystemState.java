/*
 * Single shared holder for the COMPLETE_BY_SYSTEM screen. The static initializer builds it once
 * with a fresh CallState and 2, like the other screen holders in this package.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class CompleteBySystemState extends BaseStateHolder {

    public static final CompleteBySystemState COMPLETE_BY_SYSTEM_INSTANCE;

    static {
        CompleteBySystemState completeBySystemState = new CompleteBySystemState(new CallState(CallScreen.COMPLETE_BY_SYSTEM), 2);
        COMPLETE_BY_SYSTEM_INSTANCE = completeBySystemState;
    }

    public CompleteBySystemState(CallState callState, int i) {
        super(callState, i);
    }
}
