package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher
import com.cyrifen.drive.driver.service.DesignatedDriverService
import app.screen.StringRouteV
import app.dispatch.SwitchingFunction
import app.monitoring.BaseInflateFragment
import app.driver.util.logEnterEvent

class MembershipWithdrawalCompleteFragment :
    BaseInflateFragment() {
    override val layoutId = R.layout.fragment_membership_withdrawal_complete
    var elapsedMillis = 0L

    // Screen event sent to the logger when the view is inflated
    private val enterEventLazy = lazy(SwitchingFunction(26))
    val delayMillis = 2000L

    override fun onViewInflated(savedInstanceState: Bundle?) {
        logEnterEvent(enterEventLazy.value as StringRouteV, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        b4_2.w("로그아웃 되었습니다.")
        // This runs on every view creation, including recreation, so clearing preferences and
        // stopping the service can happen more than once.
        AppPreferences.Companion.getInstance().clearPreferences()
        val command: DesignatedDriverService.Command = DesignatedDriverService.Command.Stop
        val context: Context = requireContext()
        command.execute(context)
        // Back press goes to PushCallbackDispatcher branch 27 instead of the default pop, and it
        // is released with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = PushCallbackDispatcher(27, this)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
