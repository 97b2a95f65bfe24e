/*
 * Zero-argument factory whose index chooses what it builds for a WaitingFragment: index 0 returns
 * the call list adapter, and the other indexes return ConfirmDialog instances. Each dialog's
 * buttons are paired with a WaitingDialogCallback or a DismissAction. All text comes from string
 * resources read through requireContext, so invoking the factory on a detached fragment throws
 * IllegalStateException.
 */
package app.call.waiting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

import app.calls.ConfirmDialog;
import app.calls.DialogMode;
import app.flow2.DismissAction;
import app.types.ValidationResult;

public final class WaitingDialogFactory implements wi.a_2 {
    public final int index;
    public final WaitingFragment fragment;

    public WaitingDialogFactory(WaitingFragment waitingFragment, int index) {
        this.index = index;
        this.fragment = waitingFragment;
    }

    @Override
    public final Object invoke() {
        ConfirmDialog confirmDialog;
        switch (this.index) {
            case 0:
                // Returns directly instead of going through confirmDialog. getViewLifecycleOwner
                // throws when the fragment has no view, so this case must run between view
                // creation and view destruction.
                CallCardViewModel viewModel = this.fragment.getViewModel();
                WaitingFragment waitingFragment = this.fragment;
                int i = WaitingFragment.DEFAULT_VALUE2;
                LifecycleOwner viewLifecycleOwner = waitingFragment.getViewLifecycleOwner();
                xi.l_2.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
                return new CallCardAdapter(viewModel, viewLifecycleOwner);
            case 1:
                // Turn-off confirmation: yes runs callback index 1, which sends READY and logs the
                // action, and no runs DismissAction(8).
                WaitingDialogCallback waitingDialogCallback = new WaitingDialogCallback(this.fragment, 1);
                WaitingFragment waitingFragment2 = this.fragment;
                int i2 = WaitingFragment.DEFAULT_VALUE2;
                Context contextRequireContext = waitingFragment2.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext);
                String string = contextRequireContext.getString(R.string.really_business_off);
                String string2 = contextRequireContext.getString(R.string.yes);
                xi.l_2.d("getString(...)", string2);
                ValidationResult validationResult = new ValidationResult(string2, waitingDialogCallback);
                DismissAction dismissAction = new DismissAction(8);
                String string3 = contextRequireContext.getString(R.string.no);
                xi.l_2.d("getString(...)", string3);
                confirmDialog = new ConfirmDialog(contextRequireContext, string, validationResult, new ValidationResult(string3, dismissAction));
                break;
            case 2:
                // Overlay guide dialog: yes runs callback index 0, which hands over the overlay
                // permission settings intent, and no runs DismissAction(7).
                WaitingDialogCallback waitingDialogCallback2 = new WaitingDialogCallback(this.fragment, 0);
                WaitingFragment waitingFragment3 = this.fragment;
                int i3 = WaitingFragment.DEFAULT_VALUE2;
                Context contextRequireContext2 = waitingFragment3.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext2);
                String string4 = contextRequireContext2.getString(R.string.guide_message_draw_overlay);
                String string5 = contextRequireContext2.getString(R.string.yes);
                xi.l_2.d("getString(...)", string5);
                ValidationResult validationResult2 = new ValidationResult(string5, waitingDialogCallback2);
                DismissAction dismissAction2 = new DismissAction(7);
                String string6 = contextRequireContext2.getString(R.string.no);
                xi.l_2.d("getString(...)", string6);
                confirmDialog = new ConfirmDialog(contextRequireContext2, string4, validationResult2, new ValidationResult(string6, dismissAction2));
                break;
            default:
                // Every index other than 0, 1 and 2, negative ones included, builds this notice.
                WaitingFragment waitingFragment4 = this.fragment;
                int i4 = WaitingFragment.DEFAULT_VALUE2;
                Context contextRequireContext3 = waitingFragment4.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext3);
                // Single-button notice that uses the view_driver_alert_dialog layout, with ok
                // bound to DismissAction(6); unlike the other two dialogs, it has no second
                // button.
                DialogMode dialogMode = DialogMode.ONE;
                String string7 = this.fragment.requireContext().getString(R.string.dialog_message_reallocate);
                xi.l_2.d("getString(...)", string7);
                DismissAction dismissAction3 = new DismissAction(6);
                String string8 = contextRequireContext3.getString(R.string.ok);
                xi.l_2.d("getString(...)", string8);
                confirmDialog = new ConfirmDialog(contextRequireContext3, dialogMode, null, string7, new ValidationResult(string8, dismissAction3), null, true, null, null, R.layout.view_driver_alert_dialog);
                break;
        }
        return confirmDialog;
    }
}
