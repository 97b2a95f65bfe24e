package com.cyrifen.drive.driver.ui.call.checkout

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.call.checkout.bottom.model.BottomCheckoutState
import app.screen.EventLog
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
import app.databinding.FragmentCheckoutBinding

/**
 * Observes the checkout view model and forwards its results to the activity-scoped call view
 * model, which is shared with the host activity.
 */
class CheckoutFragment : HiltFragmentBase<CheckoutViewModel, FragmentCheckoutBinding>() {
    override val layoutId = R.layout.fragment_checkout

    override val viewModel by viewModels<CheckoutViewModel>()

    private val bottomViewModel :  CallViewModel by activityViewModels()

    private val checkoutLog by lazy { EventLog() }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(
        d1_2(4),
        ActivityResultHandler(6, this)
    )

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        updateObserve()
    }

    private fun updateObserve() {
        f_2.x(this, viewModel.initEvents, CheckoutActionHandler(this, 0))
        f_2.x(this, viewModel.requestEvents, CheckoutActionHandler(this, 1))
        f_2.x(this, viewModel.validateEvents, CheckoutActionHandler(this, 2))
        f_2.x(this, viewModel.finishEvents, CheckoutActionHandler(this, 3))
        f_2.x(this, viewModel.moveTermsEvents, CheckoutActionHandler(this, 4))


        lifecycleScope.launch {
            // Runs on the fragment's lifecycle, not the view's. Collection restarts each time the
            // fragment reaches CREATED, and collectLatest drops handling of a value once a newer
            // one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.appStatusFlow.collectLatest {
                    // Only WALK mode closes the bottom layout; every other mode is ignored here.
                    if (it.first == ModeType.WALK)
                        bottomViewModel.bottomLayoutAction.value = BottomLayoutActionHandler.OnFinish
                }
            }
        }

        // Collected only while the view is STARTED and stopped with the view. Each state goes to
        // the shared view model so the activity's bottom layout follows checkout.
        viewModel.bottomCheckoutState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::setBottomCheckout)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setBottomCheckout(state: BottomCheckoutState) {
        bottomViewModel.setBottomCheckout(state)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
