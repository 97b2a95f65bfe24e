/*
 * Connects the checkout screen's view-model events to handlers and forwards checkout state to the
 * activity-scoped CallViewModel that other screens in the same activity share. After each view
 * inflation, updateObserve subscribes five event streams to CheckoutActionHandler instances. It
 * then starts two coroutines on the view lifecycle. One sets the shared bottom layout action to
 * OnFinish whenever the app status reports WALK. The other copies each bottom checkout state into
 * the shared view model while the view is at least STARTED.
 */
package com.cyrifen.drive.driver.ui.call.checkout

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.call.checkout.bottom.model.BottomCheckoutState
import app.screen.FinishDriveRoute as EventLog
import app.injection.ActivityResultHandler
import app.call2.BottomLayoutActionHandler
import app.call2.CallViewModel
import app.call2.ModeType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.checkout.CheckoutActionHandler
import app.checkout.CheckoutViewModel
import app.checkout.HiltFragmentBase
import app.databinding.CheckoutBinding as FragmentCheckoutBinding

class CheckoutFragment : HiltFragmentBase<CheckoutViewModel, FragmentCheckoutBinding>() {
    override val layoutId = R.layout.fragment_checkout

    override val viewModel by viewModels<CheckoutViewModel>()

    /**
     * Held as a Lazy field rather than a delegate, so every use goes through .value; it resolves
     * to the activity-scoped CallViewModel, so writes here are seen by other fragments of the same
     * activity.
     */
    @JvmField val bottomViewModel = activityViewModels<CallViewModel>()

    @JvmField val checkoutLazy = lazy { EventLog() }

    /**
     * registerForActivityResult must run before the fragment is created, which a field initializer
     * guarantees; the handler gets index 6 and this fragment.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(6, this)
    )

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        // Called on every view inflation; the subscriptions rely on viewLifecycleOwner, which
        // exists only while a view does.
        updateObserve()
    }

    private fun updateObserve() {
        // A new handler is built for every emitted value, and the instances differ only by the
        // index 0 to 4 given per stream.
        observeInViewLifecycle(viewModel.initEvents) { CheckoutActionHandler(this, 0).invoke(it) }
        observeInViewLifecycle(viewModel.requestEvents) { CheckoutActionHandler(this, 1).invoke(it) }
        observeInViewLifecycle(viewModel.validateEvents) { CheckoutActionHandler(this, 2).invoke(it) }
        observeInViewLifecycle(viewModel.finishEvents) { CheckoutActionHandler(this, 3).invoke(it) }
        observeInViewLifecycle(viewModel.moveTermsEvents) { CheckoutActionHandler(this, 4).invoke(it) }


        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view's lifecycle, not the fragment's. Collection restarts each time the
            // view reaches CREATED, and collectLatest drops handling of a value once a newer
            // one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.appStatusFlow.collectLatest {
                    // appStatusFlow emits pairs, and only the first element is checked; any mode
                    // other than WALK leaves the shared action untouched.
                    if (it.first == ModeType.WALK)
                        bottomViewModel.value.bottomLayoutAction.value = BottomLayoutActionHandler.OnFinish
                }
            }
        }

        // Values pass only while the view is at least STARTED, and collection ends with the view's
        // lifecycle scope.
        viewModel.bottomStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::setBottomCheckout)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setBottomCheckout(state: BottomCheckoutState) {
        bottomViewModel.value.setBottomCheckout(state)
    }

    companion object {
        /**
         * Both constants hold 0.
         */
        const val DEFAULT_FLAG = 0
        const val INIT_FLAG = 0
    }
}
