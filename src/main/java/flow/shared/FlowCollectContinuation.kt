/*
 * A suspending block with one of two jobs, picked by the constructor. With a value, it runs the
 * operator's transform on that one value. Without one, it collects the operator's flow through a
 * kind 1 wrapper, which starts a fresh transform for each upstream value.
 */
package flow.shared

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectContinuation private constructor(private val kind:Int,private val first:FlowOperatorImpl, private val two: Any?,private val third :FlowCollector<Any?>) : suspend (CoroutineScope) -> Unit {

    constructor(first: FlowOperatorImpl, third: FlowCollector<Any?>, two: Any?) : this(0, first, two, third)

    constructor(first: FlowOperatorImpl, third: FlowCollector<Any?>) : this(1, first, null, third)

    override suspend fun invoke(value:CoroutineScope){
        when(kind){
            0-> first.transform(third,two) // emit upstream-transformed values to downstream
            else -> first.flow.collect(FlowCollectorWrapper(Ref.ObjectRef<Job?>(),value,first,third,1))
        }

    }

}
