/*
 * A FlowCollector whose four untyped fields mean something different for each kind. Kind 0
 * collects each emitted inner flow in a child coroutine, limited by a semaphore. Kind 1 cancels
 * and joins the previous transform job before it launches one for the new value. Any other kind
 * keeps three counters from the emitted events and copies them to a node's three flags. Each field
 * must have the type its kind casts it to, or emit throws ClassCastException.
 */
package flow.shared

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class FlowCollectorWrapper(val zeroCount
: Any?, val oneCount: Any?, val twoCount:Any?, val threeCount: Any?, private val kind:Int) : FlowCollector<Any?>{
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when(kind){
            0 -> acquireThenCollect(value as Flow<Any?>)
            1 -> {
                // cancel the previous collection and wait for it before starting a new one
                val previousJob = zeroCount as Ref.ObjectRef<Job?>
                // On the first value there is no earlier job, so nothing is cancelled. The join
                // makes sure two transforms never run at the same time.
                previousJob.element?.let {
                    it.cancel(ChildCancelledException())
                    it.join()
                }
                // The new job goes into the shared ref so that the next emit can find it and
                // cancel it.
                previousJob.element = (oneCount as CoroutineScope).launch(
                    start = CoroutineStart.DEFAULT,
                    block = FlowCollectContinuation(twoCount as FlowOperatorImpl, threeCount as FlowCollector<Any?>, value)
                )
            }
            else -> {
                val zero = zeroCount as Ref.IntRef
                val one = oneCount as Ref.IntRef
                val two = twoCount as Ref.IntRef

                // Both l_2 and j lower the first counter, so either one balances a k_2.
                when (value as a0.h_2) {
                    is a0.k_2 -> zero.element++
                    is a0.l_2 -> zero.element--
                    is a0.j -> zero.element--
                    is a0.f_2 -> one.element++
                    is a0.g_2 -> one.element--
                    is a0.d_2 -> two.element++
                    is a0.e_2 -> two.element--
                }

                // A flag is true only while its counter is positive. For example, two increments
                // and one decrement leave 1, which is true. More decrements than increments leave
                // a negative count, which is false.
                val zeroActive = zero.element > 0
                val oneActive = one.element > 0
                val twoActive = two.element > 0

                // update the node flags and redraw only when one of them changed
                val node = threeCount as y.z_2
                var changed = false
                if (node.p != zeroActive) {
                    node.p = zeroActive
                    changed = true
                }
                if (node.q_2 != oneActive) {
                    node.q_2 = oneActive
                    changed = true
                }
                if (node.r != twoActive) {
                    node.r = twoActive
                    changed = true
                }
                // This runs at most once for each event, even when all three flags change.
                if (changed) {
                    a2.j.k(node)
                }
            }
        }
    }

    /**
     * A cancelled job stops new inner collections from starting. A null job skips the check.
     */
    suspend fun acquireThenCollect(value: Flow<Any?>){
        (zeroCount as Job?)?.ensureActive()

        val semaphore = oneCount as Semaphore
        semaphore.acquire() // Acquire the permit (may suspend here)
        (twoCount as ProducerScope<*>).launch {
            try {
                @Suppress("UNCHECKED_CAST")
                value.collect(threeCount as FlowCollector<Any?>)
            } finally {
                semaphore.release() // Return the permit when collection completed or threw exception
            }
        }
    }


}
