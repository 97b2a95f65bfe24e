/*
 * Holds the withdrawal screen's state: the amount from the navigation arguments, the driver
 * account fetched on creation, and ModeLiveData channels for status, effect, back events and the
 * result message. The withdraw extension reads mutableAmount and pointRepository and writes
 * message and mutableEffect, all of which are public members here.
 */
package ui.pointcomplete.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository

class WithdrawViewModel(
    savedStateHandle: SavedStateHandle,
    val pointRepository: RemoteDataRepository,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    private val mutableStatus = ModeLiveData(1)
    val status: ModeLiveData
        get() = mutableStatus
    @JvmField
    val mutableEffect = ModeLiveData(1)
    val effect: ModeLiveData
        get() = mutableEffect
    @JvmField
    val mutableAmount = MutableLiveData<String>()
    @JvmField
    val mutableWithdrawResult = MutableLiveData<Any>()

    init {
        launchRequest { this@WithdrawViewModel.loadAccount() }
        // A missing requestAmount key gives an empty string, while a key that holds null throws
        // instead.
        val amount: String = if (savedStateHandle.contains("requestAmount")) {
            savedStateHandle.get<String>("requestAmount")
                ?: throw IllegalArgumentException("Argument \"requestAmount\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        if (savedStateHandle.contains("isFromHistory")) {
            savedStateHandle.get<Boolean>("isFromHistory") ?: throw IllegalArgumentException("Argument \"isFromHistory\" of type boolean does not support null values")
        }
        mutableAmount.value = amount
    }

    /** The app bar's back tap and the back press: back to the amount. */
    @JvmField
    val backEvent = ModeLiveData(1)

    /**
     * Same object as backEvent, so a value posted through either name reaches observers of both.
     */
    @JvmField
    val backPressed: ModeLiveData = backEvent

    /** The result message (a string resource) once the request is sent. */
    @JvmField
    val message = ModeLiveData(1)

    /**
     * Started from init through launchRequest; the fetched account is stored untyped in
     * mutableWithdrawResult for observers.
     */
    private suspend fun loadAccount() {
        val result = accountRepository.fetchDriverAccount()
        mutableWithdrawResult.value = result
    }
}
