package com.cyrifen.drive.driver.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.calls.ServiceProvider
import app.base.BindingActivity
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportBinding
import kotlinx.coroutines.launch
import logging.logEnterEvent
import app.calls.DriverViewModel

@AndroidEntryPoint
class ReportActivity : BindingActivity<ActivityReportBinding>(R.layout.activity_report) {
    override val viewModel: DriverViewModel by viewModels()

    private val lazyLogger = lazy { ServiceProvider.sharedPreferencesLogger }
    private val logger by lazyLogger
    private val lazyDispatcher = lazy { ServiceProvider.stringDispatchEvent }

    override fun onBackPressed() {
        // While busy, no result is set, so the caller gets no BACK_TO_CALL_LIST flag from this
        // press.
        if (viewModel.busyState.value != true) {
            setResult(Activity.RESULT_OK, Intent().putExtra("BACK_TO_CALL_LIST", true))
        }
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start, so Finish is handled only
            // while visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.event.collect { event ->
                        when (event.type) {
                            ReportEty.Event.Finish -> finish()
                        }
                    }
                }
            }
        }
        // Logged on every onCreate, including after recreation. A null call id is logged as the
        // string "null".
        logger.logEnterEvent(
            arrayOf("call_id" to viewModel.savedCallId.value.toString()),
            true
        )
    }
}
