package com.cyrifen.drive.driver.ui.menu.point.withdraw

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.domain.PointBalance
import com.cyrifen.drive.driver.data.repository.AccountRepository
import com.cyrifen.drive.driver.data.repository.PointRepository
import java.net.HttpURLConnection
import livedata.SingleLiveEvent
import retrofit2.HttpException
import util.toDisplayString

class PointWithdrawViewModel(
    private val pointRepository: PointRepository,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    // 회수 포인트 입력 값
    val inputAmount = MutableLiveData<String>("")

    // 회수 가능 포인트 값
    val balance = MutableLiveData<Int>()

    // 입력된 회수 포인트 (콤마 포함 가능)
    val balanceText = MutableLiveData<String>()
    val balanceTextView: MutableLiveData<String> = balanceText

    // 입력 값 변경 이벤트 처리
    val amountListener = AmountInputListener()

    // 버튼 활성화
    val buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabledView: MutableLiveData<Boolean> = buttonEnabled

    // 에러 메세지
    val errorMessage = MutableLiveData<String>()

    // 회수 계좌 정보
    private val account = MutableLiveData<DriverAccount>()

    // 회수 계좌 미등록
    val accountNotFound = MutableLiveData<Boolean>(false)

    val withdrawSuccess = MutableLiveData<Boolean>(true)

    private val resultEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val resultEventView: SingleLiveEvent<Boolean> = resultEvent

    // View Close 이벤트
    private val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val closeEventView: SingleLiveEvent<Unit> = closeEvent

    // Message 이벤트
    private val messageEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val messageEventView: SingleLiveEvent<String> = messageEvent

    // 보유 포인트가 표시된 에러 메시지
    var balanceFormat: String = ""

    // 보유 포인트가 최소 금액 미만일 때 표시 string
    var successMessage: String = ""

    // 입력 금액이 최소 금액 이상일 때 안내 string
    var noErrorMessage: String = ""

    // 입력 값이 없거나 최소 금액 미만일 때 안내 string
    var invalidMessage: String = ""

    init {
        // These run in sequence, so the account loads only after the balance call returns.
        launch {
            loadBalance()
            loadAccount()
        }
    }

    private suspend fun loadAccount() {
        try {
            account.value = accountRepository.getAccount()
            accountNotFound.value = false
        } catch (throwable: HttpException) {
            // 404 means no account is registered. That case sets a flag, and other HTTP errors go
            // to errorEvents.
            if (throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                accountNotFound.value = true
            } else {
                errorEvents.value = throwable
            }
        }
    }

    private suspend fun loadBalance() {
        val points: PointBalance = pointRepository.getBalance()
        val balanceAmount = points.amount ?: 0

        // A missing amount becomes 0, and negative balances are shown as 0.
        balance.value = if (balanceAmount < 0) 0 else balanceAmount
    }

    internal inner class AmountInputListener : (CharSequence) -> Unit {
        override fun invoke(input: CharSequence) {
            // This only stores the text. Checking happens in AmountValidator.
            balanceText.value = input.toString()
        }
    }

    private fun isAmountExceedingBalance(): Boolean {
        // A balance that has not loaded yet counts as exceeded, so withdrawal stays blocked.
        val balanceTotal = balance.value ?: return true
        // Commas are stripped before parsing, so "1,500" compares as 1500. Null text counts as 0.
        val balanceIss = balanceTextView.value
            ?.replace(",", "")
            ?.toLong()
            ?: 0L

        return balanceTotal < balanceIss
    }

    private fun isAmountBelowMinimum(): Boolean {
        // 최소 회수 금액
        val limit = 100L
        val balanceIss = balanceTextView.value
            ?.replace(",", "")
            ?.toLong()
            ?: 0L

        return balanceIss < limit
    }

    internal inner class AmountValidator(
    ) : (CharSequence) -> Pair<Boolean, String> {
        /**
         * Each branch sets the button state and error text. True results carry a message; false
         * results carry an empty string.
         */
        override fun invoke(inputMessage: CharSequence): Pair<Boolean, String> {
            val result: Pair<Boolean, String>
            val balanceTotal = balance.value

            // 잔액 값이 올바르지 않은 경우
            if (balanceTotal != null && balanceTotal < 0) {
                buttonEnabled.value = false
                errorMessage.value = invalidMessage

                result = Pair(false, "")
            }
            // 입력값이 없는 경우
            else if (inputMessage.isEmpty()) {
                buttonEnabled.value = false
                errorMessage.value = invalidMessage
                result = Pair(false, "")
            }
            // 입력 금액과 보유 포인트가 모두 100 미만 일때
            else if (isAmountBelowMinimum() && balance.value?.let { it < 100 } == true) {
                buttonEnabled.value = false
                errorMessage.value = invalidMessage
                result = Pair(true, successMessage)
            }
            // 회수 하려는 금액이 100원 미만일때
            else if (isAmountBelowMinimum()) {
                buttonEnabled.value = false
                errorMessage.value = invalidMessage
                result = Pair(false, "")
            }
            // 회수 하려는 금액이 보유 금액 보다 크고, 밸런스 값이 100 미만 일때
            else if (isAmountExceedingBalance() && balance.value?.let { it < 100 } == true) {
                buttonEnabled.value = false
                errorMessage.value = noErrorMessage
                result = Pair(true, successMessage)
            }
            // 회수 하려는 금액이 보유 금액 보다 클때
            else if (isAmountExceedingBalance()) {
                buttonEnabled.value = false
                errorMessage.value = noErrorMessage
                result = Pair(true, String.format(balanceFormat, balanceTotal?.toDisplayString()))
            }
            else {
                buttonEnabled.value = true
                errorMessage.value = noErrorMessage
                result = Pair(false, "")
            }

            return result
        }
    }

    internal val validator = AmountValidator()
}
