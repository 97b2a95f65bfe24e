/*
 * Opens CancelActivity for the call an InCallDriver holds and checks the reason rows its
 * RecyclerView lays out, along with their order on screen. It also shows CancelConfirmDialog for a
 * system stop on a bare FragmentActivity and reads the dialog's message. Each test prepares the
 * device itself; the first test closes its activity and driver when it ends.
 */
package com.cyrifen.drive.driver.ui.call.cancel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.call2.InCallDriver
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import start.Device

/** On the screen: the cancel screen lists the server's reasons, each on its own row, and its footer; the back office's stop is told as a stop. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class CancelActivityTest {

    @Test
    fun theCancelScreenListsTheReasons() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val driver = InCallDriver(app, "사유화면기사", "01088800041")
        // The call id is passed to the activity as a string.
        val intent = Intent(app, CancelActivity::class.java).putExtra("key_call_id", driver.callId.toString())
        val screen = Robolectric.buildActivity(CancelActivity::class.java, intent).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.cancel_list)

        // five reasons and the footer, laid out by the list's layout manager
        waitFor { list.childCount == 6 }
        // Only the first five children are reasons; the sixth is the footer.
        val rows = (0 until 5).map { list.getChildAt(it) }
        assertEquals(listOf("개인 사정으로 운행 불가", "고객이 나타나지 않음", "고객 요청으로 취소", "출발지 정보가 다름", "기타"), rows.map { firstText(it).text.toString() })
        // one below the other
        assertEquals(rows.indices.toList(), rows.indices.sortedBy { rows[it].top }.distinctBy { rows[it].top })
        // The activity is torn down before its driver is closed.
        screen.pause().stop().destroy()
        driver.close()
    }

    @Test
    fun theBackOfficesStopSaysTheDriveWasStopped() {
        Device.prepare()
        // A bare FragmentActivity is enough to host the dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CancelConfirmDialog.newInstance(CancelConfirmDialog.From.SYSTEM_STOP).show(activity.supportFragmentManager, null)
        // Runs the pending show transaction, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.noti_message_when_admin_stop), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)!!.text.toString())
    }

    /**
     * Returns the first TextView directly under the row; it fails when the row is not a ViewGroup
     * or has no TextView child.
     */
    private fun firstText(row: View): TextView = (0 until (row as ViewGroup).childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().first()
}
