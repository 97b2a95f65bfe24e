/*
 * Opens the call map for an accepted call passed in the intent under "key_call". onCreate shows a
 * toast when no network is active but continues anyway. It then registers four view-model
 * observers and sets the Compose bottom content. On a fresh start it stores the call, seeds the
 * view model, starts map initialization, loads status and walk map, and checks the call status. A
 * missing extra, or any recreation from saved state, finishes the activity.
 */
package com.cyrifen.drive.driver.ui.call.map

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import com.cyrifen.map.ui.MapViewFragment
import app.ui.ToastUtils
import app.screen.DepartureMapRoute as EventLog
import app.injection.InjectingActivity
import app.model.AcceptedBelriTia
import app.driver.util.CallEventLogKt as EventLogger
import app.map.CallEventLogger
import app.map.CallMapViewModel
import app.map.MapActivityCallback
import app.map.MapFragmentInitializer
import app.databinding.ComposeBaseBinding
import app.departure.BottomInformation
import kotlinx.coroutines.launch

/**
 * Call map screen.
 */
class MapActivity : InjectingActivity(2) {
    private val vm by viewModels<CallMapViewModel>()

    override fun getViewModel(): app.ui3.CallViewModel = vm

    lateinit var mapViewFragment: MapViewFragment

    @JvmField val progressDialogLazy = lazy { EventLog() }

    /**
     * Assigned only on a fresh start with a valid extra; reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var acceptedBelriTia: AcceptedBelriTia

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork == null) {
            Toast.makeText(this, R.string.error_message_check_network, Toast.LENGTH_SHORT).show()
        }

        // Observers are registered before the view model receives the call below.
        observeEvents()

        (binding as ComposeBaseBinding).composeView.setContent { BottomInformation() }

        // A non-null bundle means the activity is being recreated, and it finishes rather than
        // rebuild its state.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<AcceptedBelriTia>("key_call")?.let { belriTia ->
                this.acceptedBelriTia = belriTia

                vm.run {
                    callState.value = belriTia
                    // Inside vm.run, this is the view model, hence the labelled this@MapActivity.
                    lifecycleScope.launch { MapFragmentInitializer(this@MapActivity, belriTia).initialize() }

                    loadStatus(belriTia)
                    loadWalkMap(belriTia)
                }

                // launchWhenCreated holds the status check until the activity reaches at least
                // CREATED.
                lifecycleScope.launchWhenCreated {
                    CallEventLogger(this@MapActivity, belriTia).checkCallStatus()
                }
            } ?: run {
                finish()

                ToastUtils.showToast(R.string.invalid_call_ticket)
            }

            // Sits outside let/run, so the enter event is logged on every fresh start, even when
            // the extra is missing and the activity finishes.
            EventLogger.logEnterEvent(progressDialogLazy.value, emptyArray(), true)
        } else finish()
    }

    /**
     * All four sources share this activity as callback target and differ only by the Kind passed.
     */
    private fun observeEvents() = vm.run {
        observeOnFragment(callEvents, MapActivityCallback(this@MapActivity, MapActivityCallback.Kind.BACK_BTN))
        observeOnFragment(walkLineInfo, MapActivityCallback(this@MapActivity, MapActivityCallback.Kind.WALK_LINE))
        observeOnFragment(event, MapActivityCallback(this@MapActivity, MapActivityCallback.Kind.ETA))
        observeOnFragment(mapEvent, MapActivityCallback(this@MapActivity, MapActivityCallback.Kind.TMAP_GUIDE))
    }
}
