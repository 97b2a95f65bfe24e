/*
 * Counts down from duration one second at a time and publishes the remaining seconds. At the end
 * it sets loading5 to false and the time to zero.
 */
package app.login.fragment

import logging.Logger
import kotlinx.coroutines.delay

class CountdownCoroutine(val duration: Int, val viewModel: LoginViewModel) :
    suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val total = duration
        var count = 0
        while (count < total) {
            delay(1000L)
            // For a duration of 3 the published values are 2, 1, 0. A duration of zero or less
            // goes straight to the end.
            val remain = total - (count + 1)
            viewModel.remainTimeState.value = remain
            Logger.log("print remainTime : " + remain + " count : " + count)
            count++
        }
        viewModel.loading5.value = false
        viewModel.remainTimeState.value = 0
        return Unit
    }
}
