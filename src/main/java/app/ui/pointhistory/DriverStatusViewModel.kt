/*
 * Backs a driver's monthly point-history screen and the checks that run before a withdrawal. On
 * creation it loads the current month's history and then the balance summary. Month navigation
 * moves a month offset held in pointCount, refetches that month, and updates the label and arrow
 * flags. checkWithdrawalAvailability checks the account, then the withdrawal status, then the
 * driver's status, and reports each outcome as a one-shot event. Every request runs inside
 * launchRequest from CallViewModel.
 */
package app.ui.pointhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import app.model.DriverPointHistory
import app.model.MembershipStatus as DriverStatus
import app.model.WithdrawalLimitDetail
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.HttpException

class DriverStatusViewModel(
    val accountRepository: DriverAccountRepository,
    val pointRepository: RemoteDataRepository,
    val driverRepository: DriverRepository2
) : CallViewModel() {
    /**
     * Stays null until a summary fetch returns, then holds that fetch's withdrawal limit detail.
     */
    var driverStatus: WithdrawalLimitDetail? = null
        private set

    private val pointLiveData = MutableLiveData<DriverPointHistory>()
    private val levelLiveData = MutableLiveData<Int>()
    private val progressLiveData = MutableLiveData<Int>()
    private val dateLabelLiveData = MutableLiveData<String>()
    private val isAboveMinLiveData = MutableLiveData<Boolean>()
    private val isNegativeLiveData = MutableLiveData<Boolean>()

    /**
     * Month offset of the shown month: 0 is the current month and negatives are earlier months.
     * Only refreshPoints assigns it.
     */
    private var pointCount = 0

    private val pointsSyncEvents = ModeLiveData(1)
    val pointsSyncEventsView get() = pointsSyncEvents

    private val driverSyncEvents = ModeLiveData(1)
    val driverSyncEventsView get() = driverSyncEvents

    private suspend fun fetchPointSummary() {
        val balance = pointRepository.fetchPointBalance()

        levelLiveData.setValue(balance.totalDriverPoint)
        progressLiveData.setValue(balance.withdrawalLimit ?: 0)
        // Only replaced after fetchPointBalance returns, so a failed fetch leaves the previous value.
        driverStatus = balance.withdrawalLimitDetail
    }

    // offset is the number of months relative to the current month
    private suspend fun refreshPoints(offset: Int) {
        // The offset is stored before the fetch, so the next navigation steps from this offset
        // even if the fetch below throws.
        pointCount = offset

        // These flags only drive arrow visibility, and refreshPoints does not clamp the offset. At
        // offset -10 the previous arrow shows and leads to -11, where it hides. At offset 0 the
        // next arrow hides.
        isAboveMinLiveData.setValue(offset > -11)
        isNegativeLiveData.setValue(offset < 0)

        // plusMonths rolls across years: offset -3 taken in February gives November of the
        // previous year.
        val referenceDate = LocalDate.now()
            .plusMonths(pointCount.toLong())

        val histories = pointRepository.fetchPointHistories(
            referenceDate.year,
            referenceDate.monthValue
        )

        pointLiveData.setValue(histories)

        // Recomputed from a fresh LocalDate.now(), and set only after the history fetch succeeds.
        // Pattern M gives an unpadded month.
        val label = DateTimeFormatter
            .ofPattern("yyyy년 M월")
            .format(
                LocalDate.now()
                    .plusMonths(pointCount.toLong())
            )

        dateLabelLiveData.setValue(label)
    }

    private val notFoundEvents = ModeLiveData(1)
    val notFoundEventsView get() = notFoundEvents
    private val invalidEvents = ModeLiveData(1)
    val invalidEventsView get() = invalidEvents
    val suspendedEvents = ModeLiveData(1)

    private val retryEvents = ModeLiveData(1)

    /**
     * Both loads run in order inside one request, history first and then the summary.
     */
    init {
        launchRequest {
            refreshPoints(0)
            fetchPointSummary()
        }
    }

    /**
     * A blank bankName ends the check with no event. If canWithdrawal is false, invalidEvents
     * fires. A 404 fires notFoundEvents, and any other HttpException goes to mutableAction. No
     * other exception type is caught here.
     */
    fun checkWithdrawalAvailability() {
        launchRequest {
            try {
                val account = accountRepository.fetchDriverAccount()
                if (account.bankName.isNotEmpty()) {
                    if (pointRepository.fetchWithdrawalStatus().canWithdrawal) {
                        // checkDriverStatus runs in its own request, so its HttpException is not
                        // caught by the try above.
                        launchRequest {
                            checkDriverStatus()
                        }
                    } else {
                        invalidEvents.setValue(Unit)
                    }
                }
            } catch (e: HttpException) {
                if (e.code() == 404) {
                    notFoundEvents.setValue(Unit)
                } else {
                    mutableAction.value = e
                }
            }
        }
    }

    private suspend fun checkDriverStatus() {
        // Uses the driverId stored in AppPreferences. SUSPEND fires suspendedEvents, and any other
        // status fires driverSyncEvents.
        val driver = driverRepository.refreshDriverInfo(AppPreferences.getInstance().driverId)
        if (driver.serviceStatus == DriverStatus.SUSPEND) {
            suspendedEvents.setValue(Unit)
        } else {
            driverSyncEvents.setValue(Unit)
        }
    }

    fun loadNextMonth() {
        launchRequest {
            refreshPoints(pointCount + 1)
        }
    }

    fun loadPreviousMonth() {
        launchRequest {
            refreshPoints(pointCount - 1)
        }
    }

    /**
     * History is refetched only while the current month is shown; the summary is always refetched.
     */
    fun refresh() {
        launchRequest {
            if (pointCount == 0) {
                refreshPoints(0)
            }
            fetchPointSummary()
        }
    }

    /*
     * The names PointHistoryBinding2 reads: the month's history, its label and arrows, the balance
     * and the part of it the employment insurance holds.
     */
    @JvmField
    val pointHistoryData: LiveData<DriverPointHistory> = pointLiveData

    @JvmField
    val monthLabel: LiveData<String> = dateLabelLiveData

    /** A later month exists (the shown month is before this one). */
    @JvmField
    val nextMonthVisible: LiveData<Boolean> = isNegativeLiveData

    /** An earlier month can be shown (up to 11 months back). */
    @JvmField
    val previousMonthVisible: LiveData<Boolean> = isAboveMinLiveData

    /**
     * Carries totalDriverPoint from the last summary fetch.
     */
    @JvmField
    val availablePoint: LiveData<Int> = levelLiveData

    /**
     * Carries withdrawalLimit, or 0 when the response has none.
     */
    @JvmField
    val guidePoint: LiveData<Int> = progressLiveData

    /** The app bar's back tap; the back press sends the same event. */
    @JvmField
    val backEvent = pointsSyncEvents

    /** The info tap: the screen explains what the withdrawal limit holds. */
    @JvmField
    val withdrawalLimitEvent = ModeLiveData(1)
}
