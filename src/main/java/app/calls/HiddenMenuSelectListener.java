/*
 * Turns a hidden-menu row selection into a navigation event on the settings view model.
 */
package app.calls;

import app.hiddenmenu.HiddenSettingViewModel;
import app.hiddenmenu.MenuItem2;
import app.hiddenmenu.MenuItemListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hidden menu row's listener that marks the row as the selected menu (TaggedHolder tag 18 at
 * its caller). The library roles merged into TaggedHolder stay out of the build.
 */
public final class HiddenMenuSelectListener implements MenuItemListener {
    /**
     * Held as Object; onSelect casts it, so it must be a HiddenSettingViewModel.
     */
    public final Object target;

    public HiddenMenuSelectListener(Object target) {
        this.target = target;
    }

    @Override
    public void onSelect(MenuItem2 MenuItem2) {
        // A null row throws at once, naming hiddenMenuListData; otherwise the row becomes
        // navigateEvent's new value.
        Intrinsics.checkNotNullParameter(MenuItem2, "hiddenMenuListData");
        ((HiddenSettingViewModel) target).navigateEvent.setValue(MenuItem2);
    }

    @Override
    public void onActivate(MenuItem2 MenuItem2) {
        // Activation only checks that the row is non-null and changes nothing.
        Intrinsics.checkNotNullParameter(MenuItem2, "hiddenMenuListData");
    }
}
