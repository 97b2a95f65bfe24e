package com.cyrifen.drive.driver.ui.menu.point.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.PointHistoryScreen
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.databinding.RecyclerListBinding
import pointhistory.BaseHistoryFragment
import app.ui.pointhistory.DriverStatusViewModel
import app.ui.pointhistory.PointHistoryAdapter
import shared.PointSharedViewModel
import tracking.logEnterEvent

class PointHistoryFragment : BaseHistoryFragment<DriverStatusViewModel, RecyclerListBinding>() {

    override val layoutId: Int = R.layout.fragment_point_history

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to the parent fragment, so the point list and pending events outlive this view and
     * are shared with other children of that parent.
     */
    override val viewModel: DriverStatusViewModel by viewModels<DriverStatusViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Lazy because the adapter takes viewModel and this fragment. Being a fragment field, the same
     * adapter is reused when the view is recreated.
     */
    private val adapterLazy: Lazy<PointHistoryAdapter> = lazy {
        PointHistoryAdapter(
            parent = viewModel,
            fragment = this
        )
    }
    private val layoutManagerLazy: Lazy<PointHistoryScreen> = lazy { PointHistoryScreen() }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The result is ignored; any return from the launched
     * activity triggers a refresh.
     */
    private val activityLauncher = registerForActivityResult(d1_2(4)) {
        viewModel.dispatchRefreshEvent()
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        binding.recyclerView.apply {
            // Each inflated RecyclerView gets its own layout manager, since one cannot be shared
            // between views.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterLazy.value
        }
        f_2.x(this, viewModel.pointLiveData) { points -> adapterLazy.value.submitList(points) }
        // Values from pointsSyncEventsView start an activity; its return is what drives the
        // refresh in activityLauncher.
        f_2.x(this, viewModel.pointsSyncEventsView) { input -> activityLauncher.launch(input) }
        f_2.x(this, viewModel.driverSyncEventsView) { directions -> findNavController().navigate(directions) }
        f_2.x(this, viewModel.suspendedEvents) { directions -> findNavController().navigate(directions) }
        f_2.x(this, viewModel.retryEvents) { directions -> findNavController().navigate(directions) }
        f_2.x(this, viewModel.notFoundEventsView) { directions -> findNavController().navigate(directions) }
        f_2.x(this, viewModel.invalidEvents) { directions -> findNavController().navigate(directions) }
        // Screen entry is logged once the observers above are in place.
        logEnterEvent(layoutManagerLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so the callback is removed with the view; back pops only this
        // destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A screen further up the back stack sets this key when the history needs reloading
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "key_point_history_update"
        )
            ?.observe(viewLifecycleOwner) { isUpdate: Boolean? ->
                if (isUpdate == true) {
                    // Only an explicit true reloads; false or null values for the key are ignored.
                    viewModel.dispatchRefreshEvent()
                }
            }
    }
}
