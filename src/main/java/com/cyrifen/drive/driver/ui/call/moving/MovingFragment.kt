/*
 * Drives the screen shown while moving. It links eight view-model event streams to
 * MovingFragmentHandler instances indexed 0 to 7. It also launches two collectors that run in
 * parallel in the view's scope. On stop it closes the modified-call dialog if that dialog exists
 * and is showing. sharedViewModel is activity-scoped, so it is the same CallViewModel instance
 * other fragments of the activity receive.
 */
package com.cyrifen.drive.driver.ui.call.moving

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.call2.CallViewModel
import kotlinx.coroutines.launch
import app.calls.ConfirmDialog
import app.driver.moving.AppFlowCollector
import app.driver.moving.BaseHiltFragment
import app.driver.moving.DriverCallViewModel
import app.driver.moving.MovingFragmentHandler
import app.databinding.SlideActionBinding2

/**
 * Call screen shown while moving.
 */
class MovingFragment : BaseHiltFragment<DriverCallViewModel, SlideActionBinding2>() {

    override val layoutId = R.layout.fragment_moving

    override val viewModel by viewModels<DriverCallViewModel>()

    val sharedViewModel by activityViewModels<CallViewModel>()

    /**
     * Not assigned in this class; reading it before assignment throws, so onStop checks
     * isInitialized first.
     */
    lateinit var openCallModifiedDialog: ConfirmDialog

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        updateObserve()
    }

    private fun updateObserve() {
        // Each emitted value builds a fresh handler; the index differs per stream, running 0 to 7.
        observeInViewLifecycle(viewModel.pickupEventSource) { MovingFragmentHandler(this, 0).invoke(it) }
        observeInViewLifecycle(viewModel.openCallEvent) { MovingFragmentHandler(this, 1).invoke(it) }
        observeInViewLifecycle(viewModel.loadingState) { MovingFragmentHandler(this, 2).invoke(it) }
        observeInViewLifecycle(viewModel.errorEventSource) { MovingFragmentHandler(this, 3).invoke(it) }
        observeInViewLifecycle(viewModel.cancelEventSource) { MovingFragmentHandler(this, 4).invoke(it) }
        observeInViewLifecycle(viewModel.arrivalEventSource) { MovingFragmentHandler(this, 5).invoke(it) }
        observeInViewLifecycle(viewModel.modifiedCallEvent) { MovingFragmentHandler(this, 6).invoke(it) }
        observeInViewLifecycle(viewModel.apiErrorEvent) { MovingFragmentHandler(this, 7).invoke(it) }

        // Both collectors run at the same time in the view's scope. They are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MovingStateCollector(this@MovingFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { AppFlowCollector(this@MovingFragment).collect() }
    }

    override fun onStop() {
        super.onStop()

        // Closes the dialog so it does not remain open once the fragment is no longer visible; an
        // unset or already hidden dialog is skipped.
        if (::openCallModifiedDialog.isInitialized && openCallModifiedDialog.isShowing) openCallModifiedDialog.dismiss()
    }

    companion object {
        /**
         * DEFAULT_FLAG holds 0.
         */
        const val DEFAULT_FLAG = 0
    }
}
