/*
 * Handles the OK button of the two free-text dialogs: it reads the EditText, writes the text to
 * HiddenSettingPref, copies it into the row's selectedValue and rebinds the list. Type 0 stores
 * the VSM config version and any other type the config id, matching the numbers SettingAction
 * passes in.
 */
package app.hiddenmenu;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

public final class EditDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final EditText text;
    public final MenuItem2 item;
    public final HiddenSettingActivity activity;

    public EditDialogListener(EditText editText, MenuItem2 menuItem2, HiddenSettingActivity hiddenSettingActivity, int i) {
        this.type = i;
        this.text = editText;
        this.item = menuItem2;
        this.activity = hiddenSettingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        HiddenSettingActivity hiddenSettingActivity = this.activity;
        MenuItem2 menuItem2 = this.item;
        EditText editText = this.text;
        switch (i2) {
            // The pref is written before the row changes, so the stored and the displayed values
            // agree once notifyDataSetChanged rebinds; an empty field stores the empty string.
            case 0:
                int i3 = HiddenSettingActivity.defaultZero;
                String obj = editText.getText().toString();
                HiddenSettingPref.Companion.getInstance().setVsmConfigVersion(obj);
                menuItem2.selectedValue = obj;
                ((MenuItemAdapter) hiddenSettingActivity.lazyHelper.getValue()).notifyDataSetChanged();
                break;
            default:
                int i4 = HiddenSettingActivity.defaultZero;
                String obj2 = editText.getText().toString();
                HiddenSettingPref.Companion.getInstance().setVsmConfigId(obj2);
                menuItem2.selectedValue = obj2;
                ((MenuItemAdapter) hiddenSettingActivity.lazyHelper.getValue()).notifyDataSetChanged();
                break;
        }
    }
}
