package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.screen.StringRouteU
import app.driver.HiltFragmentBase
import app.driver.DriverViewModel
import app.driver.MembershipWithdrawalHandler
import app.driver.screen.AccountStateViewModel
import app.databinding.MembershipWithdrawalFragmentBinding
import app.calls.ActionDispatcher
import app.dispatch.SwitchingFunction
import app.driver.util.logEnterEvent

class MembershipWithdrawalFragment :
    HiltFragmentBase<DriverViewModel, MembershipWithdrawalFragmentBinding>() {
    override val layoutId = R.layout.fragment_membership_withdrawal
    override val viewModel: DriverViewModel by viewModels()
    val membershipViewModel by activityViewModels<AccountStateViewModel>()
    private val helpViewModelLazy = lazy(ActionDispatcher(6, this))

    // Screen event sent to the logger when the view is inflated
    private val enterEventLazy = lazy(SwitchingFunction(27))
    private val signOutLazy = lazy(SwitchingFunction(28))

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // MembershipWithdrawalHandler branches 1–4 take the four view-model streams, and branch 0
        // is the back-press callback. Adding a stream needs an unused index.
        f_2.x(this, viewModel.eventTrigger, MembershipWithdrawalHandler(this, 1))
        f_2.x(this, viewModel.mutableDone, MembershipWithdrawalHandler(this, 2))
        f_2.x(this, viewModel.refresh, MembershipWithdrawalHandler(this, 3))
        f_2.x(this, viewModel.trigger, MembershipWithdrawalHandler(this, 4))
        // The cast throws if SwitchingFunction(27) yields anything but a StringRouteU.
        logEnterEvent(enterEventLazy.value as StringRouteU, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and not duplicated on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = MembershipWithdrawalHandler(this, 0)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
