package app.ui3

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies CallViewModel launches: each runs the caller's block, and a failure is
 * posted to messageStream instead of ending the view model's scope.
 */

fun CallViewModel.requestBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        mutableAction.value = e
    }
}

/** As requestBlock; the handler runs after the failure is posted, in the launched scope. */
fun CallViewModel.requestBlock(
    block: suspend () -> Unit,
    handler: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        mutableAction.value = e
        handler()
    }
}

/** Emits the block's result to the LiveData; a failure emits nothing. */
fun CallViewModel.emitBlock(block: suspend () -> Any?): suspend LiveDataScope<Any?>.() -> Unit = {
    try {
        emit(block())
    } catch (e: Throwable) {
        mutableAction.value = e
    }
}
