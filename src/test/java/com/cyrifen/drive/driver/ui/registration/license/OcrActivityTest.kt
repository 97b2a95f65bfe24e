package com.cyrifen.drive.driver.ui.registration.license

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.databinding.SettingsFormBinding
import app.di.AppComponent
import app.driver.support.DriverLicenseViewModel
import app.model.OcrResult
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import android.os.Looper
import app.driver.support.OcrActivityResult
import com.cyrifen.drive.driver.R
import io.velrerel.appview.OcrRequestActivity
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
import org.robolectric.shadows.ShadowToast
import start.Device
import java.time.Duration
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The licence scan (J11): a card that is not a licence is refused; at the time limit the licence screen is asked to offer the camera. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OcrActivityTest {
    /** The licence [type] card as the scan reads it into its result. */
    private fun scanned(type: String): OcrResult {
        val app = RuntimeEnvironment.getApplication()
        val option = OcrRequestActivity.RequestOption(OcrRequestActivity.ScannerType.ID_CARD, scanTimeOut = 5)
        val intent = Intent(app, OcrActivity::class.java).putExtra(OcrRequestActivity.KEY_OF_REQUEST_OPTION, option)
        val activity = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()

        val card = "idType=2\nidLicenseType=$type\nidLicenseNumber=11-12-345678-90\nidAptitudeDateEnd=2030.01.01\nidLicenseSerial=A1B2C3\nidNumber=930303-1234568"
        activity.getScannerView().cameraController.onPreviewFrame(cardFrame(card, 640, 480), 640, 480)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        return shadowOf(activity).resultIntent.getParcelableExtra<OcrActivityResult>("result")!!.ocrResult!!
    }

    @Test
    fun aLicenceCardIsReadIntoTheResult() {
        Device.prepare()
        val read = scanned("1종보통")
        assertEquals(listOf("1종 보통", "11", "12-345678-90", "2030-01-01", "A1B2C3", "930303-1234568"),
            listOf(read.representLicenseType, read.regionCode, read.licenseNumberExcludingRegion, read.expiredDate, read.serialNumber, read.socialSecurityNum))
    }

    @Test
    fun theLicenceFormTellsOfTheLicenceTypeOnlyAfterAScan() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val form = DataBindingUtil.inflate<SettingsFormBinding>(owner.layoutInflater, R.layout.fragment_driver_license, null, false)
        val licence = DriverLicenseViewModel(SavedStateHandle(), (app.generatedComponent() as AppComponent).driverRepository2.get() as DriverRepository2)
        form.setUiState(licence)
        form.lifecycleOwner = owner
        form.executePendingBindings()
        assertEquals(View.GONE, form.afterScanTitleText.visibility)

        licence.savedStateHandle["ocrResult"] = scanned("2종소형")
        form.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, app.getString(R.string.after_scan_title_when_invalid_type)),
            listOf(form.afterScanTitleText.visibility, form.afterScanTitleText.text.toString()))
    }

    /** A camera frame (NV21) of a card whose QR code holds [fields] (the OCR stand-in's card, see README). */
    private fun cardFrame(fields: String, width: Int, height: Int): ByteArray {
        val code = QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, height / 2, height / 2, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to "M"))
        val frame = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val cx = x - (width - code.width) / 2
            val cy = y - (height - code.height) / 2
            val dark = cx in 0 until code.width && cy in 0 until code.height && code.get(cx, cy)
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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<OcrActivityResult>("result")!!
        assertEquals(listOf(false, true, null), listOf(result.needGoCamera, result.needShowPopup, result.ocrResult))
    }
}
