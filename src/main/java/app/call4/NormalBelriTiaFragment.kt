/*
 * Hosts the normal call ticket screen with a map. Ten view-model sources are bound to indexed
 * handlers, and the map is set up from the ticket passed in the arguments. Unlike the recommend
 * screens, it starts no listener and requests no route here. Every API error closes the host
 * activity after choosing a result for known codes. Multi-window changes toggle the view model's
 * enabled flag, and resumes after the first one resync call status.
 */
package app.call4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import com.cyrifen.map.ui.MapViewFragment
import app.model.BelriTia
import app.screen.RouteBase
import app.screen.CallListRoute
import app.driver.util.CallEventLogKt.logActionEvent
import app.databinding.ComposeLayoutBinding2
import app.event.ActionEvent as MapAction

class NormalBelriTiaFragment :
    HiltFragmentBaseB<BelriTiaViewModel, ComposeLayoutBinding2>() {

    internal var mapFragment: MapViewFragment? = null
    override val viewModel: BelriTiaViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_normal_call_ticket

    private var resumeGuard: Unit? = null

    val logger: RouteBase by lazy { CallListRoute() }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        observeInViewLifecycle(viewModel.routeStateFlow, CallUpdateHandler(this, 1))
        observeInViewLifecycle(viewModel.sheetStateLiveData, CallUpdateHandler(this, 2))
        observeInViewLifecycle(viewModel.startCallLiveDataAlias, CallUpdateHandler(this, 3))
        observeInViewLifecycle(viewModel.isWalkLineShownLiveDataAlias, CallUpdateHandler(this, 4))
        observeInViewLifecycle(viewModel.isMapReadyLiveDataAlias, CallUpdateHandler(this, 5))
        observeInViewLifecycle(viewModel.belriTia, CallUpdateHandler(this, 6))
        observeInViewLifecycle(viewModel.routeLineLiveDataAlias, CallUpdateHandler(this, 7))
        observeInViewLifecycle(viewModel.walkLineInfoLiveData, CallUpdateHandler(this, 8))
        observeInViewLifecycle(viewModel.startMarkerLiveData, CallUpdateHandler(this, 9))
        // The end-marker handler takes index 0; the others use 1 to 9.
        observeInViewLifecycle(viewModel.endMarkerLiveData, CallUpdateHandler(this, 0))

        // This is null when the arguments or the call_ticket entry are absent, and MapInitAction
        // receives it as is.
        val belriTia = arguments?.getParcelable<BelriTia>("call_ticket")
        // launchWhenCreated suspends the block until the fragment's lifecycle is at least CREATED,
        // and it runs in the fragment's scope, not the view's.
        lifecycleScope.launchWhenCreated {
            MapInitAction(this@NormalBelriTiaFragment, belriTia).run()
        }

        logActionEvent(logger, MapAction("#", 3))
    }

    override fun onApiError(error: ApiException) {
        if (error.httpCode == 406) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_of_result_accepted", false))
        }
        if (error.httpCode == 417) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_sync_call_and_status", true))
        }
        // Activity.setResult replaces any earlier result, so when several branches match, the
        // caller gets the last result set here.
        if (error.status == 412 && error.errorCode == 10031) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_need_work_off", true))
        }
        activity?.finish()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        viewModel.isEnabledLiveData.value = isInMultiWindowMode
    }

    override fun onResume() {
        super.onResume()
        if (resumeGuard == null) {
            resumeGuard = Unit
        } else {
            viewModel.syncCallStatus()
        }
    }
}
