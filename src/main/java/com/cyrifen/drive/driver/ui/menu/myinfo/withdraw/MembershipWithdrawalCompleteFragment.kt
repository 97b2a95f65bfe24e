/*
 * Shows the screen that follows a completed membership withdrawal. When the view is created, it
 * logs a message, clears every stored preference and sends the Stop command to the driver service,
 * all before the layout is inflated. After that the only way out is a double back press that
 * closes the whole task. onViewInflated only logs the screen-enter event.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import logging.Logger
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.service.DesignatedDriverService
import app.screen.StringRouteV
import app.monitoring.BaseInflateFragment
import app.driver.util.CallEventLogKt.logEnterEvent

class MembershipWithdrawalCompleteFragment :
    BaseInflateFragment() {
    override val layoutId = R.layout.fragment_membership_withdrawal_complete
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press can never
     * fall inside the exit window.
     */
    var elapsedMillis = 0L

    // Screen event sent to the logger when the view is inflated
    private val enterEventLazy = lazy { StringRouteV("menu/myinfo_withdrawresult") }
    /**
     * Length of the exit window in milliseconds. For presses at 10000 and 11500, 10000 + 2000 =
     * 12000 > 11500, so the app closes; a press at 12500 only shows the toast again.
     */
    val delayMillis = 2000L

    override fun onViewInflated(savedInstanceState: Bundle?) {
        logEnterEvent(enterEventLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log("로그아웃 되었습니다.")
        // This runs on every onCreateView, so a recreated view clears preferences and stops the
        // service again.
        AppPreferences.getInstance().clear()
        val command: DesignatedDriverService.Command = DesignatedDriverService.Command.Stop
        val context: Context = requireContext()
        command.execute(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            // A second back press within the interval closes the app.
            if (elapsedMillis + delayMillis > System.currentTimeMillis()) {
                requireActivity().finishAffinity()
            } else {
                ToastUtils.showToast(R.string.touch_back_key_one_more_time_to_finish)
            }
            // The timestamp is updated after either branch, so each toast starts a fresh window.
            elapsedMillis = System.currentTimeMillis()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
