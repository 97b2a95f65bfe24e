/*
 * Shows a one-button dialog with the completed-by-system message and tells the hosting activity
 * that the call ended. That notice is sent on any dismissal of the dialog.
 */
package com.cyrifen.drive.driver.ui.call.complete

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyrifen.drive.driver.R
import app.call2.CallStatusEvent
import app.calls.ConfirmDialog
import app.calls.ButtonCount as ConfirmDialogMode
import rf.CallEventListener

class CompleteConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        return ConfirmDialog(
            activity,
            ConfirmDialogMode.ONE,
            null,
            activity.getString(
                R.string.message_complete_by_system
            ),
            Pair(activity
                .getString(R.string.ok), { _: android.content.DialogInterface, _: Int -> }),
            null,
            true,
            null,
            null,
            R.layout.view_driver_alert_dialog,
        )
    }

    /**
     * The safe cast means a host that does not implement CallEventListener receives no event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? CallEventListener)?.onEvent(CallStatusEvent.ENDED)
    }
}
