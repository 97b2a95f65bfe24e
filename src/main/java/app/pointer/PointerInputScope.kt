/*
 * Scope for a pointer input handler that is also the continuation resumed when the handler
 * finishes. On resume it removes itself from the coordinator's handler list under the
 * coordinator's lock, then passes the result to the delegate. The handler can suspend until a
 * chosen event pass, read the coordinator's density and view configuration, and run blocks under a
 * timeout. awaitPass stores the pass and a cancellable continuation; the timeout job fails that
 * stored continuation with an exception.
 */
package app.pointer

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import app.node.requireLayoutNode
import app.unit.Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

class PointerInputScope(
    private val coordinator: PointerInputCoordinator,
    private val delegate: Continuation<Any?>
): Density by coordinator, Continuation<Any?> {

    private var pass = PointerEventPass.Main
    private var continuation: CancellableContinuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        synchronized(coordinator.lock) {
            // Removing the handler before resuming the delegate means it gets no further events
            // once its result is delivered.
            coordinator.pointerHandlers.remove(this)
        }
        delegate.resumeWith(result)
    }

    suspend fun awaitPass(pass: PointerEventPass): Unit {
        return try {
            suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                this.pass = pass
                continuation = cont
            }
        } finally {
            // Cleared even on cancellation or failure, so a later timeout cannot resume a wait
            // that has already ended.
            continuation = null
        }
    }

    val viewConfiguration
        get() = requireLayoutNode(coordinator).viewConfiguration

    // Half of the amount by which the minimum touch target exceeds the node size, packed as two floats
    fun getCenteredOffset(): Long {
        var otherSize = viewConfiguration.minimumTouchTargetSize
        var myPxSize = coordinator.toPxSize(otherSize)
        val myWidth = Float.fromBits((myPxSize shr 32).toInt())
        // Size widths are taken from the high 32 bits. For example, a target width of 48 and a
        // node width of 40 give (48 - 40) / 2 = 4, and a larger node gives 0.
        var offsetFromLeft = maxOf(0.0f, myWidth - (coordinator.size shr 32).toInt()) / 2.0f
        val myHeight = Float.fromBits((myPxSize and 0xffffffffL).toInt())
        var offsetFromTop = myHeight - (coordinator.size and 0xffffffffL).toInt()
        var offsetFromTopMax = maxOf(0.0f, offsetFromTop) / 2.0f

        return (offsetFromLeft.toRawBits().toLong() shl 32) or (offsetFromTopMax.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerInputScope.() -> T): T {
        // A zero or negative time fails any pending wait at once. The job below also runs, after a
        // delay that returns immediately.
        if (timeMillis <= 0) {
            continuation?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
        }
        // Fails the pending wait if the block is still running once the time is up
        val job = coordinator.coroutineScope.launch {
            delay(timeMillis)
            continuation?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
        }
        try {
            return block()
        } finally {
            // The job is cancelled whether the block returns or throws, so a late timer cannot
            // fail a wait started afterwards.
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScope.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch(exception: PointerEventTimeoutCancellationException) {
            return null
        }
    }
}
