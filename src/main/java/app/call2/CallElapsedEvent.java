/*
 * Carries the elapsed call time in milliseconds as a register action.
 */
package app.call2;

public final class CallElapsedEvent extends CallEvent {

    public final long timeMillis;

    public CallElapsedEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
