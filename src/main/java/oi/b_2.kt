/*
 * Runs a suspend lambda with receiver in two steps: the first resume calls it with c as receiver
 * and this as its continuation, and a second resume returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package oi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Receiver 함수 실행을 지원하는 Coroutine.
 */
internal class b_2(
    completion: Continuation<Any?>,
    private val c: Continuation<Any?>,
    private val b: suspend Any?.() -> Any?,
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before the call, 1 while the lambda may be suspended, 2 when done; a third resume throws.
     */
    private var a = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (a) {
        0 -> {
            a = 1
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
