package com.cyrifen.drive.driver.ui.call.map

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.map.ui.MapViewFragment
import app.ui.ToastUtils
import app.screen.EventLog
import app.injection.InjectingActivity
import app.model.AcceptedBelriTia
import app.driver.util.EventLogger
import app.map.CallEventLogger
import app.map.CallMapViewModel
import app.map.MapActivityCallback
import app.map.MapDefaults
import app.databinding.ComposeBaseBinding

/**
 * Call map screen.
 */
class MapActivity : InjectingActivity<CallMapViewModel, ComposeBaseBinding>() {
    override val viewModel by viewModels<CallMapViewModel>()

    private var mapFragment: MapViewFragment? = null

    private val eventLog by lazy { EventLog() }

    private var belriTia: AcceptedBelriTia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing network only shows a warning; the screen still loads.
        if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork == null) {
            Toast.makeText(this, R.string.error_message_check_network, Toast.LENGTH_SHORT).show()
        }

        // Observers are registered before loadStatus and loadWalkMap start, so the callbacks exist
        // when loading begins.
        observeEvents()

        binding.composeView.setContent { MapDefaults() }

        // A recreated activity is closed rather than restored from saved state.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<AcceptedBelriTia>("key_call")?.let { belriTia ->
                this.belriTia = belriTia

                viewModel.run {
                    callState.set(belriTia)

                    loadStatus(belriTia)
                    loadWalkMap(belriTia)
                }

                // Starts once the lifecycle is at least CREATED and suspends while below it.
                lifecycleScope.launchWhenCreated {
                    CallEventLogger(this@MapActivity, belriTia).checkCallStatus()
                }
            } ?: run {
                // Without a ticket in "key_call" the screen closes and shows the invalid-ticket
                // toast.
                finish()

                ToastUtils.show(R.string.invalid_call_ticket)
            }

            // Logged only on first creation, including when the ticket is missing.
            EventLogger.log(eventLog, emptyArray(), true)
        } else finish()
    }

    private fun observeEvents() = viewModel.run {
        f_2.y(this@MapActivity, callEvents, MapActivityCallback(this@MapActivity, 0))
        f_2.y(this@MapActivity, arriveEvents, MapActivityCallback(this@MapActivity, 1))
        f_2.y(this@MapActivity, finishEvents, MapActivityCallback(this@MapActivity, 2))
        f_2.y(this@MapActivity, walkLoadEvents, MapActivityCallback(this@MapActivity, 3))
        f_2.y(this@MapActivity, appStatusFlow, MapActivityCallback(this@MapActivity, 4))
    }
}
