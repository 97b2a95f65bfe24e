/*
 * Runs the licence scan through OcrActivity under Robolectric. A synthetic NV21 frame goes
 * straight into the scanner view's camera controller, and the main looper is drained so
 * recognition completes. The test then inspects the activity's finishing state, result intent and
 * toast. cardFrame draws a QR code holding key=value card fields into the luma plane, which is how
 * a readable licence reaches the scanner. The middle test takes the same path from the
 * registration's licence form and hands the scan's result back to the launching screen by hand.
 */
package com.cyrifen.drive.driver.ui.registration.license

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SettingsFormBinding
import app.driver.support.OcrActivityResult
import app.model.MembershipStatus
import app.registration.SignedUpDriver
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity
import com.cyrifen.drive.driver.R
import io.velrerel.appview.OcrRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import start.Device
import java.time.Duration
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The licence scan: a card that is not a licence is refused; at the time limit the licence screen is asked to offer the camera; the form's close does what back does. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OcrActivityTest {
    @Test
    fun aLicenceCardIsReadIntoTheResult() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val option = OcrRequestActivity.RequestOption(OcrRequestActivity.ScannerType.ID_CARD, scanTimeOut = 5)
        val intent = Intent(app, OcrActivity::class.java).putExtra(OcrRequestActivity.KEY_OF_REQUEST_OPTION, option)
        val activity = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()

        val card = "idType=2\nidLicenseType=1종보통\nidLicenseNumber=11-12-345678-90\nidAptitudeDateEnd=2030.01.01\nidLicenseSerial=A1B2C3\nidNumber=930303-1234568"
        activity.getScannerView().cameraController.onPreviewFrame(cardFrame(card, 640, 480), 640, 480)
        // Recognition is delivered on the main looper, so nothing is finished or returned until it
        // is drained.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val read = shadowOf(activity).resultIntent.getParcelableExtra<OcrActivityResult>("result")!!.ocrResult!!
        // The raw fields come back normalised: a space is added to the licence type, and the
        // number's first group, 11, is split off as the region code, leaving 12-345678-90. The
        // dotted date 2030.01.01 becomes 2030-01-01, while the serial and identity number pass
        // through unchanged.
        assertEquals(listOf("1종 보통", "11", "12-345678-90", "2030-01-01", "A1B2C3", "930303-1234568"),
            listOf(read.representLicenseType, read.regionCode, read.licenseNumberExcludingRegion, read.expiredDate, read.serialNumber, read.socialSecurityNum))
    }

    @Test
    fun theFormsCloseDropsTheScannedLicenceAndThenLeavesTheForm() {
        SignedUpDriver("닫기기사", "01033330007")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result screen is opened in the UNAVAILABLE state, passed as the enum's ordinal, and
        // its success button leads to the licence form.
        val intent = Intent(app, RegisterResultActivity::class.java).putExtra("key_of_register_status", MembershipStatus.UNAVAILABLE.ordinal)
        val activity = Robolectric.buildActivity(RegisterResultActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_register_result) as NavHostFragment
        waitFor { activity.findViewById<View>(R.id.sign_up_success_button) != null }
        activity.findViewById<View>(R.id.sign_up_success_button).performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is DriverLicenseFragment }
        val form = host.childFragmentManager.primaryNavigationFragment as DriverLicenseFragment

        // the licence scanned as the take-shot starts the scan
        (form.binder as SettingsFormBinding).takeShotButton.performClick()
        // The take-shot click only records a started-for-result intent on the shadow, and the test
        // builds the scan activity from that intent itself.
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, scan).setup().get()
        val card = "idType=2\nidLicenseType=1종보통\nidLicenseNumber=11-12-345678-90\nidAptitudeDateEnd=2030.01.01\nidLicenseSerial=A1B2C3\nidNumber=900101-1234568"
        ocr.getScannerView().cameraController.onPreviewFrame(cardFrame(card, 640, 480), 640, 480)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not route the scan's result back by itself, so the OCR activity's
        // result code and intent are delivered to the registration screen for the same request.
        shadowOf(activity).receiveResult(scan, shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent)
        assertEquals(true, form.licenseViewModel.scanState.value)

        // with the scanned licence the close drops it and the scan guide comes back, as back does; then it leaves the form
        activity.findViewById<View>(R.id.license_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(form.licenseViewModel.ocrResultLiveData.value)
        val binding = form.binder as SettingsFormBinding
        // After the first close the form stays the current fragment: scanState is false, the
        // invalid-type guide is shown and the licence form layout is hidden.
        assertEquals(listOf(false, form, View.VISIBLE, View.GONE), listOf(form.licenseViewModel.scanState.value, host.childFragmentManager.primaryNavigationFragment,
            binding.invalidTypeScrollView.visibility, binding.licenseFormLayout.visibility))
        activity.findViewById<View>(R.id.license_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the second close, with nothing scanned, navigates back to the sign-up success
        // destination.
        assertEquals(R.id.signUpSuccessFragment, host.navController.currentDestination!!.id)
    }

    /** A camera frame (NV21) of a card whose QR code holds [fields] (the OCR stand-in's card, see README). */
    private fun cardFrame(fields: String, width: Int, height: Int): ByteArray {
        // The matrix is requested at half the frame height, 240 by 240 for 480 rows. UTF-8 is set
        // so the Hangul fields are encoded intact.
        val code = QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, height / 2, height / 2, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to "M"))
        // NV21 is a full-size luma plane followed by interleaved chroma, width*height*3/2 bytes in
        // all: 460800 for 640x480. Starting every byte at 0x80 leaves the untouched chroma
        // neutral, so the image is grey scale.
        val frame = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            // These offsets centre the code: for a 240-wide matrix on 640x480, cx = x - 200 and cy
            // = y - 120. Pixels outside the matrix fall out of range and count as light.
            val cx = x - (width - code.width) / 2
            val cy = y - (height - code.height) / 2
            val dark = cx in 0 until code.width && cy in 0 until code.height && code.get(cx, cy)
            // Only the first width*height bytes, the luma plane, are written: 0x10 for dark
            // modules and 0xeb for light, the limited-range black and white levels.
            frame[y * width + x] = (if (dark) 0x10 else 0xeb).toByte()
        }
        return frame
    }

    @Test
    fun aCardThatIsNoLicenceIsRefusedAndTheTimeLimitAsksForTheCamera() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val option = OcrRequestActivity.RequestOption(OcrRequestActivity.ScannerType.ID_CARD, scanTimeOut = 5)
        val intent = Intent(app, OcrActivity::class.java).putExtra(OcrRequestActivity.KEY_OF_REQUEST_OPTION, option)
        val activity = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()

        // a camera frame (NV21) whose card the recognition cannot tell as a licence
        activity.getScannerView().cameraController.onPreviewFrame(ByteArray(64 * 48 * 3 / 2) { 0x80.toByte() }, 64, 48)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.fail_to_detect_license), ShadowToast.getTextOfLatestToast())

        // Advancing the main looper clock by the 5 given as scanTimeOut reaches the time-limit
        // path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<OcrActivityResult>("result")!!
        // At the time limit the result asks for the popup rather than the camera directly, and
        // carries no OCR data.
        assertEquals(listOf(false, true, null), listOf(result.needGoCamera, result.needShowPopup, result.ocrResult))
    }
}
