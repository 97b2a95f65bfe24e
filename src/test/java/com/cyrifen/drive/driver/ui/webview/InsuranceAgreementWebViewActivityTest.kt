/*
 * Opens the insurance agreement web screen with a test binding mapper spliced into the app's
 * data-binding mapper list. It then calls the page's JavaScript bridge directly, as the page's
 * script would. The SignedUpDriver fixture exposes the server record, so each test can read
 * insuranceStatus around submitInsurancePlan and check that the screen finished confirmed.
 * openAgreementPage registers the mapper, and unbindContainerLayout removes it after every test.
 */
package com.cyrifen.drive.driver.ui.webview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AppBarBinding
import app.databinding.WebViewBinding
import app.databinding.WebViewBinding2
import app.model.OcrResult
import app.registration.SignedUpDriver
import app.webview.JsBridge
import app.webview.UrlBuilderKt
import com.cyrifen.drive.driver.R
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.io.File

/**
 * The insurance agreement web screen of the registration (through the web container): the page
 * loads, its JS submitInsurancePlan has the plan confirmed at the server and the screen closes with
 * the confirmation the registration submits on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class InsuranceAgreementWebViewActivityTest {

    /**
     * Reflection reaches the private mappers list of the merged binding mapper, so containerLayout
     * can be added and removed per test.
     */
    @Suppress("UNCHECKED_CAST")
    private val mappers = DataBinderMapperImpl::class.java.getDeclaredField("mappers").apply { isAccessible = true }
        .get(DataBindingUtil.a) as MutableList<DataBinderMapper>

    /** Binds the container's layout while the app's binding mapper is not in the build. */
    private val containerLayout = object : DataBinderMapper() {
        // Only the two layouts the container inflates get bindings, built straight from the
        // inflated view. Every other layout id returns null and is left to the remaining mappers.
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                R.layout.activity_tmobi_web_view -> WebViewBinding2(view)
                R.layout.view_app_bar_bg_black -> AppBarBinding(view)
                else -> null
            }
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    }

    @After
    fun unbindContainerLayout() {
        // Without this, the mapper added in openAgreementPage would remain in the list after the
        // test.
        mappers.remove(containerLayout)
    }

    /** Opens the agreement page as the registration does; gives the screen and the page's bridge. */
    private fun openAgreementPage(): Pair<InsuranceAgreementWebViewActivity, JsBridge> {
        // Inserting at index 0 puts this mapper ahead of the ones already in the list.
        mappers.add(0, containerLayout)
        val app = RuntimeEnvironment.getApplication()
        val uri = UrlBuilderKt.createBaseBuilder().appendPath("insurance-design-agreement-request").build()
        val controller = Robolectric.buildActivity(InsuranceAgreementWebViewActivity::class.java,
            Intent(app, InsuranceAgreementWebViewActivity::class.java).putExtra("key_of_uri", uri).putExtra("key_from_new_comer", true))
        // Only create runs here, so the assertion below shows the URL is already loaded during
        // onCreate; start and resume follow once that is checked.
        val page = controller.create().get()
        val webView = shadowOf((page.binding as WebViewBinding).webView)
        assertEquals(uri.toString(), webView.lastLoadedUrl)
        controller.start().resume()
        // The bridge is the object the activity registered as the page's JavaScript interface, so
        // calling it is the same entry point the page's script uses.
        return page to webView.getJavascriptInterface("TmapDriverApp") as JsBridge
    }

    private fun assertClosedConfirmed(page: Activity) {
        // The screen finishes only after the plan call completes, so this polls for finishing. A
        // missing confirmed extra reads as false and fails.
        SignedUpDriver.waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(shadowOf(page).resultIntent.getBooleanExtra("key_insurance_confirmed", false))
    }

    @Test
    fun submittedAgreementIsConfirmedAndReachesTheRegistration() {
        val driver = SignedUpDriver("보기사", "01033330101")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "doc.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val licence = OcrResult(byteArrayOf(9, 9), mutableListOf("1종 보통"), "11-12-345678-90", "2030-01-01", "A1B2C3", "900101-1******")
        // Uploading the licence and photos puts the account into the plan-agreement wait that
        // submitInsurancePlan acts on.
        runBlocking { driver.driverRepository.uploadDriverRegistration(licence, photo, photo) }
        assertEquals("PLAN_AGREEMENT_WAIT", driver.server()["insuranceStatus"])

        val (page, bridge) = openAgreementPage()
        bridge.submitInsurancePlan()
        assertClosedConfirmed(page)
        assertEquals("APPROVED", driver.server()["insuranceStatus"])
    }

    @Test
    fun planTheServerHasAlreadyAgreedCountsAsConfirmed() {
        // no plan waits: the server answers 417 / 22701
        SignedUpDriver("재기사", "01033330102", "APPROVED")
        // Creating the account with the APPROVED status is what leaves no plan waiting.
        val (page, bridge) = openAgreementPage()
        bridge.submitInsurancePlan()
        assertClosedConfirmed(page)
    }
}
