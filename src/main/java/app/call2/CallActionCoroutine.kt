/*
 * Runs one of three suspend bodies chosen by variant, casting target, extra and input to what that
 * branch needs, so a variant paired with the wrong objects fails at its first cast. invoke copies
 * the four constructor arguments into a fresh instance, gives it the argument as input and runs
 * invokeSuspend on that copy, so the receiver's own input never changes. Variant 0 cancels a call
 * and returns a WAITING continuation. Variant 1 may wait before recording a press interaction on a
 * node. Every other variant animates from 0 toward a height read from state.
 */
package app.call2

import android.view.View
import android.view.ViewGroup
import app.logging.CrashlyticsLogger
import app.model.CancelRequestData
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.CallRepository2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import x.g1_2
import x.u0_2
import z.d1_2
import z.f1_2

class CallActionCoroutine6(
    private val variant: Int,
    private val target: Any?,
    private val packedValue: Long,
    private val extra: Any?,
) {
    /**
     * Set only by invoke, on its own copy. Branch 0 and the default branch read it; variant 1
     * never does.
     */
    var input: Any? = null

    suspend fun invokeSuspend(): Any? {
        when (variant) {
            0 -> {
                val data = extra as CancelRequestData
                val state = input as AcceptCallContinuation
                val callRepository2 = target as CallRepository2
                // The toast, the WAITING result and the log run only after cancelCall returns.
                // If it throws, none of them happen.
                callRepository2.cancelCall(packedValue, data)
                ToastUtils.showToast(R.string.call_cancel_complete)
                val status = CallDetailFragment.WAITING
                val result = AcceptCallContinuation(status)
                CrashlyticsLogger.logMessage(
                    "CALL_STATUS",
                    "Cancel call : $data.callId",
                )
                return result
            }
            1 -> {
                val node = target as y.e_2
                // Starts false and is handed to the visitor. Whatever it holds after a2.j.w
                // decides whether the walk up the View parents below is needed.
                val ref = Ref.BooleanRef()
                val visitor = e1.d_2(ref, 2)
                a2.j.w(
                    node,
                    z.o0_2.p,
                    visitor,
                )
                // The press is delayed inside a scrolling container or under a delaying parent
                var shouldDelayChildPressedState = ref.element
                if (!ref.element) {
                    if (!node.a_4.n) {
                        x1.a_2.b(
                            "Cannot get View because the Modifier node is not currently attached.",
                        )
                    }
                    // The walk starts at the parent of the View found for the node, not at that
                    // View itself.
                    var parent = (a2.j.v(
                        a2.j.t(
                            node,
                        ),
                    ) as View).parent
                    // Stops at the first ViewGroup that asks for delayed child presses, or at the
                    // first parent that is not a ViewGroup, such as null at the root.
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            shouldDelayChildPressedState = true
                            break
                        }
                        parent = parent.parent
                    }
                }
                // delay throws if the coroutine is cancelled while waiting, so a cancelled press
                // never reaches the steps below.
                if (shouldDelayChildPressedState) {
                    delay(y.v_2.a)
                }
                // The same interaction object is passed to extra and kept in node.y.
                val pressInteraction = a0.k_2(packedValue)
                (extra as a0.i).a(pressInteraction)
                node.y = pressInteraction
                return Unit
            }
            else -> {
                val state = target as f1_2
                val scope = input as d1_2
                // The animation runs from 0 to this value, starting with zero velocity.
                val height = state.f(packedValue)
                val block = b2.p0_2(
                    extra as xi.u_2,
                    state,
                    scope,
                    2,
                )
                val spec = x.d_2.i(0.0f, 0.0f, null, 7)
                val converter = g1_2.a
                val initialValue = 0.0f
                val targetValue = height
                val value = 0.0f
                val velocity = x.k_2(value)
                val animation = u0_2(
                    spec,
                    converter,
                    initialValue,
                    targetValue,
                    velocity,
                )
                val animationState = x.j(
                    converter,
                    initialValue,
                    velocity,
                    56,
                )
                x.d_2.c(
                    animationState,
                    animation,
                    Long.MIN_VALUE,
                    qk.h_2(
                        block,
                    ),
                )
                return Unit
            }
        }
    }

    suspend fun invoke(value: Any?): Any? {
        val coroutine = CallActionCoroutine6(variant, target, packedValue, extra)
        // Variant 1 never reads input, so its copy keeps input as null.
        if (variant != 1) {
            coroutine.input = value
        }
        return coroutine.invokeSuspend()
    }
}
