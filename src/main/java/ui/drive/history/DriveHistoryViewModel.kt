/*
 * Keeps the month offset, title, arrow states and loaded page of the driving history. updateCount
 * is the single path that changes them and fetches the page, and init calls it with 0.
 */
package ui.drive.history

import androidx.lifecycle.MutableLiveData
import app.model.DriverHistory
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The driving history: the drives of one month, [count] months before this one (0 is this month).
 * The left arrow goes a month back, the right one a month forward, down to this month.
 */
class DriveHistoryViewModel(private val driverRepository: DriverRepository) : CallViewModel() {
    @JvmField val driverHistory = MutableLiveData<DriverHistory>()
    @JvmField val titleLive = MutableLiveData<String>()
    @JvmField val leftEnabled = MutableLiveData(true)
    @JvmField val rightEnabled = MutableLiveData(false)

    /** A tapped drive's call id: the activity opens its detail. */
    @JvmField val callIdLiveData = MutableLiveData<Long>()

    /** The app bar's back tap. */
    @JvmField val clickEvent = MutableLiveData<Unit>()

    /** The detail's back tap. */
    @JvmField val backEvent = MutableLiveData<Unit>()

    @JvmField var count = 0

    init {
        updateCount(0)
    }

    /** Shows the month [newCount] months before this one; months after this one are not asked. */
    fun updateCount(newCount: Int) {
        // A negative offset is ignored and nothing changes, so the right arrow cannot go past this
        // month.
        if (newCount < 0) return
        count = newCount
        // Only the right arrow follows the offset; leftEnabled keeps its initial true.
        rightEnabled.value = newCount > 0
        // Calendar.add rolls the year: an offset of 3 in a February shows November of the year
        // before.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -newCount) }.time
        titleLive.value = SimpleDateFormat("yyyy.MM", Locale.KOREA).format(month)
        // The request uses the same month as the title, in the compact form yyyyMM.
        val nextMonth = SimpleDateFormat("yyyyMM", Locale.KOREA).format(month)
        launchRequest {
            // The driver id is read from preferences again on each request.
            driverHistory.value = driverRepository.fetchHistoryPage(AppPreferences.getInstance().driverId, nextMonth)
        }
    }
}
