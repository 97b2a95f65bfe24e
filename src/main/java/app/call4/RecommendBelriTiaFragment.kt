/*
 * Hosts the foreground recommended-call screen. It binds six view-model sources to indexed
 * handlers, sets the Compose content, marks the call auto-accepted in the view model, and starts
 * the ticket listener and a route request. The back button is swallowed for as long as the view
 * exists. API errors close the activity after choosing a result for known codes, and resumes after
 * the first one resync call status.
 */
package app.call4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.activity.addCallback
import app.compose.CompositionStrategies
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import app.databinding.ComposeHostBinding
import app.model.BelriTia
import app.screen.CallPushTrackingName

class RecommendBelriTiaFragment :
    HiltFragmentBaseC<BelriTiaViewModel, ComposeHostBinding>() {
    override val viewModel: BelriTiaViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_recommend_call_ticket

    @JvmField val trackingName: CallPushTrackingName = CallPushTrackingName("call/callpush")

    @JvmField var isAutoAccepted: Boolean = false
    private var resumeGuard: Unit? = null

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        observeInViewLifecycle(viewModel.routeStateFlow, ForegroundCallLambda(this, 0))
        observeInViewLifecycle(viewModel.sheetStateLiveData, ForegroundCallLambda(this, 1))
        observeInViewLifecycle(viewModel.startCallLiveDataAlias, ForegroundCallLambda(this, 2))
        observeInViewLifecycle(viewModel.isMapReadyLiveDataAlias, ForegroundCallLambda(this, 3))
        observeInViewLifecycle(viewModel.loadingLiveDataAlias, ForegroundCallLambda(this, 4))
        observeInViewLifecycle(viewModel.belriTia, ForegroundCallLambda(this, 5))

        val belriTia = arguments?.getParcelable<BelriTia>("call_ticket")

        binding.composeView.apply {
            setViewCompositionStrategy(CompositionStrategies.DEFAULT)
            setContent(BelriTiaComposables.recommendContent)
        }

        // This is set before the listener starts and the route is requested, and only on the view
        // model; the fragment's own isAutoAccepted field is left as is.
        viewModel.isAutoAccepted = true
        viewModel.isCallStartedLiveData.value = true
        viewModel.belriTiaListener.start()
        viewModel.requestRoute(false)
    }

    override fun onApiError(error: ApiException) {
        if (error.httpCode == 406) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_of_result_accepted", false))
        }
        if (error.httpCode == 417) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_sync_call_and_status", true))
        }
        // When several branches match, the last setResult call wins, because each call replaces
        // the earlier result.
        if (error.status == 412 && error.errorCode == 10031) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("key_need_work_off", true))
        }
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An empty callback tied to the view lifecycle consumes every back press while the view
        // exists, so back does nothing on this screen; the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with start() in onViewInflated, so each view instance runs the listener only
        // while that view exists.
        viewModel.belriTiaListener.cancel()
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
