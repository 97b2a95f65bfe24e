/*
 * Drives the point history screen one month at a time. Construction loads the overall summary:
 * total points, expected points and detail. getPointHistoryList(offset) loads a single month
 * relative to today, and the offset sets the navigation flags, the year and month sent to the
 * repository, and a title such as "yyyy년 M월". Events for previous and next month, back, summary,
 * refresh and load failure are exposed for the view.
 */
package com.cyrifen.drive.driver.ui.menu.point.history

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.PointDetail
import com.cyrifen.drive.driver.data.domain.PointHistoryList
import com.cyrifen.drive.driver.data.repository.AccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.PointRepository
import livedata.SingleLiveEvent
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PointHistoryViewModel(
    private val accountRepository: AccountRepository,
    private val driverRepository: DriverRepository,
    private val pointRepository: PointRepository,
) : BaseViewModel() {
    var summary: PointDetail? = null
    val history = MutableLiveData<PointHistoryList>()
    val totalPoints = MutableLiveData<Int>()
    val expectedPoints = MutableLiveData<Int>()
    val monthTitle = MutableLiveData<String>()
    val canGoPrevious = MutableLiveData<Boolean>()
    val canGoNext = MutableLiveData<Boolean>()
    private var monthOffset = 0

    private val previousMonthEvents = SingleLiveEvent<Unit>()
    val previousMonth: SingleLiveEvent<Unit> get() = previousMonthEvents

    private val nextMonthEvents = SingleLiveEvent<Unit>()
    val nextMonth: SingleLiveEvent<Unit> get() = nextMonthEvents

    val backEvents = SingleLiveEvent<Unit>()

    val summaryEvents = SingleLiveEvent<PointDetail>()

    private val refreshEvents = SingleLiveEvent<Unit>()
    val refresh: SingleLiveEvent<Unit> get() = refreshEvents

    private val loadFailEvents = SingleLiveEvent<Unit>()
    val loadFail: SingleLiveEvent<Unit> get() = loadFailEvents

    init {

        launch { loadPointSummary() }

    }

    private suspend fun loadPointSummary() {
        val response = pointRepository.getPointSummary()
        totalPoints.value = response.totalPoints
        // A null expectedPoints in the summary response is shown as 0.
        expectedPoints.value = response.expectedPoints ?: 0
        summary = response.detail
    }

    suspend fun getPointHistoryList(monthOffset: Int) {
        this.monthOffset = monthOffset
        // Offsets span -11 (eleven months back) to 0 (current month). At -11 previous is disabled,
        // at 0 next is disabled, and an offset of -3 enables both.
        canGoPrevious.value = this.monthOffset > -11
        canGoNext.value = this.monthOffset < 0
        LocalDate.now().plusMonths(this.monthOffset.toLong()).also {
            // An offset of -2 queries the month two calendar months before today, passing that
            // date's year and its month value (1-12).
            history.value = pointRepository.getPointHistory(it.year, it.monthValue)
        }
        monthTitle.value = LocalDate.now().plusMonths(this.monthOffset.toLong())
            .format(DateTimeFormatter.ofPattern("yyyy년 M월"))
    }
}
