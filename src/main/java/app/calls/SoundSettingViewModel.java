package app.calls;

import app.analytics.SoundSelectEvent;
import app.driver.util.CallEventLogKt;
import app.model.NotificationSound;
import app.screen.SoundSettingRoute;
import mvi.BaseViewModel;

import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import ji.Pair;

import xi.Intrinsics;

public final class SoundSettingViewModel extends BaseViewModel {
    public final androidx.lifecycle.x0 soundState = new androidx.lifecycle.x0();
    public final androidx.lifecycle.x0 optionLiveData;
    public final androidx.lifecycle.x0 selectedOptionView;
    public final ji.Lazy soundOptionsValue;

    public SoundSettingViewModel() {
        Pair[] params = new Pair[1];
        this.optionLiveData = new androidx.lifecycle.x0();
        this.selectedOptionView = this.optionLiveData;
        this.soundOptionsValue = i4_2.u(new LazyValueProvider(7));
        NotificationSound[] options = NotificationSound.values();
        AppPreferences.Companion.getClass();
        // The stored preference is used as an index into NotificationSound.values(), so it must
        // stay between 0 and values().length - 1, and the enum order must not change.
        this.selectOption(options[AppPreferences.Companion.getInstance().getSoundOption()]);
        SoundSettingRoute route = (SoundSettingRoute) this.soundOptionsValue.getValue();
        // Read after selectOption, so the enter event records the restored option.
        String soundLog = ki.p_2.L((NotificationSound) this.selectedOptionView.d());
        params[0] = new Pair("sound_selection", soundLog);
        CallEventLogKt.logEnterEvent(route, params, true);
    }

    public final void selectOption(NotificationSound notificationSound) {
        Intrinsics.e("option", notificationSound);
        androidx.lifecycle.t0_2 optionLiveData = this.optionLiveData;
        // Re-selecting the current option does nothing: no tap event and no new value.
        if (optionLiveData.d() != notificationSound) {
            SoundSettingRoute route = (SoundSettingRoute) this.soundOptionsValue.getValue();
            String event;
            switch (notificationSound) {
                case SoundOnly:
                    event = "tap.soundonly";
                    break;
                case SoundVibration:
                    event = "tap.soundandvibrate";
                    break;
                case VibrationOnly:
                    event = "tap.vibrateonly";
                    break;
                // Any option other than the three named ones is logged as silent mode.
                default:
                    event = "tap.silentmode";
                    break;
            }
            CallEventLogKt.logActionEvent(route, new SoundSelectEvent(event, 5));
            optionLiveData.k(notificationSound);
        }
    }
}
