/*
 * View model for the notification sound popup. It restores the saved choice from AppPreferences,
 * logs the popup entry together with that choice, and keeps the choice in optionLiveData.
 * selectOption is the only path that sets the choice and logs a tap for it.
 */
package app.calls;

import analytics.AnalyticsEvent;
import app.driver.util.CallEventLogKt;
import app.model.NotificationSound;
import app.screen.PopupStringRoute;
import app.ui3.CallViewModel;

import androidx.lifecycle.MutableLiveData;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SoundSettingViewModel extends CallViewModel {
    public final MutableLiveData soundState = new MutableLiveData();
    public final MutableLiveData optionLiveData;
    public final MutableLiveData selectedOptionView;
    public final kotlin.Lazy soundOptionsValue;

    public SoundSettingViewModel() {
        Pair[] params = new Pair[1];
        this.optionLiveData = new MutableLiveData();
        this.selectedOptionView = this.optionLiveData;
        // The route is built lazily and then reused for every log from this popup.
        this.soundOptionsValue = kotlin.LazyKt.lazy(() -> new PopupStringRoute("popup/soundsetting"));
        NotificationSound[] options = NotificationSound.values();
        // The stored user sound is an index into NotificationSound.values(), so it must be within
        // the enum's range or this throws ArrayIndexOutOfBoundsException. The live data and route
        // are set above because selectOption reads both. The live data starts empty, so this first
        // call always logs a tap event before the enter event.
        this.selectOption(options[AppPreferences.Companion.getInstance().getUserSound()]);
        PopupStringRoute route = (PopupStringRoute) this.soundOptionsValue.getValue();
        String soundLog = app.callsetting.SoundOptionsKt.logName((NotificationSound) this.selectedOptionView.getValue());
        params[0] = new Pair("sound_selection", soundLog);
        CallEventLogKt.logEnterEvent(route, params, true);
    }

    public final void selectOption(NotificationSound notificationSound) {
        Intrinsics.checkNotNullParameter(notificationSound, "option");
        MutableLiveData optionLiveData = this.optionLiveData;
        // Picking the option that is already selected does nothing: no tap event is logged and
        // observers are not notified again.
        if (optionLiveData.getValue() != notificationSound) {
            PopupStringRoute route = (PopupStringRoute) this.soundOptionsValue.getValue();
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
                // Every value other than the three named ones logs tap.silentmode.
                default:
                    event = "tap.silentmode";
                    break;
            }
            CallEventLogKt.logActionEvent(route, new AnalyticsEvent(event, 5));
            optionLiveData.setValue(notificationSound);
        }
    }
}
