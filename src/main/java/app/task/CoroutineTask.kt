/*
 * A suspend lambda runs one of five view-model jobs, picked by kind, using first, second and third
 * as inputs. The two public constructors place arguments differently. The first keeps their order.
 * The second leaves first null and puts the view model in second and the argument in third. Kinds
 * 0 and 1 read from a repository and publish to LiveData, kind 2 runs a countdown, and kinds 3 and
 * 4 emit two strings to a flow. invoke must run inside a coroutine because it calls delay and
 * emit.
 */
package app.task

import app.booking.call.CallViewModel
import app.booking.call.Closed
import app.call.waiting.CallViewModel as DriverViewModel
import app.call4.CallMapViewModel
import app.event.MessageEvent
import app.model.CallSettingRadiusItem
import app.model.ReviewDocumentType
import app.ui3.CallViewModel as UiCallViewModel
import app.webview.CallListViewModel
import com.google.android.gms.internal.measurement.d5_2
import kotlinx.coroutines.delay
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CoroutineTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend () -> Unit {

    constructor(first: Any?, second: Any?, third: Serializable?, kind: Int) : this(kind, first, second, third)

    /**
     * Kinds 0 and 1 read the view model from second, which this constructor fills.
     */
    constructor(viewModel: UiCallViewModel, argument: Any?, kind: Int) : this(kind, null, viewModel, argument)

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = second as DownloadViewModel
                val target = viewModel.resultState
                val repository = viewModel.driverRepository
                val type = third as ReviewDocumentType
                // resultState is the same object as resultStateView, so this assignment also
                // triggers the photo check in combinedState.
                target.value = repository.loadDocument(type)
            }
            1 -> {
                val viewModel = second as DriverViewModel
                val list = ArrayList<CallSettingRadiusItem>()
                val normalized = viewModel.driverRepository
                    .fetchSelectedRadius(viewModel.refreshIntervalMillis)
                    .toInt()
                viewModel.selectedDistanceLiveData.value = normalized
                for (item in third as List<*>) {
                    val km = (item as Number).toInt()
                    list.add(
                        CallSettingRadiusItem(
                            d5_2.U(km),
                            km,
                            selected = km == normalized
                        )
                    )
                }
                viewModel.distanceOptionsLiveData.value = list
            }
            2 -> {
                val interval = third as Ref.LongRef
                val viewModel = second as CallViewModel
                val remaining = first as Ref.IntRef
                // Counts down once per interval until the counter drops below zero
                while (true) {
                    val count = remaining.element
                    if (count < 0) {
                        return
                    }
                    viewModel.remainingSeconds.value = count
                    remaining.element--
                    delay(interval.element)
                    // Only the first wait uses the caller's interval. Later waits last 1000 ms,
                    // and the shared ref keeps that new value.
                    interval.element = 1000L
                    // This is checked after the decrement and the wait, so Closed is posted once,
                    // just before 0 is shown.
                    if (remaining.element == 0) {
                        viewModel.closeEvent.value = Closed
                    }
                }
            }
            3 -> {
                val flow = (first as CallMapViewModel).eventFlow
                flow.emit(Pair(second as String, third as String))
            }
            else -> {
                val flow = (first as CallListViewModel).messageFlow
                flow.emit(MessageEvent(second as String, third as String))
            }
        }
    }
}
