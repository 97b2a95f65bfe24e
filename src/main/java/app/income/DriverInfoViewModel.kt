package app.income

import androidx.lifecycle.LiveData
import androidx.lifecycle.j
import androidx.lifecycle.x0
import app.preference.currentMsgId
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import java.text.SimpleDateFormat
import java.util.Locale

internal class DriverInfoViewModel(
    private val driverRepository: DriverRepository2,
    private val annualIncomeRepository: AnnualIncomeRepository,
) : CallViewModel() {

    private var searchQuery: String = ""
    /**
     * Year used until another is set.
     */
    private var targetYear = 2021

    // 연봉명세서 시작년도
    private val yearListSource = j<List<Int>>(1)
    val yearListData: LiveData<List<Int>> = yearListSource
    private val _loadingState = x0<ListState<Unit>>()
    val loadingStatus: LiveData<ListState<Unit>> = _loadingState

    // ui 표시용
    private val _errorState = x0<ListState<Unit>>()
    val errorStatus: LiveData<ListState<Unit>> = _errorState

    private val annualIncomeSource = j<List<IncomeItem>>(1)
    val annualIncomeData: LiveData<List<IncomeItem>> = annualIncomeSource

    // 운행이력 전체 객체
    private var incomeRecords = listOf<AnnualIncomeAdapterModel>()

    private val _summaryState = x0<Summary>()
    val summary: LiveData<Summary> = _summaryState

    private val alertEventSource = j<Triple<String, String, Boolean>>(1)
    val alertEvent: LiveData<Triple<String, String, Boolean>> = alertEventSource

    private val refreshEventSource = j<Unit>(1)
    val refreshEvent: LiveData<Unit> = refreshEventSource

    private val navigationEvent = j<String?>(1)
    val navigationEventSource: LiveData<String?> = navigationEvent

    /**
     * Read once at construction; later preference changes are not seen here.
     */
    private val lastSyncTime = AppPreferences.currentMsgId

    /**
     * Empty until a token is assigned.
     */
    internal var pendingToken = ""

    private val formatter by lazy {
        // Fixed to Locale.KOREA so output does not follow the device locale.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss", Locale.KOREA)
    }

    /**
     * Created with the view model and given this instance as its callback owner.
     */
    private val pushReceiver = PushCallbackDispatcher(7, this)
}
