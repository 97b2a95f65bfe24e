/*
 * Holds the form state for a driver's payout bank account: bank, account number and owner name.
 * Text callbacks and validators write to LiveData fields. The validators set validity flags, and
 * the mediator `canSubmit` combines those flags with `bankSelected`. On creation the stored
 * account is fetched and passed to `setAccount`. That method keeps the account and either starts a
 * bank load or builds the selectable bank list through `setBankItems`, which also pre-fills the
 * fields.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.Bank
import com.cyrifen.drive.driver.data.domain.BankItem
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.AccountRepository
import livedata.SingleLiveEvent
import loader.LoadBanksBlock
import logging.Logger
import java.util.regex.Pattern

class PointAccountInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Backed by the saved-state handle under the key "account", so a value set here is restored
     * with the saved state.
     */
    val accountLiveData: MutableLiveData<DriverAccount> = savedStateHandle.getLiveData("account")
    var defaultBankName = ""
    var nameError = ""
    val refreshEvent = SingleLiveEvent<Unit>()
    var banks: List<Bank> = emptyList()
    val bankItems: MutableLiveData<List<BankItem>> = MutableLiveData()

    val accountPairEvent = SingleLiveEvent<Pair<String, DriverAccount>>()
    val accountEvent = accountPairEvent
    val bankCode: MutableLiveData<String> = MutableLiveData()
    val bankName: MutableLiveData<String> = MutableLiveData()
    val accountNumber: MutableLiveData<String> = MutableLiveData()
    /**
     * Each text change replaces the LiveData value, so `accountNumber` always mirrors the field.
     */
    val onAccountNumberChanged: (s: CharSequence) -> Unit = { s -> accountNumber.value = s.toString() }

    val accountOwner: MutableLiveData<String> = MutableLiveData()
    val onAccountOwnerChanged: (s: CharSequence) -> Unit = { s -> accountOwner.value = s.toString() }

    val bankSelected = MutableLiveData<Boolean>(false)
    val accountNumberValid = MutableLiveData<Boolean>()
    val accountOwnerValid = MutableLiveData<Boolean>()

    val canSubmit = MediatorLiveData<Boolean>()

    val submitEvent = SingleLiveEvent<Unit>()
    val submitEventAlias = submitEvent

    private val digitsPattern = Pattern.compile("(^[0-9]*$)")
    /**
     * An empty input fails. Otherwise the input must be digits only: "1234" passes and "12-34"
     * fails. The message part of the pair is always empty.
     */
    val validateAccountNumber: (s: CharSequence) -> Pair<Boolean, String> = { s ->
        if (s.isEmpty()) {
            accountNumberValid.value = false
            Pair(false, "")
        } else {
            val result = digitsPattern.matcher(s).matches()
            accountNumberValid.value = result
            Pair(result, "")
        }
    }

    // Hangul syllables only
    private val nameHangulPattern = Pattern.compile("^[\uac00-\ud7a3]+$")
    /**
     * Fewer than two characters fails with no message, so a one-letter name shows no error text.
     * Only a name of two or more characters that breaks the pattern returns `nameError`.
     */
    val validateAccountOwner: (s: CharSequence) -> Pair<Boolean, String> = { s ->
        if (s.isEmpty()) {
            accountOwnerValid.value = false
            Pair(false, "")
        } else if (s.length < 2) {
            accountOwnerValid.value = false
            Pair(false, "")
        } else {
            if (nameHangulPattern.matcher(s).matches().not()) {
                accountOwnerValid.value = false
                Pair(false, nameError)
            } else {
                accountOwnerValid.value = true
                Pair(true, "")
            }
        }
    }

    init {
        // Each of the three sources recomputes the whole result, so a change in any flag updates
        // `canSubmit`.
        canSubmit.addSource(bankSelected) {
            canSubmit.value = isFormValid(this)
        }
        canSubmit.addSource(accountNumberValid) {
            canSubmit.value = isFormValid(this)
        }
        canSubmit.addSource(accountOwnerValid) {
            canSubmit.value = isFormValid(this)
        }
        // Set to false so the button starts disabled before any source emits.
        canSubmit.value = false

        // The second block only logs, which leaves the form empty.
        launchWith({
            val account = accountRepository.getAccount()
            setAccount(account)
        }, {
            Logger.d("No account found")
        })
    }

    fun setBankItems(bankList: List<Bank>, account: DriverAccount?) {
        val list = mutableListOf<BankItem>()
        val name = when {
            // An account whose bank equals `defaultBankName` counts as no bank chosen. The empty
            // name then matches no item below, unless a bank itself has an empty name.
            account == null || account.bankName == defaultBankName -> {
                bankName.value = defaultBankName
                bankSelected.value = false
                ""
            }
            else -> {
                bankName.value = account.bankName
                // the last bank with a matching name supplies the code
                bankCode.value = bankList.fold(null as String?) { acc, b ->
                    if (b.bankName.compareTo(account.bankName) == 0) b.bankCode else acc
                }
                bankSelected.value = true
                accountNumber.value = account.accountNumber
                accountOwner.value = account.accountOwner
                account.bankName
            }
        }
        // An item is marked selected when its name equals the chosen name.
        bankList.forEach { b ->
            list.add(BankItem(b.bankName, bankCode = b.bankCode, isSelected = b.bankName.compareTo(name) == 0))
        }
        bankItems.value = list
    }

    fun setAccount(account: DriverAccount) {
        accountLiveData.value = account

        // With no cached banks, the list is loaded through `LoadBanksBlock` instead of being built
        // here.
        if (banks.isEmpty()) {
            launch(LoadBanksBlock(this, null))
        } else {
            setBankItems(banks, account)
        }
    }

    companion object {
        private fun isFormValid(model: PointAccountInfoViewModel): Boolean {
            // A flag that is still null counts as false, so every flag must be explicitly true.
            return model.bankSelected.value == true && model.accountNumberValid.value == true && model.accountOwnerValid.value == true
        }
    }
}
