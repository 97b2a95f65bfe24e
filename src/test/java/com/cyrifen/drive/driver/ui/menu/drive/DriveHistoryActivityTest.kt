/*
 * Opens DriveHistoryActivity for a driver with no drives and waits for the footer line that shows
 * in place of the list. It then taps the previous-month arrow, found by its content description,
 * and waits for the subtitle to show the month before in yyyy.MM form.
 */
package com.cyrifen.drive.driver.ui.menu.drive

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.databinding.MainListBinding
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Driving history: a month without drives shows its one line in place of the list; the arrows change the month. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DriveHistoryActivityTest {
    @Test
    fun aMonthWithoutDrivesSaysSoAndThePreviousArrowShowsTheMonthBefore() {
        Device.prepare("내역없음", "01055550301", "800101")
        val activity = Robolectric.buildActivity(DriveHistoryActivity::class.java).setup().get()
        val footer = (activity.binding as MainListBinding).footerLayout
        // The footer becomes visible once the month has loaded with no drives.
        waitFor { footer.isShown }
        // The footer's single child must be the empty-history text.
        assertEquals(activity.getString(R.string.drive_history_empty), (footer.children.single() as TextView).text)

        // the arrow that says "previous month" shows the month before
        val previous = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.history_previous_month), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        previous.performClick()
        // Goes back one month from today; in January that gives the December before, with the year
        // lowered.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        // The subtitle is a four-digit year, a dot and a two-digit month.
        waitFor { (activity.binding as MainListBinding).subtitleText.text == SimpleDateFormat("yyyy.MM", Locale.KOREA).format(month) }
    }
}
