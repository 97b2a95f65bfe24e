package com.cyrifen.drive.driver.ui.menu.myinfo.norraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.screen.StringRouteB
import app.databinding.NorraRoAccountFragmentBinding
import app.dispatch.SwitchingFunction
import app.driver.screen.AccountStateViewModel
import app.norraro.account.HiltBaseFragment
import app.norraro.account.NorraRoAccountFragmentArgs
import app.norraro.account.NorraRoAccountLambda
import app.norraro.account.NorraRoAccountViewModel
import app.driver.util.logEnterEvent

class NorraRoAccountFragment :
    HiltBaseFragment<NorraRoAccountViewModel, NorraRoAccountFragmentBinding>() {
    override val layoutId = R.layout.fragment_point_charging_account
    override val viewModel: NorraRoAccountViewModel by viewModels()
    val driverViewModel by activityViewModels<AccountStateViewModel>()
    val args: NorraRoAccountFragmentArgs by navArgs()

    // Screen event sent to the logger when the view is inflated
    private val enterEventLazy = lazy(SwitchingFunction(17))

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // NorraRoAccountLambda branches 0–2 each handle one view-model stream, and branch 3
        // is the back-press callback. A new stream needs an unused index.
        f_2.x(this, viewModel.issueEvents, NorraRoAccountLambda(this, 0))
        f_2.x(this, viewModel.copyEventsView, NorraRoAccountLambda(this, 1))
        f_2.x(this, viewModel.navigationEventsView, NorraRoAccountLambda(this, 2))
        // The cast throws if SwitchingFunction(17) yields anything but a StringRouteB. The enter
        // event is logged only after all three streams are wired.
        logEnterEvent(enterEventLazy.value as StringRouteB, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and is not
        // stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = NorraRoAccountLambda(this, 3)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
