/*
 * Defines the single maximum-importance channel, with id "very_important", a localized name, a
 * custom sound and its flag set to true, built once on first class load.
 */
package app.notification.channel;

import android.net.Uri;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;

import notification.NotificationImportance;

public final class VeryImportantChannel extends NotificationChannelSpec {

    public static final VeryImportantChannel VERY_IMPORTANT;

    static {
        // Needs the application instance at class-load time; its package name also forms the
        // authority of the sound Uri, so the sound resolves inside this app's own resources.
        String channelName = BaseApplication.Companion.getAppInstance().getString(R.string.notification_channel_call);
        // The channel sound is the raw resource addressed by its numeric id
        VERY_IMPORTANT = new VeryImportantChannel("very_important", channelName, NotificationImportance.MAX, Uri.parse("android.resource://" + BaseApplication.Companion.getAppInstance().getPackageName() + "/2131951619"), true);
    }

    public VeryImportantChannel(String channelId, String channelName, NotificationImportance importance, Uri sound, boolean bypassDnd) {
        super(channelId, channelName, importance, sound, bypassDnd);
    }
}
