/*
 * Maps a clicked position back to a value: it walks the row's option entries in insertion order
 * and stores the value at position which in selectedValue, so which 2 on vsmOptions stores 2. Null
 * options or an out-of-range position leave the value unchanged, and nothing is saved or redrawn
 * here.
 */
package app.hiddenmenu;

import android.content.DialogInterface;

import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

import java.util.Map;
import java.util.Set;

public final class SelectOptionListener implements DialogInterface.OnClickListener {
    public final MenuItem2 item;

    public SelectOptionListener(MenuItem2 menuItem2) {
        this.item = menuItem2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = HiddenSettingActivity.defaultZero;
        MenuItem2 menuItem2 = this.item;
        Map map = menuItem2.options;
        if (map != null) {
            int i2 = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object value = entry.getValue();
                if (i2 == which) {
                    menuItem2.selectedValue = value;
                }
                i2++;
            }
        }
    }
}
