package app.dispatch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import app.model.BottomSheetDialogItem
import app.ui3.CallViewModel
import b2.BooleanStateHolder
import com.cyrifen.drive.driver.data.domain.Bank
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import f5.w_2
import java.util.regex.Pattern

class PointAccountAuthenticationViewModel(
    val savedStateHandle: SavedStateHandle,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    val driverAccountLiveData = savedStateHandle.getLiveData<DriverAccount>("account")
    private var previousBankName = ""
    private var accountOwnerCache = ""

    val loadingEvent = j<Boolean>(1)

    private var bankList: List<Bank> = emptyList()
    val bankItems = MutableLiveData<List<BottomSheetDialogItem>>()

    private val mutablePendingNavigation = j<w_2?>(1)
    val pendingNavigation: j<w_2?> get() = mutablePendingNavigation

    val selectedBankCode = MutableLiveData<String?>()
    val selectedBankName = MutableLiveData<String?>()
    val accountNumber = MutableLiveData<String?>()
    val bankSelectionListener = PointWithdrawInputHandler(this, 0)
    val accountOwner = MutableLiveData<String?>()
    val accountOwnerListener = PointWithdrawInputHandler(this, 1)
    val bankSelected = MutableLiveData(false)
    val accountNumberValid = MutableLiveData<Boolean>()
    val accountOwnerValid = MutableLiveData<Boolean>()
    /**
     * This is recomputed whenever any of the three flags changes. It starts false, so submission
     * stays off until all three are true.
     */
    val canSubmitSource = MediatorLiveData<Boolean>().apply {
        addSource(bankSelected) { value = canSubmit() }
        addSource(accountNumberValid) { value = canSubmit() }
        addSource(accountOwnerValid) { value = canSubmit() }
        value = false
    }

    private val pendingEvent = j<PendingEvent?>(1)
    val pendingEventView: j<PendingEvent?> get() = pendingEvent

    /**
     * The digits are optional, so an empty string also matches.
     */
    private val digitsPattern = Pattern.compile("(^[0-9]*$)")
    val accountNumberValidator = PointWithdrawInputHandler(this, 2)
    /**
     * Only accepts one or more precomposed Hangul syllables. Spaces, lone jamo, digits and Latin
     * letters fail.
     */
    private val hangulPattern = Pattern.compile("^[가-힣]+$")
    val accountOwnerValidator = PointWithdrawInputHandler(this, 3)

    init {
        launchWithArgs({
            onAccountLoaded(accountRepository.fetchDriverAccount())
        }, BooleanStateHolder(2))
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
            items.add(BottomSheetDialogItem(i.bankName, code = i.bankCode, checked = i.bankName.compareTo(selectedBankName2) == 0))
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

}
