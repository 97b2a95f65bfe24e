/*
 * Signals that a call started, carrying the start time in milliseconds.
 */
package app.call2;

public final class CallStartedEvent extends CallEvent {

    public final long timeMillis;

    public CallStartedEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
