/*
 * Runs the same two steps under an explicit CoroutineContext: the first resume invokes the lambda
 * on c with this as continuation, and if it suspended, the next resume returns its value or
 * rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package oi

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation 에 Receiver 객체 전달을 지원.
 */
internal class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val b: suspend Any?.() -> Any?,
    private val c: Continuation<Any?>,
) : ContinuationImpl(completion, context) {
    private var a = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (a) {
        0 -> {
            a = 1
            // A failure passed to the first resume is thrown here, before the lambda is ever
            // called.
            result.getOrThrow()
            (b as Function2<Any?, Continuation<Any?>, Any?>).invoke(c, this)
        }
        1 -> {
            a = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
