/*
 * Exposes two one-shot Unit events for a bottom sheet, each also published under a View name that
 * points at the same object.
 */
package com.cyrifen.drive.driver.ui.widget

import com.cyrifen.base.architecture.mvvm.BaseViewModel
import livedata.SingleLiveEvent

class TmapLinkedBottomSheetViewModel : BaseViewModel() {

    val linkedEvents = SingleLiveEvent<Unit>()
    val linkedEventsView: SingleLiveEvent<Unit> = linkedEvents

    val linkedSignals = SingleLiveEvent<Unit>()
    val linkedSignalsView: SingleLiveEvent<Unit> = linkedSignals
}
