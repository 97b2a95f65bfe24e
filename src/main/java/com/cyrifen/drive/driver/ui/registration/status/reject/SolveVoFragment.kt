/*
 * Shows the rejected-registration screen as a list backed by RejectionItemAdapter. Three view
 * model streams are each routed to SolveVoHandler with their own selector, and the entry is logged
 * with service_type REJECT.
 */
package com.cyrifen.drive.driver.ui.registration.status.reject

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RejectionListBinding as FragmentSolveVoBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.solvevo.DriverStatusViewModel
import app.solvevo.SolveVoBaseFragment
import app.solvevo.SolveVoHandler
import app.solvevo.RejectionItemAdapter
import app.screen.LicenseStartRoute
import com.bumptech.glide.observeInViewLifecycle
import mvi.IntentDispatcher
import com.cyrifen.drive.driver.R

class SolveVoFragment : SolveVoBaseFragment<DriverStatusViewModel, FragmentSolveVoBinding>() {
    override val viewModel by viewModels<DriverStatusViewModel>()

    val trackingEvent = LicenseStartRoute("start/approvalresult_hold")

    override val layoutId = R.layout.fragment_register_reject

    /**
     * Created on first use in onViewInflated and kept for the fragment's life, so a recreated view
     * reuses the same adapter.
     */
    val adapter by lazy {
        RejectionItemAdapter()
    }

    val intentDispatcher by lazy { activity as IntentDispatcher<*, *> }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed: inside apply, a bare adapter names the RecyclerView's own
            // property, which would assign it to itself.
            adapter = this@SolveVoFragment.adapter
        }

        // Selectors 0, 1 and 2 pair combinedState, trigger and flag with their cases in
        // SolveVoHandler; a new handler is built for each value.
        observeInViewLifecycle(viewModel.combinedState) { SolveVoHandler(this, 0).invoke(it) }

        observeInViewLifecycle(viewModel.trigger) { SolveVoHandler(this, 1).invoke(it) }

        observeInViewLifecycle(viewModel.flag) { SolveVoHandler(this, 2).invoke(it) }

        logEnterEvent(trackingEvent, arrayOf("service_type" to "REJECT"), true)
    }

}
