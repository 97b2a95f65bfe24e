package com.cyrifen.drive.driver.ui.menu.myinfo

import android.content.Intent
import app.databinding.MyPageBinding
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The my-info screens as the menu opens them (MyInfoActivity and its nav graph), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MyInfoActivityTest {

    private fun open(vararg flags: String): MyInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyInfoActivity::class.java)
        flags.forEach { intent.putExtra(it, true) }
        return Robolectric.buildActivity(MyInfoActivity::class.java, intent).setup().get()
    }

    private fun MyInfoActivity.current() =
        supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun myInfoOpensWithTheDriversInformation() {
        val driver = SignedUpDriver("정보기사", "01055510001", "APPROVED")
        val activity = open()
        val main = activity.current() as MyInfoMainFragment
        val binding = main.binding as MyPageBinding
        SignedUpDriver.waitFor { binding.footerText.text.toString() == "정보기사" }
        assertEquals(driver.driverId.toString(), binding.valueText.text.toString())
    }

    @Test
    fun emergencyContactIsSavedAndTheScreenReturnsToMyInfo() {
        val driver = SignedUpDriver("연락처기사", "01055510002", "APPROVED")
        val activity = open()
        ((activity.current() as MyInfoMainFragment).binding as MyPageBinding).cardLicense.performClick()
        SignedUpDriver.waitFor { activity.current() is EmergencyContactFragment }

        val contact = activity.current() as EmergencyContactFragment
        contact.binding.phoneField.editText.setText("010-9876-5432")
        contact.binding.submitButton.performClick()
        SignedUpDriver.waitFor { activity.current() is MyInfoMainFragment }
        assertEquals("01098765432", driver.server()["emergencyMdn"])
        assertEquals(true, ShadowToast.showedToast(activity.getString(R.string.emergency_contact_registered)))
    }

    @Test
    fun withdrawnMemberSeesTheWithdrawalResultAndIsLoggedOut() {
        SignedUpDriver("탈퇴기사", "01055510003", "APPROVED")
        val activity = open("key_of_withdrawal")
        SignedUpDriver.waitFor { activity.current() is MembershipWithdrawalCompleteFragment }
        assertEquals(0L, AppPreferences.getInstance().driverId)
    }

    @Test
    fun certificationStepHandsTheAccountBackToTheAccountForm() {
        SignedUpDriver("계좌폼기사", "01055510004", "APPROVED")
        val activity = open("key_of_point_account")
        SignedUpDriver.waitFor { activity.current() is PointAccountInfoFragment }
        val account = DriverAccount("1234567890", "계좌폼기사", "국민은행")
        (activity.current() as PointAccountInfoFragment).viewModel.mutablePendingNavigation.setValue(Pair("004", account))
        SignedUpDriver.waitFor { activity.current() is PointAccountAuthenticationFragment }

        // back from the certification step: the account goes back to the form below it
        activity.onBackPressedDispatcher.onBackPressed()
        SignedUpDriver.waitFor { activity.current() is PointAccountInfoFragment }
        assertEquals(account, (activity.current() as PointAccountInfoFragment).viewModel.driverAccountLiveData.value)
    }
}
