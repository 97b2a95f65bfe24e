package com.cyrifen.drive.driver.ui.menu.drive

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

/** Driving history (J44): a month without drives shows its one line in place of the list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DriveHistoryActivityTest {
    @Test
    fun aMonthWithoutDrivesSaysSo() {
        Device.prepare("내역없음", "01055550301", "800101")
        val activity = Robolectric.buildActivity(DriveHistoryActivity::class.java).setup().get()
        val footer = (activity.binding as MainListBinding).footerLayout
        waitFor { footer.isShown }
        assertEquals(activity.getString(R.string.drive_history_empty), (footer.children.single() as TextView).text)
    }
}
