package app.webview

import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DriverViewModel(
    val driverRepository: DriverRepository
) : CallViewModel() {
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * a value emitted with no subscriber is lost.
     */
    val _event: MutableSharedFlow<Any?> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any?> = _event.asSharedFlow()
}

/**
 * Checks the driver's active checklist call; when there is none the checklist page is done, and
 * eventFlow tells the screen so.
 */
class ActiveChecklistCheck(private val viewModel: DriverViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Zero and negative ids are treated the same as a missing id.
        val id = viewModel.driverRepository.fetchActiveCallChecklist().activeChecklistCallId
        if (id == null || id <= 0L) viewModel._event.emit(Unit)
    }
}
