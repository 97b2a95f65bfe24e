package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import app.model.BottomSheetDialogItem
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.domain.Bank
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import java.util.regex.Pattern

class PointAccountAuthenticationViewModel(
    val savedStateHandle: SavedStateHandle,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    val driverAccountLiveData = savedStateHandle.getLiveData<DriverAccount>("account")
    /** The bank field's text while no bank is chosen (set by the screen from its resources). */
    var previousBankName = ""
    /** The owner field's error text for a name that is not Hangul (set by the screen). */
    @JvmField
    var accountOwnerCache = ""

    /** The bank field's tap: the screen opens the bank list. */
    @JvmField
    val loadingEvent = ModeLiveData(1)

    private var bankList: List<Bank> = emptyList()
    val bankItems = MutableLiveData<List<BottomSheetDialogItem>>()

    /** The submit tap with (bank code, account): the activity opens the certification step. */
    @JvmField
    val mutablePendingNavigation = ModeLiveData(1)
    val pendingNavigation: ModeLiveData get() = mutablePendingNavigation

    @JvmField
    val selectedBankCode = MutableLiveData<String?>()
    @JvmField
    val selectedBankName = MutableLiveData<String?>()
    @JvmField
    val accountNumber = MutableLiveData<String?>()
    @JvmField
    val bankSelectionListener = PointWithdrawInputHandler(this, 0)
    @JvmField
    val accountOwner = MutableLiveData<String?>()
    @JvmField
    val accountOwnerListener = PointWithdrawInputHandler(this, 1)
    @JvmField
    val bankSelected = MutableLiveData(false)
    @JvmField
    val accountNumberValid = MutableLiveData<Boolean>()
    @JvmField
    val accountOwnerValid = MutableLiveData<Boolean>()
    /**
     * This is recomputed whenever any of the three flags changes. It starts false, so submission
     * stays off until all three are true.
     */
    @JvmField
    val canSubmitSource = MediatorLiveData<Boolean>().apply {
        addSource(bankSelected) { value = canSubmit() }
        addSource(accountNumberValid) { value = canSubmit() }
        addSource(accountOwnerValid) { value = canSubmit() }
        value = false
    }

    /** The app bar's back tap and the back press. */
    @JvmField
    val pendingEvent = ModeLiveData(1)
    val pendingEventView: ModeLiveData get() = pendingEvent

    /**
     * The digits are optional, so an empty string also matches.
     */
    @JvmField
    val digitsPattern = Pattern.compile("(^[0-9]*$)")
    @JvmField
    val accountNumberValidator = PointWithdrawInputHandler(this, 2)
    /**
     * Only accepts one or more precomposed Hangul syllables. Spaces, lone jamo, digits and Latin
     * letters fail.
     */
    @JvmField
    val hangulPattern = Pattern.compile("^[가-힣]+$")
    @JvmField
    val accountOwnerValidator = PointWithdrawInputHandler(this, 3)

    init {
        launchWithArgs({
            onAccountLoaded(accountRepository.fetchDriverAccount())
        }) {
            // A driver without an account (404) still gets the bank list, with nothing chosen.
            launchRequest {
                bankList = accountRepository.fetchBanks()
                updateBankList(bankList, null)
            }
        }
    }

    fun updateBankList(bankList: List<Bank>, driverAccount: DriverAccount?) {
        val items = mutableListOf<BottomSheetDialogItem>()
        var selectedBankName = selectedBankName
        val bankSelected = bankSelected
        // The fields are prefilled only when the account's bank name differs from
        // previousBankName. Otherwise the selection reverts to previousBankName and bankSelected
        // is cleared.
        val selectedBankName2 = if (driverAccount != null && driverAccount.bankName != previousBankName) {
            selectedBankName.value = driverAccount.bankName
            driverAccount.bankName.also {
                // the last bank whose name matches wins
                selectedBankCode.value = bankList.lastOrNull { bank -> bank.bankName.compareTo(it) == 0 }?.bankCode
                bankSelected.value = true
                accountNumber.value = driverAccount.accountNumber
                accountOwner.value = driverAccount.accountOwner
            }
        } else {
            selectedBankName.value = previousBankName
            bankSelected.value = false
            ""
        }
        for (i in bankList) {
            // An item is checked only when its name equals the prefilled bank name.
            items.add(BottomSheetDialogItem(i.bankName, 0, i.bankCode, i.bankName.compareTo(selectedBankName2) == 0))
        }
        this.bankItems.value = items
    }

    fun canSubmit(): Boolean {
        // A flag that was never set is null and counts as false.
        return bankSelected.value == true && accountNumberValid.value == true && accountOwnerValid.value == true
    }

    fun onAccountLoaded(account: DriverAccount) {
        driverAccountLiveData.value = account
        // Banks are fetched only while the cached list is empty. Later loads reuse it.
        if (bankList == null || bankList.isEmpty()) {
            launchRequest({
                bankList = accountRepository.fetchBanks()
                // This reads the account when the fetch completes, so an account set during the
                // fetch is the one applied.
                updateBankList(bankList, driverAccountLiveData.getValue())
            })
            return
        }
        updateBankList(bankList, account)
    }

    /** Whether the form can be submitted (AccountInfoBinding's name for canSubmitSource). */
    @JvmField
    val submitEnabled: LiveData<Boolean> = canSubmitSource
}
