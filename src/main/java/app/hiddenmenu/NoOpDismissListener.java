/*
 * Cancel-button handler that does nothing itself; the AlertDialog dismisses on the button press,
 * and the entered text is dropped.
 */
package app.hiddenmenu;

import android.content.DialogInterface;

import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = HiddenSettingActivity.defaultZero;
    }
}
