package app.ui.pointhistory

import androidx.lifecycle.j
import androidx.lifecycle.x0
import app.model.DriverAccountPoint
import app.model.DriverStatus
import app.model.WithdrawalLimitDetail
import app.ui3.CallViewModel
import app.util.getDriverId
import com.cyrifen.drive.driver.data.local.preference.AppPreference
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import en.d_2
import gn.a_2
import retrofit2.HttpException

class DriverStatusViewModel(
    val accountRepository: DriverAccountRepository,
    val pointRepository: RemoteDataRepository,
    val driverRepository: DriverRepository2
) : CallViewModel() {
    var driverStatus: WithdrawalLimitDetail? = null
        private set

    private val pointLiveData = x0<List<DriverAccountPoint>>()
    private val levelLiveData = x0<Int>()
    private val progressLiveData = x0<Int>()
    private val dateLabelLiveData = x0<String>()
    private val isAboveMinLiveData = x0<Boolean>()
    private val isNegativeLiveData = x0<Boolean>()

    private var pointCount = 0

    private val pointsSyncEvents = j(1)
    val pointsSyncEventsView get() = pointsSyncEvents

    private val driverSyncEvents = j(1)
    val driverSyncEventsView get() = driverSyncEvents

    private suspend fun fetchPointSummary() {
        val profile = pointRepository.fetchProfile()

        levelLiveData.k(profile.totalDriverPoint)
        // A null withdrawalLimit is posted as 0.
        progressLiveData.k(profile.withdrawalLimit ?: 0)
        // Only replaced after fetchProfile returns, so a failed fetch leaves the previous value.
        driverStatus = profile.withdrawalLimitDetail
    }

    // offset is the number of months relative to the current month
    private suspend fun refreshPoints(offset: Int) {
        // Stored before any request, so it keeps the new offset even if a fetch below throws.
        pointCount = offset

        // True for offsets -10 and above; -11 or lower gives false.
        isAboveMinLiveData.k(offset > -11)
        isNegativeLiveData.k(offset < 0)

        val referenceDate = d_2.k0()
            .p0(pointCount.toLong())

        val calls = pointRepository.fetchNearbyCalls(
            referenceDate.g,
            referenceDate.h.toInt()
        )

        pointLiveData.k(calls)

        // Built from the same offset as referenceDate, so the label and the fetched list match.
        val label = a_2
            .b("yyyy년 M월")
            .a(
                d_2.k0()
                    .p0(pointCount.toLong())
            )

        dateLabelLiveData.k(label)
    }

    private val notFoundEvents = j(1)
    val notFoundEventsView get() = notFoundEvents
    private val invalidEvents = j(1)
    val invalidEventsView get() = invalidEvents
    private val suspendedEvents = j(1)

    private val retryEvents = j(1)

    init {
        // If refreshPoints throws, fetchPointSummary in this block does not run.
        launchRequest {
            refreshPoints(0)
            fetchPointSummary()
        }
    }

    fun checkWithdrawalAvailability() {
        launchRequest {
            try {
                val account = accountRepository.fetchAccount()
                // An empty bankName emits no event at all.
                if (account.bankName.isNotEmpty()) {
                    if (pointRepository.fetchWithdrawalInfo().isWithdrawable) {
                        launchRequest {
                            checkDriverStatus()
                        }
                    } else {
                        invalidEvents.k(Unit)
                    }
                }
            } catch (e: HttpException) {
                // Only HTTP errors are caught here; 404 has its own event, other codes go to
                // errorEvent.
                if (e.code() == 404) {
                    notFoundEvents.k(Unit)
                } else {
                    errorEvent.k(e)
                }
            }
        }
    }

    private suspend fun checkDriverStatus() {
        val driver = driverRepository.fetchDriver(AppPreference.getDriverId())
        if (driver.status == DriverStatus.SUSPEND) {
            suspendedEvents.k(Unit)
        } else {
            driverSyncEvents.k(Unit)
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

    fun refresh() {
        launchRequest {
            // Points are reloaded only at offset 0; the summary is refetched at any offset.
            if (pointCount == 0) {
                refreshPoints(0)
            }
            fetchPointSummary()
        }
    }
}
