/*
 * Gives the sign-up success screen a SingleLiveEvent of Unit, published as successEvents and
 * backed by the private successEvent.
 */
package com.cyrifen.drive.driver.ui.registration.status.unavailable

import com.cyrifen.base.architecture.mvvm.BaseViewModel
import livedata.SingleLiveEvent

class SignUpSuccessViewModel : BaseViewModel() {
    private val successEvent = SingleLiveEvent<Unit>()
    val successEvents: SingleLiveEvent<Unit> = successEvent
}
