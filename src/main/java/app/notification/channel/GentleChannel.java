/*
 * Defines the single low-importance notification channel, with id "gentle" and a localized name,
 * built once when the class is first loaded.
 */
package app.notification.channel;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;

import notification.NotificationImportance;

public final class GentleChannel extends NotificationChannelSpec {

    public static final GentleChannel GENTLE;

    static {
        // Runs on first class load, so the application instance must already exist; the name is
        // resolved in the locale current at that moment and, being final, is never refreshed.
        String channelName = BaseApplication.Companion.getAppInstance().getString(R.string.notification_channel_medium);
        GENTLE = new GentleChannel("gentle", channelName, NotificationImportance.LOW);
    }

    public GentleChannel(String channelId, String channelName, NotificationImportance importance) {
        super(channelId, channelName, importance);
    }
}
