package app.norraro.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import app.model.DriverVirtualAccount
import java.io.EOFException

class NorraRoAccountViewModel(val accountRepository: DriverAccountRepository) : CallViewModel() {
    @JvmField
    val navigationEvents: ModeLiveData = ModeLiveData(1)
    /**
     * This is the same instance as navigationEvents, not a separate stream.
     */
    val navigationEventsView: ModeLiveData = navigationEvents
    @JvmField
    val hasAccount: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val accountInfo: MutableLiveData<DriverVirtualAccount?> = MutableLiveData()
    @JvmField
    val copyEvents: ModeLiveData = ModeLiveData(1)
    val copyEventsView: ModeLiveData = copyEvents
    @JvmField
    val issueEvents: ModeLiveData = ModeLiveData(1)

    /** The loading flag: the issue button is off and the loading view shows while it holds. */
    @JvmField
    val flag: LiveData<Boolean> = loading

    /** Failures of the first load other than "no account" (the error handler's name for mutableError). */
    @JvmField
    val errorState = mutableError

    init {
        // Loading starts at construction on path 1, so hasAccount follows whether a driver profile
        // was returned.
        launchWithArgs(AccountLoadCoroutine(this, 1)) { error ->
            // An EOFException is treated as "no account" and sets hasAccount to false, not as an
            // error. All other throwables go to errorState.
            if (error is EOFException) {
                hasAccount.value = false
            } else {
                errorState.value = error
            }
        }
    }
}
