/*
 * Runs the licence OCR scan screen on top of OcrRequestActivity: onCreate wires the close, flash
 * and scan-by-camera controls and starts OcrScanTask in the lifecycle scope, and onDestroy cancels
 * it. Each detection reaches onSuccessScan, which shows a toast for an unusable one and, for an
 * accepted one, maps it with CreditCardInfoMapper and finishes through finishWithResult. The
 * result always goes back as RESULT_OK, with the cancel flag, the restart flag and the card info
 * carried in the OcrActivityResult extra.
 */
package com.cyrifen.drive.driver.ui.registration.license

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.driver.util.CallEventLogKt.logEnterEvent as logScreen
import app.driver.support.OcrActivityResult
import app.driver.support.OcrCancelClickListener
import app.driver.support.OcrOverlayView
import app.driver.support.OcrScanTask
import logging.Logger.log as logWarn
import app.mapper.CreditCardInfoMapper
import app.model.OcrResult as CreditCardInfo
import app.screen.LicenseStartRoute
import toast.ToastUtil
import com.cyrifen.drive.driver.R
import io.velrerel.appview.OcrRequestActivity
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OcrActivity : OcrRequestActivity(R.layout.activity_ocr, R.id.camera_preview) {
    lateinit var flashButton: CheckBox
    var scanJob: Job? = null
    var isPaused = false
    var licenseTypeRetried = false
    /**
     * The mapper is made only on the first accepted scan.
     */
    val resultMapperLazy = lazy { CreditCardInfoMapper() }

    val ocrEvent = LicenseStartRoute("start/license_ocr")

    override fun createOverlayView(context: Context, config: OcrConfig) = OcrOverlayView(context, config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatImageView>(R.id.close_btn).setOnClickListener(OcrCancelClickListener(this, 0))
        flashButton = findViewById<CheckBox>(R.id.flash_toggle).also {
            // The flash is switched only while the activity is not paused.
            it.setOnCheckedChangeListener { _, _ -> if (!isPaused) toggleFlash() }
        }
        findViewById<ViewGroup>(R.id.scan_by_camera).setOnClickListener(OcrCancelClickListener(this, 1))

        scanJob?.cancel()
        scanJob = lifecycleScope.launch(block = OcrScanTask(this))

        logScreen(ocrEvent, arrayOf("service_type" to "UNAVAILABLE"), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        scanJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // isPaused is set before the uncheck, so the listener that the uncheck fires does not call
        // toggleFlash.
        isPaused = true
        if (flashButton.isChecked) {
            flashButton.isChecked = false
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    @Suppress("VariableNaming")
    override fun onSuccessScan(info: DetectionInfo) {
        super.onSuccessScan(info)
        val isValid: Boolean
        val msg: Int?

        if (
            info.idType == OcrRequestActivity.IdCardType.DRIVER_LICENSE.value &&
            info.cardImage != null
        ) {
            // Trace: a licence with no type gives a toast and sets the flag; the next licence with
            // a type is dropped with no toast and clears the flag; the one after that is accepted.
            // A detection that is not a licence, or has no image, gets the failure toast and
            // leaves the flag as it was.
            if (info.idLicenseType.isNullOrBlank()) {
                licenseTypeRetried = true
                isValid = false
                msg = R.string.show_license_type_clearly
            } else {
                // A scan that follows a missing license type is discarded once before accepting.
                if (licenseTypeRetried) {
                    licenseTypeRetried = false
                    isValid = false
                    msg = null
                } else {
                    isValid = true
                    msg = null
                }
            }
        } else {
            isValid = false
            msg = R.string.fail_to_detect_license
        }

        msg?.also {
            // The toast is posted to the UI thread, whichever thread calls onSuccessScan.
            runOnUiThread {
                ToastUtil.showToast(it)
            }
        }

        if (isValid) {
            val result = resultMapperLazy.value.toCardInfo(info)
            logWarn("운전면허 인식 성공 $result")
            finishWithResult(
                cardInfo = result,
            )
        }
    }

    fun finishWithResult(
        cancelled: Boolean = false,
        restart: Boolean = false,
        cardInfo: CreditCardInfo? = null,
    ) {
        // The caller reads the OcrActivityResult under the key result. By default it is neither
        // cancelled nor a restart and carries no card info.
        setResult(Activity.RESULT_OK, Intent().putExtra("result", OcrActivityResult(cardInfo, cancelled, restart)))
        finish()
    }
}
