package app.dispatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import java.util.regex.Pattern

class PointAccountInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    /**
     * These read navigation arguments by key. If a key is absent, its LiveData has no value.
     */
    @JvmField
    val bankCodeArg = savedStateHandle.getLiveData<String>("bankCode")
    @JvmField
    val driverAccountArg = savedStateHandle.getLiveData<DriverAccount>("driverAccount")
    private val loading3 = MutableLiveData<Boolean>()
    /**
     * One handler class serves both inputs. The integer picks which input it handles (0 here, 1
     * for the account number).
     */
    @JvmField
    val bankCodeCallback = AccountInputHandler(this, 0)
    @JvmField
    val validationResult = MutableLiveData<Boolean>()
    /**
     * The star quantifier also matches an empty string.
     */
    @JvmField
    val digitsPattern = Pattern.compile("(^[0-9]*$)")
    @JvmField
    val accountNumberCallback = AccountInputHandler(this, 1)
    private val mutableDialogEvent = ModeLiveData(1)
    val dialogEvent: ModeLiveData get() = mutableDialogEvent
    private val mutableNavigation = ModeLiveData(1)
    val navigation: ModeLiveData get() = mutableNavigation
    @JvmField
    val mutableProgress = ModeLiveData(1)

    /** The typed certification number (AccountInputHandler kind 0). */
    @JvmField
    val codeInput = MutableLiveData<String>()

    /** Whether the typed number is six digits; the submit button follows it. */
    @JvmField
    val codeValid: MutableLiveData<Boolean> = validationResult

    /** While the registration request runs; the loading view shows and the button is off. */
    @JvmField
    val loadingState: LiveData<Boolean> = loading3

    /** The account of the previous step (AccountCertificationBinding's name for driverAccountArg). */
    @JvmField
    val driverAccount: LiveData<DriverAccount> = driverAccountArg

    /**
     * The back tap (app bar or back press) with the account of the previous step, which goes back
     * to it.
     */
    @JvmField
    val accountEvent = ModeLiveData(1)

    @JvmField
    val savedState: ModeLiveData = accountEvent

    /** The submit tap. */
    @JvmField
    val certificationEvent = ModeLiveData(1)

    /** Fires once the server has registered the account. */
    @JvmField
    val registeredEvent = ModeLiveData(1)

    /**
     * Registers the account of the previous step with its bank code and the typed certification
     * number.
     */
    suspend fun registerAccount(account: DriverAccount) {
        loading3.value = true
        try {
            accountRepository.registerDriverAccount(
                account.accountNumber,
                account.accountOwner,
                bankCodeArg.value ?: "",
                account.bankName,
                codeInput.value ?: "",
            )
            registeredEvent.value = Unit
        } finally {
            loading3.value = false
        }
    }
}
