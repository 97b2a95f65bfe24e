/*
 * Signals that a call ended, carrying the end time in milliseconds.
 */
package app.call2;

public final class CallEndedEvent extends CallEvent {

    public final long timeMillis;

    public CallEndedEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
