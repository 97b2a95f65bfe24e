package app.webview

import base.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DriverViewModel(
    val driverRepository: DriverRepository
) : BaseViewModel() {
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * a value emitted with no subscriber is lost.
     */
    val _event: MutableSharedFlow<Any?> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any?> = _event.asSharedFlow()
}
