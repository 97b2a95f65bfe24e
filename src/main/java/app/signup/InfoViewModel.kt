/*
 * Exposes one SingleLiveEvent under two names: clickEvent for the binding to fire, and infoEvent
 * as read-only LiveData for the screen to observe.
 */
package app.signup

import androidx.lifecycle.LiveData
import app.ui3.CallViewModel
import livedata.SingleLiveEvent

/**
 * The sign-up success screen: its one button (InfoItemBinding) starts the registration of the
 * documents. Each tap is delivered once.
 */
class InfoViewModel : CallViewModel() {
    @JvmField
    val clickEvent = SingleLiveEvent<Unit>()

    val infoEvent: LiveData<Unit> = clickEvent
}
