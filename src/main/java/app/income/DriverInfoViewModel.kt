package app.income

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import app.driver.util.parseResponse
import app.model.AnnualIncomeBottomSheetItem
import app.model.IncomeFailInfo
import app.screen.IncomeDataRoute
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Calendar
import javax.net.ssl.SSLHandshakeException

/**
 * 연봉명세서: the driver asks for the income report of a year, sent to an e-mail address.
 */
class DriverInfoViewModel(
    private val driverRepository: DriverRepository2,
    val annualIncomeRepository: AnnualIncomeRepository,
) : CallViewModel() {

    /**
     * The typed address, kept only while it is a valid e-mail.
     */
    var searchQuery: String = ""
    /**
     * Year used until another is set.
     */
    @JvmField var targetYear = 2021

    @JvmField val driverId = AppPreferences.getInstance().driverId

    // 연봉명세서 시작년도: the years to choose from, newest first
    @JvmField var incomeRecords = listOf<AnnualIncomeBottomSheetItem>()

    // ui 표시용: the chosen year's text, the e-mail address and whether it is valid
    @JvmField val errorText = MutableLiveData<String>()
    @JvmField val email = MutableLiveData<String>()
    @JvmField val isEmailValid = MutableLiveData(false)

    @JvmField val trackingScreen: LiveData<IncomeDataRoute> = MutableLiveData(IncomeDataRoute())

    /** The year sheet opens with the years. */
    @JvmField val yearSelectEvent = ModeLiveData(1)
    @JvmField val backEvent = ModeLiveData(1)
    /** The report was sent. */
    @JvmField val annualIncomeSaved = ModeLiveData(1)
    /** The report failed, with the server's message when it gave one. */
    @JvmField val refreshEventSource = ModeLiveData(1)
    /** The network could not be reached. */
    @JvmField val retrySource = ModeLiveData(1)

    /**
     * Shown when the server gives no message of its own.
     */
    var defaultErrorMessage = ""

    /**
     * Checks each typed address.
     */
    @JvmField val emailCallback = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val valid = s.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(s).matches()
            isEmailValid.value = valid
            if (valid) searchQuery = s.toString()
        }
    }

    /** The driver's stored address fills the field. */
    fun fetchAnnualIncome(errorMessage: String) {
        defaultErrorMessage = errorMessage
        launchRequest { email.value = driverRepository.fetchEmail(driverId) }
    }

    /** Last year is asked by default; from 2023 on, one of the last three years can be chosen. */
    fun initializeDefaultYearData() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        incomeRecords = (1..3).map { AnnualIncomeBottomSheetItem((year - it).toString(), year - it, it == 1) }
        targetYear = year - 1
        errorText.value = incomeRecords[0].yearText
    }

    /** Runs the request; a failure goes to the handler only. */
    fun request(block: suspend () -> Any?, handler: suspend (Throwable) -> Unit) = launchRequest {
        try {
            block()
        } catch (e: Throwable) {
            handler(e)
        }
    }

    /**
     * 400 and 404 carry the server's message; an unreachable network asks to retry.
     */
    fun onRequestFailed(error: Throwable) {
        when {
            error is HttpException -> {
                val code = error.code()
                val message = if (code == 400 || code == 404) {
                    parseResponse(error.response()?.errorBody()?.string())?.defaultDisplayMessage
                } else null
                refreshEventSource.setValue(IncomeFailInfo(message ?: defaultErrorMessage, code))
            }
            error !is SSLHandshakeException && error !is UnknownHostException ->
                refreshEventSource.setValue(IncomeFailInfo(defaultErrorMessage, null))
            else -> retrySource.setValue(Unit)
        }
    }
}
