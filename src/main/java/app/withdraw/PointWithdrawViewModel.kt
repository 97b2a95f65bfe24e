/*
 * Holds the withdrawal screen's state: the balance, the bank account, and the typed amount, kept
 * both as text and as a number. The init block starts runPointWithdraw through launchRequest, so
 * its failures reach messageStream. isRestricted and isPointLimited compare the balance and the
 * typed amount against MINIMUM_POINT. Several public fields are second names for the same LiveData
 * instance, so a write through one is seen through the other.
 */
package app.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import app.sync.runPointWithdraw
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The point withdrawal screen (PointWithdrawBinding, PointWithdrawFragment): the driver enters an
 * amount of at least 100 points and at most the withdrawable balance; the request itself is sent
 * from the confirmation screen that follows.
 */
class PointWithdrawViewModel(
    val pointRepository: RemoteDataRepository,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {

    /** The withdrawable balance; a negative or missing balance shows as 0. */
    @JvmField
    val pointBalance = MutableLiveData<Int>()

    /** The bank account the points go to. */
    @JvmField
    val account = MutableLiveData<DriverAccount>()

    /** No bank account is registered (404), so nothing can be withdrawn. */
    @JvmField
    val isError = MutableLiveData(false)

    /**
     * Same instance as the inherited loading, so the base class's loading flag drives this.
     */
    @JvmField
    val isProcessing: LiveData<Boolean> = loading

    /** The typed amount as an Int (commas dropped); null when empty or not a number. */
    @JvmField
    val amount = MutableLiveData<Int?>()

    /** The typed amount as shown (with commas); kept in step with [amount]. */
    @JvmField
    val inputText: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            // Every setValue also recomputes amount. "1,500" gives 1500; text that is not a whole
            // number, or that overflows an Int, gives null; a null text gives null.
            amount.value = value?.replace(",", "")?.toIntOrNull()
        }
    }

    /** The amount the request tap sends on (the typed text). */
    @JvmField
    val maxPoint: LiveData<String> = inputText

    /** Whether the typed amount can be withdrawn. */
    @JvmField
    val isValid = MutableLiveData(false)

    /**
     * Another name for isValid, not a separate state.
     */
    @JvmField
    val isWithdrawable: LiveData<Boolean> = isValid

    /** The helper line under the field. */
    @JvmField
    val messageText = MutableLiveData<String>()

    /** Texts the screen sets from its resources. */
    @JvmField
    var defaultMessage: String = ""

    @JvmField
    var helperText: String = ""

    /** The warning for an amount under 100 points. */
    @JvmField
    var warningText: String = ""

    /** The warning for an amount over the balance (formatted with the amount). */
    @JvmField
    var messageFormat: String = ""

    /** Stores the typed text (kind 0) and validates it (kind 1). */
    @JvmField
    val callback = PointWithdrawInputLambda(this, 0)

    @JvmField
    val checker = PointWithdrawInputLambda(this, 1)

    /** "Withdraw all": the balance as text for the field. */
    @JvmField
    val amountInput = ModeLiveData(1)

    /** The request tap with the typed amount. */
    @JvmField
    val withdrawEvent = ModeLiveData(1)

    /** The request tap (logged). */
    @JvmField
    val confirmEvent = ModeLiveData(1)

    /** Leaving the screen (app bar or back press), with whether the history must reload. */
    @JvmField
    val closeEvent = ModeLiveData(1)

    /**
     * Same instance as closeEvent.
     */
    @JvmField
    val backEnabled: ModeLiveData = closeEvent

    init {
        // Property initializers run in declaration order, so with init placed after them, every
        // field exists before the launched block can use this view model.
        launchRequest { runPointWithdraw(this) }
    }

    /** The whole balance is under the 100-point minimum, so no amount can be withdrawn. */
    fun isRestricted(): Boolean = (pointBalance.value ?: 0) < MINIMUM_POINT

    /** The typed amount is under the minimum or over the balance. */
    fun isPointLimited(): Boolean {
        // An empty or non-numeric entry counts as 0, so it is always under the minimum. With a
        // balance of 5000, 99 and 5001 are limited, while 100 and 5000 are not.
        val typed = amount.value ?: 0
        // A balance that has not loaded yet counts as exceeded, so withdrawal stays blocked.
        val balance = pointBalance.value ?: return true
        return typed < MINIMUM_POINT || typed > balance
    }

    suspend fun loadPoint() {
        // A missing withdrawable value is read as 0, so isRestricted then reports true.
        val balance = pointRepository.fetchPointBalance().withdrawableDriverPoint ?: 0
        // A negative balance is shown as 0.
        pointBalance.value = if (balance < 0) 0 else balance
    }

    suspend fun loadAccount() {
        try {
            account.value = accountRepository.fetchDriverAccount()
            // A successful fetch clears an earlier 404 flag; a 404 leaves account holding whatever
            // it held before.
            isError.value = false
        } catch (e: HttpException) {
            // 404 means no account is registered. Other HTTP errors are posted as errors.
            if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                isError.value = true
            } else {
                // Non-404 HTTP errors, like any other exception, leave isError unchanged and
                // propagate to the caller.
                throw e
            }
        }
    }

    companion object {
        /**
         * The same minimum applies to the whole balance in isRestricted and to the typed amount in
         * isPointLimited.
         */
        const val MINIMUM_POINT = 100
    }
}
