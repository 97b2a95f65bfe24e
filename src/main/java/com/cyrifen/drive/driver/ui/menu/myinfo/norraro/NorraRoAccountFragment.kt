/*
 * Ties the account screen's view-model streams to handlers that live only as long as the
 * fragment's view, and routes back presses through the same lambda type. onCreateView registers
 * the back-press callback before the base class inflates the layout. onViewInflated then
 * subscribes three streams and logs the screen-enter event. viewModel is scoped to this fragment,
 * while pointViewModel reaches a view model shared with the host activity.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.norraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.screen.StringRouteB
import app.databinding.NorraRoAccountBinding as NorraRoAccountFragmentBinding
import app.driver.screen.AccountStateViewModel
import app.norraro.account.HiltBaseFragment
import app.norraro.account.NorraRoAccountFragmentArgs
import app.norraro.account.NorraRoAccountLambda
import app.norraro.account.NorraRoAccountViewModel
import app.driver.util.CallEventLogKt.logEnterEvent

class NorraRoAccountFragment :
    HiltBaseFragment<NorraRoAccountViewModel, NorraRoAccountFragmentBinding>() {
    override val layoutId = R.layout.fragment_point_charging_account
    override val viewModel: NorraRoAccountViewModel by viewModels()
    /**
     * This is not a `by` delegate, so the field holds the Lazy itself and callers must read
     * `.value` to get the shared view model.
     */
    val pointViewModel = activityViewModels<AccountStateViewModel>()
    /**
     * Navigation arguments are read from the fragment's arguments bundle on first access.
     */
    val args: NorraRoAccountFragmentArgs by navArgs()

    // Screen event sent to the logger when the view is inflated
    val navigationLazy = lazy { StringRouteB("call/call_edit") }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // NorraRoAccountLambda branches 0–2 each handle one view-model stream, and branch 3
        // is the back-press callback. A new stream needs an unused index.
        observeInViewLifecycle(viewModel.issueEvents, NorraRoAccountLambda(this, 0))
        observeInViewLifecycle(viewModel.copyEventsView, NorraRoAccountLambda(this, 1))
        observeInViewLifecycle(viewModel.navigationEventsView, NorraRoAccountLambda(this, 2))
        logEnterEvent(navigationLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = NorraRoAccountLambda(this, 3)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
