/*
 * Watches the repository's call-info flow for the checkout screen and asks for a call refresh at
 * startup. It publishes the call detail and keeps the latest price. The first non-null detail also
 * logs one analytics event built from its fare, service type and product type. The stored price
 * reaches the UI only when emitPrice is called, as a single-fire event.
 */
package com.cyrifen.drive.driver.ui.call.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallInfo
import com.cyrifen.drive.driver.data.domain.ProductType
import com.cyrifen.drive.driver.data.domain.ServiceType
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import event.AnalyticsEvent
import livedata.SingleLiveEvent
import tracking.logEvent

class CheckoutViewModel(
    private val driverCallRepository: DriverCallRepository,
    private val driverChannel: DriverChannel
) : BaseViewModel() {
    private val mutableCallDetail = MutableLiveData<CallInfo.CallDetail>()
    val callDetail: LiveData<CallInfo.CallDetail> get() = mutableCallDetail
    val checkoutEvent = SingleLiveEvent<Unit>()
    private var selectedPrice: Long? = null
    private val mutablePrice = SingleLiveEvent<Long?>()
    val priceEvent: SingleLiveEvent<Long?> get() = mutablePrice
    private val mutableAmount = SingleLiveEvent<Long>()
    val amount: SingleLiveEvent<Long> get() = mutableAmount
    private val mutablePaymentType = SingleLiveEvent<Any>()

    private val finishEvent = SingleLiveEvent<Unit>()
    private var isCheckoutLogged = false

    init {
        launch {
            // Runs for as long as the repository flow keeps emitting. The detail LiveData changes
            // only when a detail is present, so a null emission leaves the previous detail in
            // place.
            driverCallRepository.getCallInfoFlow().collect { callInfo ->
                callInfo?.callDetail
                    ?.let {
                        mutableCallDetail.value = it
                        // The flag keeps the checkout event to once per view model instance, even
                        // though details keep arriving.
                        if (!isCheckoutLogged) {
                            isCheckoutLogged = true
                            logCheckoutEvent()
                        }
                    }
                // Unlike the detail, the price is overwritten on every emission, so a null call
                // info or a missing price clears it.
                val price = callInfo?.price
                selectedPrice = price
            }
        }
        launch {
            // Runs in its own coroutine so it doesn't wait behind the collect above.
            driverCallRepository.refreshCall()
        }
    }

    // analytics
    private fun logCheckoutEvent() {
        val eventBuilder = AnalyticsEvent.EventBuilder()
        // Reads back the detail just stored, which is available because setting value updates the
        // LiveData at once.
        val price = callDetail.value?.fare?.amount.toString()
        val paymentType = callDetail.value?.fare?.paymentMethod?.name ?: ""
        val serviceType = if (callDetail.value?.serviceType == ServiceType.BUSINESS) "business"
        else "normal"
        val productType = if (callDetail.value?.productType == ProductType.DRIVER) "driver" else "consignment"

        logEvent(
            eventBuilder,
            "price" to price,
            "payment_type" to paymentType,
            "service_type" to serviceType,
            "product_type" to productType,
            isLogApi = true
        )
    }

    fun emitPrice() {
        mutablePrice.value = selectedPrice
    }
}
