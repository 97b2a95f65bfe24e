/*
 * Holds state for a report screen: submit flags and dismiss and toast events as flows, the call id
 * from saved state, and a text handler that turns each input change into a DeclareLog event.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository,
    private val driverActionRepository: DriverActionRepository
) : BaseViewModel() {
    private var lastInputMessage = ""
    private val submitting = MutableStateFlow(false)
    val submittingFlow = submitting.asStateFlow()

    /**
     * scoreType has a default, so callers supply only blockCustomer, the entered text.
     */
    data class DeclareLog(
        val scoreType: String = "PASSENGER_REVIEW_BAD",
        val blockCustomer: String
    )

    /**
     * No replay or buffer: an emit with no collector is dropped, and with collectors it suspends
     * until each has received the value.
     */
    private val _declareLogFlow = MutableSharedFlow<DeclareLog>()
    val declareLogFlow = _declareLogFlow.asSharedFlow()

    private val toastEvent = MutableSharedFlow<Unit>()
    val toastEventFlow = toastEvent.asSharedFlow()

    private val dismissEvent = MutableSharedFlow<Unit>()
    val dismissEventFlow = dismissEvent.asSharedFlow()

    private val canSubmit = MutableStateFlow(true)
    val canSubmitFlow = canSubmit.asStateFlow()

    private val reportState = MutableStateFlow(false)
    val reportStateFlow = reportState.asStateFlow()

    /**
     * Starts as 0 when CALL_ID is absent from saved state.
     */
    val callId = savedStateHandle.getStateFlow("CALL_ID", 0L)

    /**
     * Runs on every text change, keeping the latest text and emitting it from a new coroutine;
     * typing "ab" one character at a time emits two logs, with blockCustomer "a" then "ab".
     */
    val inputMessageHandler: (CharSequence) -> Unit = { inputMessage ->
        lastInputMessage = inputMessage.toString()

        launch {
            _declareLogFlow.emit(DeclareLog(blockCustomer = inputMessage.toString()))
        }
    }
}
