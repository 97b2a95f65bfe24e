/*
 * Listener for the crash row: activation either logs a line to Firebase Crashlytics and throws an
 * unchecked exception, or asks the map engine module to crash natively, depending on the row's
 * selectedValue; any other value does nothing. Selection forwards the row to the view model's
 * itemSelectEvent.
 */
package app.hiddenmenu;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyrifen.map.VSMModule;

public final class CrashMenuListener implements MenuItemListener {
    public final HiddenSettingViewModel viewModel;

    public CrashMenuListener(HiddenSettingViewModel hiddenSettingViewModel) {
        this.viewModel = hiddenSettingViewModel;
    }

    @Override
    public final void onActivate(MenuItem2 item) {
        Object obj = item.selectedValue;
        if (obj == CrashType.JavaCrash) {
            FirebaseCrashlytics.getInstance().log("Test Force JAVA Crash");
            throw new RuntimeException("Test Force Crash");
        } else if (obj == CrashType.VsmEngineCrash) {
            VSMModule companion = VSMModule.Companion.getInstance();
            companion.forceNativeCrash();
        }
    }

    @Override
    public final void onSelect(MenuItem2 item) {
        HiddenSettingViewModel hiddenSettingViewModel = this.viewModel;
        hiddenSettingViewModel.itemSelectEvent.setValue(item);
    }
}
