/*
 * Holds state for a bad-review bottom sheet: the meet-again flag and call id come from saved state
 * (false and 0 when absent), and review events are exposed read-only.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BadReviewBottomSheetViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val meetAgainFlag = savedStateHandle.getStateFlow("MEET_AGAIN", false)

    val callId = savedStateHandle.getStateFlow("CALL_ID", 0L)

    private val reviewEvent = MutableSharedFlow<Unit>()

    val reviewEventFlow = reviewEvent.asSharedFlow()

}
