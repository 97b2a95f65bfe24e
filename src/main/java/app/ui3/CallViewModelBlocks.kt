/*
 * Setting mutableAction's value directly is allowed because viewModelScope runs this body on the
 * main thread.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

/** The coroutine body launchRequest runs: the block, with a failure posted to messageStream. */
fun CallViewModel.requestBlock(block: suspend () -> Any?): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        mutableAction.value = e
    }
}
