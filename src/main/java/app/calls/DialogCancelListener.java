/*
 * Cancel listener whose target type depends on kind. Kind 0 passes the cancelled dialog to a
 * function target. Any other kind finishes a HiddenSettingActivity, so cancelling its dialog
 * leaves that screen.
 */
package app.calls;

import android.content.DialogInterface;

import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        // The target must match the kind, or the cast throws ClassCastException when the dialog is
        // cancelled.
        switch (kind) {
            case 0: {
                ((wi.Function1) target).invoke(dialogInterface);
                return;
            }
            default: {
                HiddenSettingActivity activity = (HiddenSettingActivity) target;
                int defaultState = HiddenSettingActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
        }
    }
}
