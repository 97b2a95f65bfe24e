/*
 * Wraps a downstream FlowCollector and filters, maps or unwraps each value before passing it on,
 * according to the kind fixed at construction, so one class serves as several flow operators.
 * Kinds 1 and 3 apply the same filter, 4 and 6 the same status mapping, and 5 and 7 the same phase
 * mapping.
 */
package app.call.waiting

import app.dto.DispatchMode
import app.model.AcceptedBelriTia
import app.model.BelriTia
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import app.sync.b1_2
import app.sync.b_2
import app.sync.c1_2
import app.sync.j0_2
import app.sync.u0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * kind picks one fixed transform. Any value outside 0 to 9 maps a BelriTia to its phase.
 */
class TransformingCollector(val upstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so a value that is not a BelriTia throws
                // ClassCastException instead of being skipped.
                if ((value as BelriTia).callValueType == DispatchMode.RECOMMEND) {
                    (upstream).emit(value)
                }
            }

            // Only WebSocketState.Failure values pass; every other value is dropped without error.
            1 -> {
                if (value is WebSocketState.Failure) {
                    (upstream).emit(value)
                }
            }

            2 -> {
                // Unwraps a b1_2 result: a u0_2 throws its stored b, j0_2 and c1_2 end the flow
                // with IllegalStateException, and b_2 forwards its payload.
                when (value as b1_2) {
                    is u0_2 -> {
                        throw (value as u0_2).b
                    }

                    is j0_2 -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    is c1_2 -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    is b_2<*> -> {
                        (upstream).emit((value as b_2<*>).b)
                    }
                }
            }

            3 -> {
                if (value is WebSocketState.Failure) {
                    (upstream).emit(value)
                }
            }

            // A null value is forwarded as null; a value of any other type fails the cast.
            4 -> {
                (upstream).emit((value as AcceptedBelriTia?)?.status)
            }

            5 -> {
                (upstream).emit((value as AcceptedBelriTia?)?.phase)
            }

            6 -> {
                (upstream).emit((value as AcceptedBelriTia?)?.status)
            }

            7 -> {
                (upstream).emit((value as AcceptedBelriTia?)?.phase)
            }

            // Forwards every element of the inner flow, in order, to upstream before this emit
            // returns.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                transformInternal(value as Flow<Any?>)
            }

            // Drops nulls and forwards everything else unchanged.
            9 -> {
                if (value != null) {
                    (upstream).emit(value)
                }
            }

            else -> {
                (upstream).emit((value as BelriTia).phase)
            }
        }
    }

    /**
     * Collects the given flow into upstream; any exception from that flow propagates to the caller
     * of emit.
     */
    @Throws(Throwable::class)
    private suspend fun transformInternal(collector: Flow<Any?>) {
        upstream.emitAll(collector)
    }

}
