/*
 * Invoked as a suspend block with a scope, it emits its one fixed message on the view model's
 * events flow and returns once that emit does.
 */
package app.ui.term

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a term's consent message (the marketing terms stamp theirs with the day) to the terms
 * screen, which shows it as a toast.
 */
class TermMessageBlock(private val viewModel: ServiceTermViewModel, private val message: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(message)
    }
}
