/*
 * Stores each accepted call, enables the slide and, for open calls, restarts a countdown to the
 * insourcing cancel limit, then publishes whether the driver's insurance is shared. For every
 * emission, null included, callState is true only when the buyer is AccountType.INSOURCING.
 */
package app.booking.call

import app.model.AcceptedBelriTia
import app.model.AccountType
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CallStateCollector(val viewModel: CallViewModel) : FlowCollector<AcceptedBelriTia?> {

    override suspend fun emit(value: AcceptedBelriTia?) {
        if (value != null) {
            viewModel.savedStateHandle.set("callId", value.id)
            viewModel._acceptedCall.value = value
            viewModel.slideEnabled.value = true
            if (viewModel.isOpenCall()) {
                val cancelTimeLimit = viewModel.acceptedCall.value?.callInfo?.insourcingCancelTimeLimit
                // With no limit this is 1 ms, giving 0 s and a 1 ms remainder. A limit 2.5 s ahead
                // gives 2500 ms, which splits into 2 s and 500 ms.
                val remainingMillis = if (cancelTimeLimit != null) {
                    val limitDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cancelTimeLimit)
                    val now = Date()
                    limitDate.time - now.time
                } else {
                    1L
                }
                // Split the remaining time into whole seconds and leftover milliseconds for the countdown task.
                val remainder = Ref.LongRef()
                val seconds = Ref.IntRef()
                remainder.element = remainingMillis % 1000
                seconds.element = (remainingMillis / 1000).toInt()
                // A past limit such as -1500 ms gives -1 s and -500 ms, so the shown seconds are
                // pinned to 0. countDown still launches.
                if (seconds.element <= 0) {
                    viewModel.remainingSeconds.value = 0
                }
                // Cancelling the previous job keeps a single countdown across repeated emissions.
                viewModel.detachJob?.cancel(null)
                viewModel.detachJob = viewModel.launchRequest { viewModel.countDown(seconds.element, remainder.element) }
            }
            viewModel.callEnabled.emit(
                viewModel.driverRepository.refreshDriverInfo(AppPreferences.getInstance().driverId).sharedInsurance.isShared()
            )
        }
        viewModel._callState.update {
            val insourcingId = value?.callInfo?.buyer
            insourcingId != null && insourcingId == AccountType.INSOURCING
        }
    }
}
