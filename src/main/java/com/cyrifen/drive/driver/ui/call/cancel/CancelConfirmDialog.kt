/*
 * Tells the driver who canceled the call, choosing the message, the buttons and the popup route
 * from the From value in its arguments. newInstance writes that value under the key "from", and
 * CancelConfirmDialogArgs reads it back under the same key, so the two must agree. However the
 * dialog closes, it reports ON_CALL to a host activity that is a CallEventListener.
 */
package com.cyrifen.drive.driver.ui.call.cancel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.call2.CallStatusEvent
import app.call3.CancelConfirmClickListener
import app.calls.ButtonCount
import app.calls.ConfirmDialog
import app.screen.PopupRoute
import com.cyrifen.drive.driver.R
import rf.CallEventListener

/**
 * Tells the driver that the call was canceled by someone else: the passenger, the system, or an
 * administrator who stopped the drive (the host shows it for the CANCELED_BY_* / STOPPED_BY_ADMIN
 * screens). A stopped drive offers the call centre. Closing it returns the host to the call list.
 */
class CancelConfirmDialog : DialogFragment() {

    /** Who canceled the call. */
    enum class From { PASSENGER, SYSTEM, SYSTEM_STOP }

    /**
     * Read lazily on first use, so the arguments must be set before onCreateDialog; fromBundle
     * throws if "from" is absent.
     */
    val dialogArgs: CancelConfirmDialogArgs by lazy { CancelConfirmDialogArgs.fromBundle(requireArguments()) }

    /** The popup route of the origin, for the button taps. */
    @JvmField
    val analyticsLogger: Lazy<PopupRoute> = lazy {
        // SYSTEM_STOP falls into the else branch and gets the driving route.
        when (dialogArgs.from) {
            From.PASSENGER -> PopupRoute("popup/customercancel")
            From.SYSTEM -> PopupRoute("popup/systemcancel")
            else -> PopupRoute("popup/drivingcancel")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // The passenger cancel and the admin stop have their own texts; SYSTEM falls to the
        // generic cancel-complete text.
        val message = activity.getString(
            when (dialogArgs.from) {
                From.PASSENGER -> R.string.canceled_by_passenger
                From.SYSTEM_STOP -> R.string.noti_message_when_admin_stop
                else -> R.string.call_cancel_complete
            }
        )
        // Case 0 is always the primary button: the call centre for a stop, OK otherwise.
        val confirm = CancelConfirmClickListener(this, 0)
        // Only an admin stop gets a second button, close, handled by case 1.
        return if (dialogArgs.from == From.SYSTEM_STOP) {
            ConfirmDialog(
                activity, ButtonCount.TWO, null, message,
                Pair(activity.getString(R.string.menu_cs), confirm),
                Pair(activity.getString(R.string.close), CancelConfirmClickListener(this, 1)),
                false, null, null, R.layout.view_driver_alert_dialog,
            )
        } else {
            ConfirmDialog(
                activity, ButtonCount.ONE, null, message,
                Pair(activity.getString(R.string.ok), confirm),
                null, false, null, null, R.layout.view_driver_alert_dialog,
            )
        }
    }

    /** However it is closed, the host goes back to the call list. */
    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs before the host is told; a host that is not a CallEventListener
        // gets nothing, because of the safe cast.
        super.onDismiss(dialog)
        (activity as? CallEventListener)?.onEvent(CallStatusEvent.ON_CALL)
    }

    companion object {
        /**
         * Stores the enum as a Serializable under "from", the key that
         * CancelConfirmDialogArgs.fromBundle requires.
         */
        fun newInstance(from: From) = CancelConfirmDialog().apply { arguments = bundleOf("from" to from) }
    }
}
