/*
 * Defines the single high-importance notification channel, with id "normal" and a localized name,
 * built once when the class is first loaded.
 */
package app.notification.channel;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;

import notification.NotificationImportance;

public final class NormalChannel extends NotificationChannelSpec {
    public static final NormalChannel NORMAL;

    static {
        // Needs the application instance at class-load time; the name is fixed in the locale
        // active then.
        String channelName = BaseApplication.Companion.getAppInstance().getString(R.string.notification_channel_high);
        NORMAL = new NormalChannel("normal", channelName, NotificationImportance.HIGH);
    }

    public NormalChannel(String channelId, String channelName, NotificationImportance importance) {
        super(channelId, channelName, importance);
    }
}
