package com.cyrifen.drive.driver.ui.call.moving

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.f_2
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
     * Assigned elsewhere and possibly never, so reads must check isInitialized first.
     */
    lateinit var openCallModifiedDialog: ConfirmDialog

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        updateObserve()
    }

    private fun updateObserve() {
        f_2.x(this, viewModel.pickupEvents, MovingFragmentHandler(this, 0))
        f_2.x(this, viewModel.callEvents, MovingFragmentHandler(this, 1))
        f_2.x(this, viewModel.statusEvents, MovingFragmentHandler(this, 2))
        f_2.x(this, viewModel.dialogEvents, MovingFragmentHandler(this, 3))
        f_2.x(this, viewModel.messageEvents, MovingFragmentHandler(this, 4))
        f_2.x(this, viewModel.routeEvents, MovingFragmentHandler(this, 5))
        f_2.x(this, viewModel.navigationEvents, MovingFragmentHandler(this, 6))
        f_2.x(this, viewModel.finishEvents, MovingFragmentHandler(this, 7))

        // Both collectors run at the same time in the fragment's scope. They outlive the view and
        // are cancelled only when the fragment is destroyed.
        lifecycleScope.launch { MovingStateCollector(this@MovingFragment).collect() }
        lifecycleScope.launch { AppFlowCollector(this@MovingFragment).collectFlowByDriverStatus() }
    }

    override fun onStop() {
        super.onStop()

        // The isInitialized check avoids UninitializedPropertyAccessException when no dialog was
        // ever created. A showing dialog is dismissed on every stop.
        if (::openCallModifiedDialog.isInitialized && openCallModifiedDialog.isShowing) openCallModifiedDialog.dismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
