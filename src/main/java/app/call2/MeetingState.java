/*
 * Single shared holder for the MEETING screen, created once in the static initializer with a fresh
 * CallState and int argument 2.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class MeetingState extends BaseStateHolder {

    public static final MeetingState MEETING_INSTANCE;

    static {
        MeetingState meetingState = new MeetingState(new CallState(CallScreen.MEETING), 2);
        MEETING_INSTANCE = meetingState;
    }

    public MeetingState(CallState callState, int i) {
        super(callState, i);
    }
}
