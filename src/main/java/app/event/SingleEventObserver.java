package app.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards a value to the wrapped [Observer] only while [pending] is set.
 * The flag is cleared on delivery, so each pending value reaches the wrapped observer once.
 */
public final class SingleEventObserver implements Observer {

    /**
     * The actual observer that receives the event data.
     */
    public final Observer observer;

    /**
     * Flag to track whether a new value is waiting to be delivered.
     */
    public boolean pending;

    /**
     * Creates a new SingleEventObserver.
     *
     * @param observer The [Observer] to notify when a pending event is delivered.
     */
    public SingleEventObserver(Observer observer) {
        // Nothing in this class sets pending, so the holder must set it before each value it wants
        // delivered.
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    /**
     * Forwards the value to [observer] only if [pending] is true.
     *
     * @param t The new event data.
     */
    @Override
    public final void onChanged(Object t) {
        // A value that arrives while pending is false is dropped, not queued. Clearing the flag
        // before forwarding means a repeat or re-entrant call during delivery is dropped too.
        if (this.pending) {
            // Consume the event by setting pending back to false
            this.pending = false;

            // Notify the actual observer with the new data
            this.observer.onChanged(t);
        }
    }
}
