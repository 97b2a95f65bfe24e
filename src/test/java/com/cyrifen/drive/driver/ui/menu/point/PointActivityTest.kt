/*
 * Drives the point screens end to end under Robolectric, from a signed-up driver to the server's
 * balance after a withdrawal. pointsOpenedFromTheMenu signs the driver up, registers a bank
 * account, posts a 5,000-point deposit through StandIn.control, and then opens PointActivity with
 * the intent that the web container's bridge starts. screen() reads the navigation host's current
 * fragment and binding() casts that fragment's binding. Because screens load asynchronously, each
 * test waits on a view model value before it touches the next screen's views. Balances are checked
 * on the server through driver.server() once a withdrawal is confirmed.
 */
package com.cyrifen.drive.driver.ui.menu.point

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InputFieldBinding
import app.databinding.PointHistoryBinding2
import app.databinding.PointInfoBinding
import app.databinding.PointInputBindingBase
import app.calls.EmploymentInsuranceBottomSheet
import app.calls.WithdrawalRestrictionBottomSheet
import app.databinding.InsuranceGuideBinding
import app.di.AppComponent
import app.registration.SignedUpDriver
import app.registration.SignedUpDriver.Companion.waitFor
import app.ui3.BindingFragment
import app.webview.JsBridge
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment
import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment
import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn

/**
 * The points as the driver reaches them: the web container's menu opens the point screens,
 * which show the stand-in server's balance and history; a withdrawal goes from the amount to the
 * confirmation and back to the history.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PointActivityTest {

    /** An approved driver with a bank account and a 5,000-point deposit, and the menu's point screens opened. */
    private fun pointsOpenedFromTheMenu(name: String, phone: String, menu: String = "PointHistory"): Pair<SignedUpDriver, PointActivity> {
        // The driver is created as APPROVED, since every test here needs the withdrawal path open.
        val driver = SignedUpDriver(name, phone, "APPROVED")
        // The repositories come from the application's generated component, so the account the
        // screens later load is the one registered here.
        val component = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
        val accounts = component.driverAccountRepository.get() as DriverAccountRepository
        // Both calls suspend, so they are run to completion before the deposit, and the account is
        // in place before any screen asks for it.
        runBlocking {
            accounts.createVirtualAccount()
            accounts.registerDriverAccount("1234567890", name, "004", "국민은행", "900101")
        }
        // The deposit sets the balance that later assertions are derived from: 5,000 minus each
        // withdrawn amount.
        StandIn.control("POST", "drivers/${driver.driverId}/deposit?amount=5000", null)

        val container = Robolectric.buildActivity(TmobiWebViewActivity::class.java).setup().get()
        // The bridge is the object registered on the container's WebView under "TmapDriverApp".
        // Calling openMenu on it does what the page's script call would do.
        val bridge = shadowOf(find(container.window.decorView, WebView::class.java)).getJavascriptInterface("TmapDriverApp") as JsBridge
        bridge.openMenu(menu)
        // The menu starts its activity asynchronously, so the test polls with peek, which leaves
        // the intent in the queue, and then takes it with nextStartedActivity.
        waitFor { shadowOf(container).peekNextStartedActivity() != null }
        val opened = shadowOf(container).nextStartedActivity
        assertEquals(PointActivity::class.java.name, opened.component!!.className)
        // The started intent is passed on, so PointActivity reads the same extras (for example the
        // menu name) that the container set.
        return driver to Robolectric.buildActivity(PointActivity::class.java, opened).setup().get()
    }

    /**
     * Searches depth-first in pre-order, checking the view itself before its children. It returns
     * the first match, or null when none is found.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * This is the fragment the NavHostFragment currently shows. It is null until the navigation
     * graph has placed its first destination.
     */
    private fun PointActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The cast to B is unchecked, so the caller picks the binding type. A wrong choice fails with
     * a ClassCastException where the result is used, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> PointActivity.binding(): B = (screen() as BindingFragment<*, *>).binding as B

    @Test
    fun menuOpensThePointsWithTheServersBalanceAndHistory() {
        val (_, points) = pointsOpenedFromTheMenu("포인트화면", "01055550101")
        // The balance arrives asynchronously. Waiting for it makes sure the history has loaded
        // before its views are read.
        waitFor { (points.screen() as? PointHistoryFragment)?.viewModel?.availablePoint?.value != null }
        // Idling the main looper lets the posted LiveData updates reach the bound views.
        shadowOf(Looper.getMainLooper()).idle()
        val history = points.binding<PointHistoryBinding2>()
        // The single 5,000 deposit shows with a thousands separator and a " P" suffix.
        assertEquals("5,000 P", history.pointText.text.toString())
        // The adapter holds one row beyond the history entries. An item count of 2 therefore means
        // exactly one entry, the deposit.
        assertEquals(1, history.historyList.adapter!!.itemCount - 1)
        // A month's line sums that month's entries, not the balance: the month before has none.
        history.previousMonthLayout.performClick()
        // The previous month loads asynchronously. The wait ends when its list comes back empty,
        // and only then is the total read.
        waitFor { (points.screen() as PointHistoryFragment).viewModel.pointHistoryData.value!!.pointHistories.isEmpty() }
        assertEquals(0, (points.screen() as PointHistoryFragment).viewModel.pointHistoryData.value!!.totalPoint)
    }

    @Test
    fun withdrawalGoesFromTheAmountToTheConfirmationAndBackToTheHistory() {
        val (driver, points) = pointsOpenedFromTheMenu("회수화면", "01055550102")
        waitFor { (points.screen() as? PointHistoryFragment)?.viewModel?.availablePoint?.value != null }
        // The history's action button leads to the amount screen only while points are available
        // and not pending.
        points.binding<PointHistoryBinding2>().actionButton.performClick()

        // The amount screen is usable once it has loaded the account registered during setup.
        waitFor { (points.screen() as? PointWithdrawFragment)?.viewModel?.account?.value != null }
        val amount = points.binding<PointInputBindingBase>()
        amount.pointInput.editText.setText("3000")
        // The button is enabled only after the typed amount has been validated, so the test waits
        // for it instead of clicking at once.
        waitFor { amount.actionButton.isEnabled }
        amount.actionButton.performClick()

        // The confirmation screen appears once the withdrawal result is present in its view model.
        waitFor { (points.screen() as? PointCompleteFragment)?.viewModel?.mutableWithdrawResult?.value != null }
        val confirm = points.binding<InputFieldBinding>()
        // The confirmation text carries the amount formatted with a separator, so "3000" is shown
        // as "3,000".
        assertTrue((confirm.actionButton as TextView).text.contains("3,000"))
        (confirm.secondaryView as AppCompatButton).performClick()

        waitFor { points.screen() is PointHistoryFragment }
        // The server balance is 5,000 − 3,000 = 2,000, checked after the return to the history.
        assertEquals(2000, (driver.server()["points"] as Number).toInt())
        // The history reloads the balance on return, so its view model eventually shows the same
        // 2,000 as the server.
        waitFor { (points.screen() as PointHistoryFragment).viewModel.availablePoint.value == 2000 }
    }

    @Test
    fun withAllPointsPendingTheWithdrawTapShowsTheWaitingWithdrawal() {
        val (_, points) = pointsOpenedFromTheMenu("대기화면", "01055550103")
        val component = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
        // The whole 5,000 is put into a pending withdrawal before the tap, so the tap finds
        // nothing left to withdraw.
        runBlocking { (component.remoteDataRepository.get() as RemoteDataRepository).requestPointWithdrawal(5000) }
        waitFor { (points.screen() as? PointHistoryFragment)?.viewModel?.availablePoint?.value != null }
        points.binding<PointHistoryBinding2>().actionButton.performClick()

        waitFor { (points.screen() as? MisaZoFragment)?.viewModel?.withdrawal?.value != null }
        val waiting = points.binding<PointInfoBinding>()
        // The waiting screen reports the pending amount from the server, equal to the full
        // deposit.
        assertEquals(5000, (points.screen() as MisaZoFragment).viewModel.withdrawal.value!!.currentWithdrawalAmount)
        // The waiting screen's button returns to the history instead of starting a new withdrawal.
        waiting.actionButton.performClick()
        waitFor { points.screen() is PointHistoryFragment }
    }

    @Test
    fun withdrawMenuOpensTheAmountAndTheConfirmationClosesThePoints() {
        // Opened with "PointWithdraw", the activity starts on the amount screen, with no history
        // screen behind it.
        val (driver, points) = pointsOpenedFromTheMenu("메뉴회수", "01055550104", "PointWithdraw")
        waitFor { (points.screen() as? PointWithdrawFragment)?.viewModel?.account?.value != null }
        val amount = points.binding<PointInputBindingBase>()
        amount.pointInput.editText.setText("1000")
        waitFor { amount.actionButton.isEnabled }
        amount.actionButton.performClick()

        waitFor { (points.screen() as? PointCompleteFragment)?.viewModel?.mutableWithdrawResult?.value != null }
        (points.binding<InputFieldBinding>().secondaryView as AppCompatButton).performClick()
        // From this entry, confirming finishes the activity rather than navigating back to a
        // history screen.
        waitFor { points.isFinishing }
        // 5,000 − 1,000 = 4,000 on the server.
        assertEquals(4000, (driver.server()["points"] as Number).toInt())
    }

    @Test
    fun suspendedDriversWithdrawTapShowsTheRestrictionSheet() {
        val (driver, points) = pointsOpenedFromTheMenu("정지기사", "01055550105")
        // The driver is suspended after the screens opened but before the tap, so the check
        // happens when the tap is made.
        StandIn.control("POST", "drivers/${driver.driverId}/suspend", null)
        waitFor { (points.screen() as? PointHistoryFragment)?.viewModel?.availablePoint?.value != null }
        points.binding<PointHistoryBinding2>().actionButton.performClick()
        // The sheet is added to the fragment manager that holds the current screen, so it is
        // looked for there.
        waitFor { points.screen()!!.parentFragmentManager.fragments.any { it is WithdrawalRestrictionBottomSheet } }
        // The restriction sheet leaves the driver on the history, with no navigation to the amount
        // screen.
        assertTrue(points.screen() is PointHistoryFragment)
    }

    @Test
    fun theHeldPointsRowOpensTheSheetWithEachAmountBesideItsLabel() {
        val (driver, points) = pointsOpenedFromTheMenu("보류기사", "01055550106")
        // A 2,000 fine is set on the server after the history first loaded, so refresh() is what
        // brings it in.
        StandIn.control("POST", "drivers/${driver.driverId}/standing", mapOf("fine" to 2000))
        waitFor { points.screen() is PointHistoryFragment }
        (points.screen() as PointHistoryFragment).viewModel.refresh()
        val history = points.binding<PointHistoryBinding2>()
        // Idling inside the loop lets each posted update lay out the view before isShown is
        // checked again.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); history.guideLayout.isShown }
        history.guideLayout.performClick()
        waitFor { points.screen()!!.parentFragmentManager.fragments.any { it is EmploymentInsuranceBottomSheet } }
        // single() also asserts that the tap added exactly one such sheet.
        val sheet = (points.screen()!!.parentFragmentManager.fragments.single { it is EmploymentInsuranceBottomSheet } as EmploymentInsuranceBottomSheet).binding as InsuranceGuideBinding
        // Idling binds the sheet's amounts before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each amount's label is taken as the first child of the row that holds the amount.
        fun label(amount: TextView) = ((amount.parent as ViewGroup).getChildAt(0) as TextView).text.toString()
        // The labels must appear in the order premium, fine, sum, each beside its own amount.
        assertEquals(listOf(R.string.employment_insurance_sheet_premium, R.string.employment_insurance_sheet_fine, R.string.employment_insurance_sheet_sum).map { points.getString(it) },
            listOf(sheet.tvInsurance, sheet.tvFine, sheet.tvSum).map { label(it) })
        // The fine set on the server shows as "2,000 P".
        assertEquals("2,000 P", sheet.tvFine.text.toString())
    }
}
