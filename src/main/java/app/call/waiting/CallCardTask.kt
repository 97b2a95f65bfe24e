/*
 * Runs one of several view-model jobs chosen by index, all of them reading and writing state that
 * lives on the view model. Branches 0, 1 and 3 collect flows and run until they are cancelled or
 * the flow ends. The other branches do one piece of work, except the countdown, which loops until
 * callJob completes.
 */
package app.call.waiting

import app.model.DriverState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The coroutine bodies [CallCardViewModel] launches; [index] is the number its call sites pass.
 * 0 and 1 follow the recommended and call-list tickets of the socket, 2 fetches the grade, 3 drops
 * the list on a socket failure, 4 starts the location updates, 6 signals new calls, 7 restores the
 * radius, 8 reloads the list and 9 is the ten-second search.
 */
class CallCardTask(
    private val viewModel: CallCardViewModel,
    private val completion: Continuation<Unit>?,
    private val index: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (index) {
            0 -> viewModel.candidateCalls.collect { viewModel.handleCallCardAction(it) }
            1 -> viewModel.gothamCalls.collect { viewModel.handleCallCardAction(it) }
            2 -> SettingsSyncTask(viewModel).run()
            3 -> viewModel.callStatusState.collect {
                // A socket failure drops the current calls and reports the error state.
                viewModel.currentCalls = emptyList()
                viewModel.callStateLiveData.setValue(DriverState.ERROR)
            }
            4 -> viewModel.driverCallRepository.startLocationUpdates()
            6 -> viewModel.eventFlow.emit(Unit)
            7 -> RestoreStateTask(viewModel).run()
            8 -> viewModel.launchWithFallback(GetCallListLambda(viewModel, false))
            else -> {
                // Counts down 9..0 once per second; at 0 the call list is reloaded, replacing a
                // reload still running.
                do {
                    if (viewModel.callCount == 0) {
                        viewModel.refreshJob?.cancel()
                        viewModel.refreshJob = viewModel.launchWithFallback(GetCallListLambda(viewModel, false))
                    }
                    // With callCount 0 the reload starts, the decrement then gives -1, and that
                    // wraps to 9. So a reload happens every tenth pass, about every ten seconds.
                    if (--viewModel.callCount < 0) {
                        viewModel.callCount = 9
                    }
                    delay(1000L)
                } while (viewModel.callJob?.isCompleted != true)
            }
        }
    }
}
