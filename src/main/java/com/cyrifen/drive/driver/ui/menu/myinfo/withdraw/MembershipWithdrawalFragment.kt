/*
 * Runs the membership-withdrawal screen on a fragment-scoped DriverViewModel. Four view-model
 * streams and the back press are each sent to a MembershipWithdrawalHandler built with its own
 * index: 0 for back and 1 to 4 for the streams, in subscription order. A two-button ConfirmDialog
 * is built lazily, and its customer-center and close buttons go to MembershipWithdrawalDialogClick
 * with indices 0 and 1. Public @JvmField lazies let other code reach the dialog and routes without
 * getters.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.screen.StringRouteU
import app.screen.RejectWithdrawPopupRoute
import app.calls.ButtonCount
import app.calls.ConfirmDialog
import app.driver.MembershipWithdrawalDialogClick
import app.driver.HiltFragmentBase
import app.driver.DriverViewModel
import app.driver.MembershipWithdrawalHandler
import app.driver.screen.AccountStateViewModel
import app.databinding.MembershipWithdrawalBinding as MembershipWithdrawalFragmentBinding
import app.driver.util.CallEventLogKt.logEnterEvent

class MembershipWithdrawalFragment :
    HiltFragmentBase<DriverViewModel, MembershipWithdrawalFragmentBinding>() {
    override val layoutId = R.layout.fragment_membership_withdrawal
    override val viewModel: DriverViewModel by viewModels()
    /**
     * This holds the Lazy rather than the view model, so `.value` is needed to reach the
     * activity-shared instance.
     */
    @JvmField val membershipViewModel = activityViewModels<AccountStateViewModel>()
    /**
     * The dialog is built on first access and calls requireActivity, so reading it before the
     * fragment is attached throws. Each Pair joins a button label from string resources to its
     * click handler.
     */
    @JvmField val helpViewModelLazy = lazy {
        val context = requireActivity()
        ConfirmDialog(context, ButtonCount.TWO, null, context.getString(R.string.message_reject_withdraw),
            Pair(context.getString(R.string.customer_center), MembershipWithdrawalDialogClick(this, 0)::invoke),
            Pair(context.getString(R.string.close), MembershipWithdrawalDialogClick(this, 1)::invoke), true, null, null, R.layout.view_driver_alert_dialog)
    }

    // Screen event sent to the logger when the view is inflated
    @JvmField val dataClearLazy = lazy { StringRouteU("menu/myinfo_withdraw") }
    @JvmField val signOutLazy = lazy { RejectWithdrawPopupRoute() }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // Handler indices 1 to 4 follow the order of these subscriptions. Index 0 is taken by the
        // back-press callback in onCreateView.
        observeInViewLifecycle(viewModel.eventTrigger, MembershipWithdrawalHandler(this, 1)::invoke)
        observeInViewLifecycle(viewModel.mutableDone, MembershipWithdrawalHandler(this, 2)::invoke)
        observeInViewLifecycle(viewModel.refresh, MembershipWithdrawalHandler(this, 3)::invoke)
        observeInViewLifecycle(viewModel.trigger, MembershipWithdrawalHandler(this, 4)::invoke)
        logEnterEvent(dataClearLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is tied to the view lifecycle, so it is dropped with the view instead of
        // outliving it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = MembershipWithdrawalHandler(this, 0)::invoke
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
