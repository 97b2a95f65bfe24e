/*
 * One function object whose behaviour depends on type, used as callbacks by the hidden-settings
 * activity. Type 0 receives the row list and submits it to the activity's adapter. Types 1, 2 and
 * any unlisted type open the activity's choice dialog for a row. Types 3 and 4 open a text dialog
 * pre-filled from HiddenSettingPref for the VSM config id or version, with an OK handler that
 * saves the edit and a cancel handler that does nothing. Every call returns Unit.
 */
package app.hiddenmenu;

import android.app.AlertDialog;
import android.widget.EditText;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingAction implements Function1 {
    public final int type;
    public final HiddenSettingActivity activity;

    public SettingAction(HiddenSettingActivity hiddenSettingActivity, int i) {
        this.type = i;
        this.activity = hiddenSettingActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.type;
        Unit nothing = Unit.INSTANCE;
        HiddenSettingActivity hiddenSettingActivity = this.activity;
        switch (i) {
            case 0:
                // The list is handed over as is; submitList ignores a list object identical to the
                // one it already holds and diffs any other against it.
                List it = (List) arg;
                int i2 = HiddenSettingActivity.defaultZero;
                MenuItemAdapter menuItemAdapter = (MenuItemAdapter) hiddenSettingActivity.lazyHelper.getValue();
                menuItemAdapter.submitList(it);
                return nothing;
            case 1:
                MenuItem2 menuItem2 = (MenuItem2) arg;
                int i3 = HiddenSettingActivity.defaultZero;
                hiddenSettingActivity.showChoiceDialog(menuItem2);
                break;
            case 2:
                MenuItem2 menuItem22 = (MenuItem2) arg;
                int i4 = HiddenSettingActivity.defaultZero;
                hiddenSettingActivity.showChoiceDialog(menuItem22);
                break;
            case 3:
                MenuItem2 menuItem23 = (MenuItem2) arg;
                int i5 = HiddenSettingActivity.defaultZero;
                EditText editText = new EditText(hiddenSettingActivity);
                editText.setText(HiddenSettingPref.Companion.getInstance().getVsmConfigId());
                // EditDialogListener type 1 writes the config id and case 4 below passes 0 for the
                // version, so these numbers must stay in step with EditDialogListener's switch.
                new AlertDialog.Builder(hiddenSettingActivity).setTitle("VSM Config ID").setView(editText).setPositiveButton("OK", new EditDialogListener(editText, menuItem23, hiddenSettingActivity, 1)).setNegativeButton("CANCEL", new NoOpDismissListener()).show();
                break;
            case 4:
                MenuItem2 menuItem24 = (MenuItem2) arg;
                int i6 = HiddenSettingActivity.defaultZero;
                EditText editText2 = new EditText(hiddenSettingActivity);
                editText2.setText(HiddenSettingPref.Companion.getInstance().getVsmConfigVersion());
                new AlertDialog.Builder(hiddenSettingActivity).setTitle("VSM Config Version").setView(editText2).setPositiveButton("OK", new EditDialogListener(editText2, menuItem24, hiddenSettingActivity, 0)).setNegativeButton("CANCEL", new NoOpDismissListener()).show();
                break;
            default:
                MenuItem2 menuItem25 = (MenuItem2) arg;
                int i7 = HiddenSettingActivity.defaultZero;
                hiddenSettingActivity.showChoiceDialog(menuItem25);
                break;
        }
        return nothing;
    }
}
