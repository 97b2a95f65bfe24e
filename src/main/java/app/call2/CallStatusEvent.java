/*
 * Fixed set of call status events, held as static singletons with no fields of their own.
 * Collectors in this package pass them to the activity's sendEvent, for example FINISHED on
 * completion and ACCEPTED when a call enters its accepted phase.
 */
package app.call2;

public final class CallStatusEvent extends CallEvent {
    public static final CallStatusEvent ACCEPTED = new CallStatusEvent();
    public static final CallStatusEvent ON_CALL = new CallStatusEvent();
    public static final CallStatusEvent READY = new CallStatusEvent();
    public static final CallStatusEvent FINISHED = new CallStatusEvent();
    public static final CallStatusEvent ENDED = new CallStatusEvent();
    public static final CallStatusEvent MOVE_TO_START = new CallStatusEvent();
    public static final CallStatusEvent WAIT = new CallStatusEvent();
    public static final CallStatusEvent CLIENT_MEET = new CallStatusEvent();
    public static final CallStatusEvent MOVE_TO_END = new CallStatusEvent();

    public CallStatusEvent() {
    }
}
