package com.cyrifen.drive.driver.ui.menu.myinfo

import android.content.Intent
import app.databinding.MyPageBinding
import app.registration.SignedUpDriver
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment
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
}
