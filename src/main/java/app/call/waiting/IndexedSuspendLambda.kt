/*
 * Runs one of several suspending jobs for a call-card view model, picked by the index fixed at
 * construction: collecting its flows, syncing calls, restarting timers from repository data,
 * emitting refresh or update signals, or driving a repeating countdown. Every branch reads and
 * writes the shared view model, so each lambda must be built with the view model it serves.
 */
package app.call.waiting

import kotlinx.coroutines.delay
import timer.TimedTask

/** Suspend lambdas of [CallCardViewModel] sharing one class; [index] selects the body. */
class IndexedSuspendLambda(
    private val viewModel: CallCardViewModel,
    private val index: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (index) {
            0 ->
                viewModel.eventFlow.collect(IndexedCollector(viewModel, 0))
            1 ->
                viewModel.messageFlow.collect(IndexedCollector(viewModel, 1))
            // Collector index 3 goes with the UI state flow and index 2 with the observed calls,
            // so collector indexes here do not match this lambda's own index.
            2 ->
                viewModel.uiStateFlow.collect(IndexedCollector(viewModel, 3))
            3 ->
                viewModel.callRepository.observeCalls().collect(IndexedCollector(viewModel, 2))
            4 ->
                viewModel.callRepository.syncCalls()
            5 -> {
                if (!viewModel.isTimerRunning) return
                // The timer restarts only for a positive remaining time; a null or zero time
                // clears the running flag instead.
                val timerInfo = viewModel.driverRepository.fetchTimerInfo()
                val remainingTime = timerInfo.remainingTime
                if (remainingTime != null && remainingTime > 0L) {
                    viewModel.isTimerRunning = true
                    viewModel.launchTask(TimedTask(remainingTime, viewModel, null))
                } else {
                    viewModel.isTimerRunning = false
                }
            }
            6 ->
                viewModel.refreshEvent.emit(Unit)
            7 -> {
                val driverInfo = viewModel.driverRepository.fetchDriverInfo(viewModel.driverId)
                viewModel.currentDriverState = driverInfo.currentState
                // Starts the timed task with the fetched remaining time without checking it first.
                viewModel.launchTask(TimedTask(driverInfo.remainingTime, viewModel, null))
            }
            8 ->
                viewModel.updateEvent.emit(Unit)
            else -> {
                // Counts down 9..0 once per second; at 0 the call list is reloaded
                do {
                    viewModel.countdownLiveData.k(viewModel.countdown)
                    when (viewModel.countdown) {
                        0 -> {
                            // Cancelling the previous refresh first keeps an earlier reload from
                            // overlapping the new one.
                            viewModel.refreshJob?.cancel()
                            viewModel.refreshJob = viewModel.launchTaskCatching(
                                GetCallListLambda(viewModel, false),
                                androidx.lifecycle.t_2(viewModel, null, 4)
                            )
                        }
                        // The hint turns on at 4 and off again at 9, so it stays shown for the
                        // values 4 down to 0.
                        4 -> viewModel.refreshHintLiveData.k(true)
                        9 -> viewModel.refreshHintLiveData.k(false)
                    }
                    // Decrementing past 0 to -1 wraps back to 9, so after the reload at 0 the next
                    // second shows 9 again.
                    if (--viewModel.countdown < 0) {
                        viewModel.countdown = 9
                    }
                    // The loop ends only when countdownJob?.S() returns true; a null countdownJob
                    // keeps it running.
                    delay(1000L)
                } while (viewModel.countdownJob?.S() != true)
            }
        }
    }
}
