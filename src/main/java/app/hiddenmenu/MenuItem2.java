/*
 * One row of the hidden menu: a title, an optional ordered option map, the current value and the
 * listener that acts on it. selectedIndex maps the current value back to a position in the map.
 */
package app.hiddenmenu;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    public final String title;
    public final HashMap options;
    public Object selectedValue;
    public final MenuItemListener listener;

    public MenuItem2(String title, HashMap options, Object selectedValue, MenuItemListener listener) {
        this.title = title;
        this.options = options;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    /**
     * Returns the position of the first entry whose value equals selectedValue, null-safe; for
     * example, 12 in serverOptions gives 3. With no match it returns the map's size, and with no
     * map it returns 0.
     */
    public final int selectedIndex() {
        int i = 0;
        Map map = this.options;
        if (map == null) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), this.selectedValue)) {
                return i;
            }
            i++;
        }
        return i;
    }
}
