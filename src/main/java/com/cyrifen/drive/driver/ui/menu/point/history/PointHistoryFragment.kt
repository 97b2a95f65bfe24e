package com.cyrifen.drive.driver.ui.menu.point.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.screen.StringRouteC
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.databinding.RecyclerListBinding
import app.ui.pointhistory.BaseHiltFragment
import app.ui.pointhistory.DriverStatusViewModel
import app.ui.pointhistory.PointHistoryAdapter
import point.WithdrawStateViewModel as PointSharedViewModel
import app.driver.util.CallEventLogKt.logEnterEvent
import app.driver.util.CallEventLogKt.logActionEvent
import app.event.ActionEvent
import app.calls.EmploymentInsuranceBottomSheet
import app.calls.WithdrawalRestrictionBottomSheet
import app.ui.IntentUtils
import app.model.WithdrawalLimitDetail
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity
import point.PointStateEmpty
import point.PointStateIdle
import point.PointStateNone

class PointHistoryFragment : BaseHiltFragment<DriverStatusViewModel, RecyclerListBinding>() {

    override val layoutId: Int = R.layout.fragment_point_history

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to this fragment and built by its Hilt factory (the nav host has no factory for it),
     * so the point list and pending events outlive this view.
     */
    override val viewModel: DriverStatusViewModel by viewModels<DriverStatusViewModel>()
    /**
     * Lazy because the adapter takes viewModel and this fragment. Being a fragment field, the same
     * adapter is reused when the view is recreated.
     */
    private val adapterLazy: Lazy<PointHistoryAdapter> = lazy {
        PointHistoryAdapter(
            viewModel,
            this
        )
    }
    private val layoutManagerLazy: Lazy<StringRouteC> = lazy { StringRouteC("menu/point") }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The result is ignored; any return from the launched
     * activity triggers a refresh.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        binding.recyclerView.apply {
            // Each inflated RecyclerView gets its own layout manager, since one cannot be shared
            // between views.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterLazy.value
        }
        observeInViewLifecycle(viewModel.pointHistoryData) { history ->
            adapterLazy.value.submitList(history.pointHistories)
            binding.recyclerView.scrollToPosition(0)
        }
        // The back tap (and back press) leaves the point screens.
        observeInViewLifecycle(viewModel.pointsSyncEventsView) {
            sharedViewModel.processIntent(PointStateEmpty.INSTANCE)
            logActionEvent(layoutManagerLazy.value, ActionEvent("tap.back", 23))
        }
        observeInViewLifecycle(viewModel.driverSyncEventsView) {
            sharedViewModel.processIntent(PointStateNone.INSTANCE)
            logActionEvent(layoutManagerLazy.value, ActionEvent("tap.drawmoney", 23))
        }
        // A suspended driver can't withdraw: the sheet's OK dials the customer centre.
        observeInViewLifecycle(viewModel.suspendedEvents) {
            val sheet = WithdrawalRestrictionBottomSheet()
            sheet.onOkCallback = { sheet.context?.startActivity(IntentUtils.createDialIntent("0000-0000")) }
            sheet.show(parentFragmentManager, null)
        }
        observeInViewLifecycle(viewModel.withdrawalLimitEvent) { detail ->
            val sheet = EmploymentInsuranceBottomSheet()
            sheet.arguments = bundleOf("WITHDRAWAL_LIMIT_DETAIL" to detail as WithdrawalLimitDetail)
            sheet.show(parentFragmentManager, null)
            logActionEvent(layoutManagerLazy.value, ActionEvent("tap.info", 23))
        }
        // No bank account yet (404): my info registers one, and its return refreshes the list.
        observeInViewLifecycle(viewModel.notFoundEventsView) {
            activityLauncher.launch(Intent(requireContext(), MyInfoActivity::class.java).putExtra("key_of_point_account", true))
        }
        // A withdrawal is still pending: the waiting screen shows it.
        observeInViewLifecycle(viewModel.invalidEventsView) { sharedViewModel.processIntent(PointStateIdle.INSTANCE) }
        // Screen entry is logged once the observers above are in place.
        logEnterEvent(layoutManagerLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so the callback is removed with the view; back is the app
        // bar's back (it leaves the point screens).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.pointsSyncEventsView.setValue(Unit)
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
                    viewModel.refresh()
                }
            }
    }
}
