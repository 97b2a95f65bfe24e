/*
 * Subclasses OcrRequestActivity as LicenseScan, giving it the app's scan layout and preview
 * container, an overlay that draws nothing, and an onSuccessScan that records each result. The
 * test feeds frames straight into the scanner view's camera controller. It counts the recorded
 * results while the activity is resumed and again after a pause.
 */
package io.velrerel.appview

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.cyrifen.drive.driver.R
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrOverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrRequestActivityTest {

    class LicenseScan : OcrRequestActivity(R.layout.activity_ocr, R.id.camera_preview) {
        /**
         * Every DetectionInfo passed to onSuccessScan is kept, so the test can count deliveries.
         */
        val scans = mutableListOf<DetectionInfo>()

        /**
         * Both overlay hooks are empty, so no guide is laid out or drawn.
         */
        override fun createOverlayView(context: Context, config: OcrConfig) = object : OcrOverlayView(context, null, config) {
            override fun initOverlayView(guide: Rect, cameraPreviewRect: Rect, scannerType: Int) {}
            override fun onDrawCanvas(canvas: Canvas, guide: Rect, cameraPreviewRect: Rect, isGuideOnly: Boolean) {}
        }

        override fun onSuccessScan(cardInfo: DetectionInfo) {
            scans.add(cardInfo)
        }
    }

    @Test
    fun framesWhileResumedAreScannedAndTheCameraStopsOnPause() {
        val option = OcrRequestActivity.RequestOption(OcrRequestActivity.ScannerType.ID_CARD, scanTimeOut = 20)
        val intent = Intent(RuntimeEnvironment.getApplication(), LicenseScan::class.java)
            .putExtra(OcrRequestActivity.KEY_OF_REQUEST_OPTION, option)
        val controller = Robolectric.buildActivity(LicenseScan::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // scanTimeOut is read from the RequestOption carried in the intent.
        assertEquals(20, activity.scanTimeOut)
        // The scanner view is placed inside the container whose id was passed to the constructor.
        assertSame(activity.getScannerView().parent, activity.findViewById<ViewGroup>(R.id.camera_preview))

        // a 64x48 camera frame (NV21)
        val frame = ByteArray(64 * 48 * 3 / 2) { 0x80.toByte() }
        activity.getScannerView().cameraController.onPreviewFrame(frame, 64, 48)
        // The scan reaches onSuccessScan without a looper drain, and here even a flat grey frame
        // counts as one scan.
        assertEquals(1, activity.scans.size)

        controller.pause()
        activity.getScannerView().cameraController.onPreviewFrame(frame, 64, 48)
        // After the pause the frame is dropped, so the count stays at one.
        assertEquals(1, activity.scans.size)
    }
}
