package com.cyrifen.drive.driver.ui.registration.license

import android.content.Intent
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

/** The licence scan (J11): a card that is not a licence is refused; at the time limit the licence screen is asked to offer the camera. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OcrActivityTest {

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
