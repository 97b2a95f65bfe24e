/*
 * Publishes events to the shared events stream, either through a suspending emit or through e,
 * which takes no continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import tl.v0_2;
import tl.w0_2;

public final class EventEmitter {

    public final v0_2 events;

    public EventEmitter() {
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        events = w0_2.b(0, 16, 1);
    }

    public final Object emitEvent(CallRepository event, pi.c_2 continuation) {
        Object result = events.emit(event, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // means emission finished and becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmitEvent(CallRepository event) {
        events.e(event);
    }
}
