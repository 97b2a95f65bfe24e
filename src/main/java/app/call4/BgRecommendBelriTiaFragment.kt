/*
 * Hosts the background recommended-call screen. Once the view is inflated, it binds six view-model
 * sources to indexed handlers, sets the Compose content, and starts the ticket listener and a
 * route request. The listener runs until onDestroyView cancels it, so a recreated view starts it
 * again. An HTTP 406 error hands off to the call status screen and closes this activity, and
 * resumes after the first one resync call status.
 */
package app.call4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.compose.CompositionStrategies
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import app.databinding.ComposeBindingBase
import app.screen.CallPushTrackingName

class BgRecommendBelriTiaFragment :
    HiltFragmentBaseA<BelriTiaViewModel, ComposeBindingBase>() {
    override val viewModel: BelriTiaViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_bg_recommend_call_ticket

    @JvmField val trackingName: CallPushTrackingName = CallPushTrackingName("bgcallpush")
    /**
     * Null until the first onResume, which lets that first resume skip the resync; since it lives
     * on the fragment and not on the view, a recreated view does not reset it.
     */
    private var resumeGuard: Unit? = null

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // Each handler gets this fragment and an index from 0 to 5 that tells it which source it
        // serves.
        observeInViewLifecycle(viewModel.routeStateFlow, BackgroundCallLambda(this, 0))
        observeInViewLifecycle(viewModel.routeEventChannel, BackgroundCallLambda(this, 1))
        observeInViewLifecycle(viewModel.sheetStateLiveData, BackgroundCallLambda(this, 2))
        observeInViewLifecycle(viewModel.startCallLiveDataAlias, BackgroundCallLambda(this, 3))
        observeInViewLifecycle(viewModel.loadingLiveDataAlias, BackgroundCallLambda(this, 4))
        observeInViewLifecycle(viewModel.belriTia, BackgroundCallLambda(this, 5))

        binding.composeView.apply {
            setViewCompositionStrategy(CompositionStrategies.DEFAULT)
            setContent(BelriTiaComposables.bgRecommendContent)
        }

        viewModel.isCallStartedLiveData.value = true
        viewModel.belriTiaListener.start()
        viewModel.requestRoute(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.belriTiaListener.cancel()
    }

    override fun onApiError(error: ApiException) {
        if (error.httpCode == 406)
            launchCallStatus(false)
        // This check reads different fields than the 406 check, so one error can match both; this
        // branch sets a result but does not finish the activity.
        if (error.status == 412 && error.errorCode == 10031)
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_need_work_off", true))
    }

    fun launchCallStatus(isAccepted: Boolean) {
        val intent = Intent(requireContext(), CallStatusActivity::class.java)
            .putExtra("key_of_result_accepted", isAccepted)
            .apply {
                // In multi-window mode the status screen opens in the adjacent window.
                flags = if (activity?.isInMultiWindowMode == true) {
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT
                } else Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // CLEAR_TASK together with NEW_TASK clears the task the status screen starts in, and
        // finishing the host afterwards removes this screen as well.
        startActivity(intent)
        activity?.finish()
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
