/*
 * Hosts a card OCR scanner in an activity whose layout comes from a subclass. The caller puts a
 * RequestOption in the launching intent. onCreate copies that option into an OcrConfig, asks the
 * subclass for an overlay, routes scanner callbacks to the onSuccessScan and onFailureScan hooks,
 * and adds the scanner view to the preview container. onResume starts the camera. onPause and
 * onDestroy turn the flash off, stop a running preview and release the camera.
 */
package io.velrerel.appview

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.CameraController
import io.velrerel.ocr.CardScannerView
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrOverlayView

import app.cardscan.CardScannerCallback as OcrScannerListener

/**
 * The layout id goes to AppCompatActivity, which inflates it during super.onCreate, so
 * cameraPreviewId must name a ViewGroup in that layout for the addView at the end of onCreate to
 * find it.
 */
abstract class OcrRequestActivity(
    contentViewLayout: Int,
    private val cameraPreviewId: Int

) : AppCompatActivity(contentViewLayout) {

    companion object {
        /**
         * Intent extra key under which onCreate reads a RequestOption.
         */
        const val KEY_OF_REQUEST_OPTION = "key_of_request_option"
    }

    /**
     * Each value is what onCreate writes into OcrConfig.scannerType.
     */
    enum class ScannerType(val value: Int) {
        CREDIT_CARD(0),
        ID_CARD(1),
        ID_ALIEN(4),
        ID_PASSPORT(5),
        ID_ALIEN_BACK(11)
    }

    enum class IdCardType(val value: Int) {
        UNKNOWN(0),
        IDENTIFICATION(1),
        DRIVER_LICENSE(2),
        ALIEN(4)
    }

    /**
     * Scan options a launcher passes in. onCreate copies every field into OcrConfig except
     * scanTimeOut, which goes to the activity's own scanTimeOut.
     */
    data class RequestOption(
        val scannerType: ScannerType,
        val scanIssueDate: Boolean = false,
        val scanRegion: Boolean = false,
        val scanLicenseNumber: Boolean = true,
        val scanLicenseType: Boolean = true,
        val scanLicenseSerial: Boolean = true,
        val scanTimeOut: Int = 15
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in declaration order, booleans as 1 or 0 and the scanner type as its
         * enum name. createFromParcel must read them back in exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(scannerType.name)
                writeInt(if (scanIssueDate) 1 else 0)
                writeInt(if (scanRegion) 1 else 0)
                writeInt(if (scanLicenseNumber) 1 else 0)
                writeInt(if (scanLicenseType) 1 else 0)
                writeInt(if (scanLicenseSerial) 1 else 0)
                writeInt(scanTimeOut)
            }
        }

        companion object CREATOR : Parcelable.Creator<RequestOption> {
            override fun createFromParcel(parcel: Parcel): RequestOption =
                parcel.run {
                    // readString()!! throws if the name is missing, and valueOf throws if it names
                    // no ScannerType. Any nonzero int reads back as true.
                    RequestOption(
                        ScannerType.valueOf(readString()!!),
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt()
                    )
                }

            override fun newArray(size: Int): Array<out RequestOption?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Stays 15 when the intent carries no RequestOption; otherwise onCreate overwrites it from the
     * option.
     */
    var scanTimeOut = 15

    private val ocrConfig by lazy {
        OcrConfig()
    }

    /**
     * Built on first access with this activity as its context, which first happens in onCreate.
     */
    private val scanner by lazy { CardScannerView(this) }

    abstract fun createOverlayView(
        context: Context,
        config: OcrConfig
    ): OcrOverlayView

    open fun onSuccessScan(cardInfo: DetectionInfo) {}
    open fun onFailureScan(errorCode: Int) {}

    fun getScannerView(): CardScannerView {
        return scanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the extra is absent, scanOption is null, the let block is skipped and ocrConfig is
        // left as constructed.
        val scanOption = intent.getParcelableExtra<RequestOption>(KEY_OF_REQUEST_OPTION)
        ocrConfig.apply {
            scanOption?.let { option ->
                this.scannerType = option.scannerType.value
                this.scanIssueDate = option.scanIssueDate
                this.scanRegion = option.scanRegion
                this.scanLicenseNumber = option.scanLicenseNumber
                this.scanLicenseType = option.scanLicenseType
                this.scanLicenseSerial = option.scanLicenseSerial
                this.cameraIdx = 0
                this.changeOverlayColor = true
                this.context = applicationContext
                this.autoReleaseCamera = false
                // multi-threading only on 64-bit architectures
                this.useMultiThread =
                    System.getProperty("os.arch")?.contains("64")?.let { it } ?: run { false }
                this@OcrRequestActivity.scanTimeOut = option.scanTimeOut
            }
        }

        // The overlay has to exist before initialize below, which takes it as the scanner's
        // overlay.
        val overlayView = createOverlayView(this, ocrConfig)

        // Detection and failure are forwarded to the open hooks, so a subclass only overrides
        // those.
        getScannerView().setOcrScannerListener(object : OcrScannerListener {
            override fun onCardDetected(cardInfo: DetectionInfo) {
                this@OcrRequestActivity.onSuccessScan(cardInfo)
            }

            override fun onFailure(cause: Int) {
                Log.i("OCR", "onFailure : $cause")
                this@OcrRequestActivity.onFailureScan(cause)
            }

            override fun onCardScannerInit() {
                // SDK 초기화 시작
            }

            override fun onCardScannerReady() {
                // SDK 초기화 및 엔진로드 완료
            }
        })
        
        // CardScannerView 초기화 overlayView 를 SDK Overlay로 지정해 주어야 함
        getScannerView().initialize(this, ocrConfig, overlayView)

        val width = FrameLayout.LayoutParams.MATCH_PARENT
        // Converts 540 dp to pixels with the system display density. At density 2.0 the view is
        // 1080 px tall and spans the container's width.
        val height = (540 * Resources.getSystem().displayMetrics.density).toInt()

        getScannerView().layoutParams = FrameLayout.LayoutParams(width, height)

        findViewById<ViewGroup>(cameraPreviewId).addView(getScannerView())
    }

    /**
     * Camera Preview 를 위한 수신기를 시작함
     */
    override fun onResume() {
        super.onResume()
        // Restarts the camera that onPause released.
        getScannerView().startCamera()
    }

    /***
     * Camera Preview 를 위한 수신기 종료 및 플래시 사용을 강제적으로 정지함
     */
    override fun onPause() {
        super.onPause()
        // The flash is switched off before the camera is released. previewStopped is a flag shared
        // on CameraController, checked so that stopPreview is called only while a preview is
        // running.
        with(getScannerView().cameraController) {
            setFlashOn(false)
            pauseRequested = true
            if (!CameraController.previewStopped) {
                stopPreview()
            }
            releaseCamera()
        }
    }

    /***
     * 스캐너의 백그라운드 Task 를 종료함
     */
    override fun onDestroy() {
        super.onDestroy()
        // Same shutdown sequence as onPause.
        with(getScannerView().cameraController) {
            setFlashOn(false)
            pauseRequested = true
            if (!CameraController.previewStopped) {
                stopPreview()
            }
            releaseCamera()
        }
    }

    /***
     * 플레시를 켜거나 끔
     */
    fun toggleFlash(){
        val c = getScannerView().cameraController
        Log.d("CardScannerLOG", "toggleFlash: currently " + if (c.isFlashOn()) "ON" else "OFF")
        // Reads the current flash state and sets the opposite; the two log lines record the state
        // before and after.
        c.setFlashOn(!c.isFlashOn())
        Log.d("CardScannerLOG", "toggleFlash - now " + if (!c.isFlashOn()) "OFF" else "ON")
    }

}
