/*
 * Connects a hidden menu row's callbacks to a HiddenSettingViewModel held as a plain Object.
 * Selecting a row posts that row to finishEvent; activating one does nothing beyond the null
 * check.
 */
package app.engine;

import app.hiddenmenu.HiddenSettingViewModel;
import app.hiddenmenu.MenuItem2;
import app.hiddenmenu.MenuItemListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hidden menu row's listener that finishes with the chosen row (ValueHolder kind 7 at its
 * caller). The library roles merged into ValueHolder stay out of the build.
 */
public class HiddenMenuFinishListener implements MenuItemListener {

    /**
     * Cast to HiddenSettingViewModel only when a row is selected, so a value of another type fails
     * there with ClassCastException, not at construction.
     */
    public Object value;

    public HiddenMenuFinishListener(final Object value) {
        this.value = value;
    }

    /**
     * Only checks that the item is present.
     *
     * @param item the item
     */
    @Override
    public void onActivate(final MenuItem2 item) {
        Intrinsics.checkNotNullParameter(item, "hiddenMenuListData");
    }

    @Override
    public void onSelect(final MenuItem2 item) {
        Intrinsics.checkNotNullParameter(item, "hiddenMenuListData");
        ((HiddenSettingViewModel) this.value).finishEvent.setValue(item);
    }
}
