/*
 * Drives MyInfoActivity and its navigation graph for a driver created through SignedUpDriver. Each
 * step is checked by the destination shown and by what the server or the repositories hold
 * afterwards. open() turns each given name into a true boolean extra, so the activity starts at a
 * chosen destination; current() reads the destination shown, and find() returns the first view of
 * a type, depth-first. Every wait goes through SignedUpDriver.waitFor.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import app.calls.BottomSheetItemHolder
import app.calls.DriverBottomSheetFragment
import app.databinding.AccountInfoBinding
import app.databinding.MyPageBinding
import app.model.DriverInfo
import app.di.AppComponent
import app.webview.JsBridge
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlinx.coroutines.runBlocking
import app.registration.SignedUpDriver
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalCompleteFragment
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The my-info screens as the menu opens them (MyInfoActivity and its nav graph), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MyInfoActivityTest {

    private fun open(vararg flags: String): MyInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyInfoActivity::class.java)
        // Each name becomes a true boolean extra; for example, "key_of_point_account" opens the
        // bank account form.
        flags.forEach { intent.putExtra(it, true) }
        return Robolectric.buildActivity(MyInfoActivity::class.java, intent).setup().get()
    }

    /**
     * The nav host's primary navigation fragment is the destination on top; the !! fails the test
     * when the nav host is missing.
     */
    private fun MyInfoActivity.current() =
        supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun myInfoOpensWithTheDriversInformation() {
        // Creates an approved driver whose name and id the page should show.
        val driver = SignedUpDriver("정보기사", "01055510001", "APPROVED")
        val activity = open()
        val main = activity.current() as MyInfoMainFragment
        val binding = main.binding as MyPageBinding
        // The driver's name shows in footerText, and its id in valueText.
        SignedUpDriver.waitFor { binding.footerText.text.toString() == "정보기사" }
        assertEquals(driver.driverId.toString(), binding.valueText.text.toString())
        // no bank account (the server's 404): the row says so
        SignedUpDriver.waitFor { binding.titleText.text.toString() == activity.getString(R.string.my_account_empty) }
    }

    @Test
    fun emergencyContactIsSavedAndTheScreenReturnsToMyInfo() {
        val driver = SignedUpDriver("연락처기사", "01055510002", "APPROVED")
        val activity = open()
        ((activity.current() as MyInfoMainFragment).binding as MyPageBinding).cardLicense.performClick()
        // The license card opens the emergency contact screen.
        SignedUpDriver.waitFor { activity.current() is EmergencyContactFragment }

        val contact = activity.current() as EmergencyContactFragment
        // The number is typed with dashes, and the server keeps only the digits, as the check
        // below shows.
        contact.binding.phoneField.editText.setText("010-9876-5432")
        contact.binding.submitButton.performClick()
        // Submitting returns to the main page.
        SignedUpDriver.waitFor { activity.current() is MyInfoMainFragment }
        // The server's copy of the driver now holds the digits.
        assertEquals("01098765432", driver.server()["emergencyMdn"])
        assertEquals(true, ShadowToast.showedToast(activity.getString(R.string.emergency_contact_registered)))

        // reopened once my info has read the driver again, the screen shows the saved number
        val page = activity.current() as MyInfoMainFragment
        // Waits until the reloaded driver in errorLiveData carries an emergency contact before
        // reopening the screen.
        SignedUpDriver.waitFor { !(page.viewModel.errorLiveData.value as? DriverInfo)?.emergencyContact.isNullOrEmpty() }
        (page.binding as MyPageBinding).cardLicense.performClick()
        SignedUpDriver.waitFor { activity.current() is EmergencyContactFragment }
        // Dashes are removed before comparing, so the field can show the number formatted.
        assertEquals("01098765432", (activity.current() as EmergencyContactFragment).binding.phoneField.editText.text.toString().replace("-", ""))
    }

    /**
     * Depth-first, returning the first match in child order; null when nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun withdrawalThroughTheWebPageEndsAtTheWithdrawalResultLoggedOut() {
        SignedUpDriver("탈퇴기사", "01055510003", "APPROVED")
        // the home page (a web container no screen waits on) withdraws the membership through its bridge
        val home = Robolectric.buildActivity(TmobiWebViewActivity::class.java).setup().get()
        // The JsBridge registered on the page's WebView, fetched from the shadow by its interface
        // name.
        val bridge = shadowOf(find(home.window.decorView, WebView::class.java)).getJavascriptInterface("TmapDriverApp") as JsBridge
        // Calls the withdrawal with the name of the page's callback.
        bridge.driverWithdrawal("onWithdrawn")
        // peek leaves the intent in place, so the next line can still take it.
        SignedUpDriver.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // The intent the bridge started opens MyInfoActivity.
        val activity = Robolectric.buildActivity(MyInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedUpDriver.waitFor { activity.current() is MembershipWithdrawalCompleteFragment }
        // The session's driver id is cleared after withdrawal.
        assertEquals(0L, AppPreferences.getInstance().driverId)
    }

    @Test
    fun bankAccountIsRegisteredWithABankPickedFromTheServersList() {
        SignedUpDriver("은행기사", "01055510005", "APPROVED")
        val activity = open("key_of_point_account")
        // Waits until the server's bank list has loaded into the form's view model.
        SignedUpDriver.waitFor { (activity.current() as? PointAccountInfoFragment)?.viewModel?.bankItems?.value != null }
        val form = activity.current() as PointAccountInfoFragment
        val binding = form.binding as AccountInfoBinding
        binding.accountContainer.performClick()
        // The bank sheet is added to the form's child fragment manager.
        SignedUpDriver.waitFor { form.childFragmentManager.fragments.any { it is DriverBottomSheetFragment } }
        // the second bank of the sheet's list tapped
        val list = (form.childFragmentManager.fragments.single { it is DriverBottomSheetFragment } as DriverBottomSheetFragment).binding.recyclerView
        // Instead of scrolling, a holder of view type 0 is created and bound to position 1, the
        // second bank; clicking its layout acts as tapping that row.
        val row = list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, 1) } as BottomSheetItemHolder
        row.binding.layout.performClick()
        // A bank code is selected once the row's click reaches the form.
        SignedUpDriver.waitFor { form.viewModel.selectedBankCode.value != null }

        binding.accountNumberField.editText.setText("1234567890")
        binding.accountOwnerField.editText.setText("은행기사")
        // Submitting a filled form moves on to certification.
        binding.submitButton.performClick()
        SignedUpDriver.waitFor { activity.current() is PointAccountAuthenticationFragment }
        val certification = activity.current()!!.requireView()
        // Enters the code in the first EditText and taps the first AppCompatButton on the
        // certification page, both found depth-first.
        find(certification, EditText::class.java)!!.setText("123456")
        find(certification, AppCompatButton::class.java)!!.performClick()
        // The activity finishes once certification succeeds.
        SignedUpDriver.waitFor { activity.isFinishing }
        val accounts = ((RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent).driverAccountRepository.get() as DriverAccountRepository
        // The repository's account must match what was entered, with the bank name taken from the
        // one the form selected.
        assertEquals(DriverAccount("1234567890", "은행기사", form.viewModel.selectedBankName.value!!), runBlocking { accounts.fetchDriverAccount() })
    }

    @Test
    fun certificationStepHandsTheAccountBackToTheAccountForm() {
        SignedUpDriver("계좌폼기사", "01055510004", "APPROVED")
        val activity = open("key_of_point_account")
        SignedUpDriver.waitFor { activity.current() is PointAccountInfoFragment }
        val account = DriverAccount("1234567890", "계좌폼기사", "국민은행")
        (activity.current() as PointAccountInfoFragment).viewModel.mutablePendingNavigation.setValue(Pair("004", account))
        // Posting a bank code and an account as pending navigation moves to certification without
        // filling in the form.
        SignedUpDriver.waitFor { activity.current() is PointAccountAuthenticationFragment }

        // back from the certification step: the account goes back to the form below it
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from certification returns to the form.
        SignedUpDriver.waitFor { activity.current() is PointAccountInfoFragment }
        // The form's view model holds the account handed back, equal to the one posted.
        assertEquals(account, (activity.current() as PointAccountInfoFragment).viewModel.driverAccountLiveData.value)
    }
}
