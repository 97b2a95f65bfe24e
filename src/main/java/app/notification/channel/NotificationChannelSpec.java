/*
 * Holds the immutable settings of one notification channel: id, display name, importance, an
 * optional sound and a boolean flag, which subclasses supply through one of two constructors.
 */
package app.notification.channel;

import android.net.Uri;

import notification.NotificationImportance;

public abstract class NotificationChannelSpec {
    public final String id;
    public final String name;
    public final NotificationImportance importance;
    public final Uri sound;
    /**
     * Filled from the constructor's last argument; false unless the five-argument constructor is
     * used.
     */
    public final boolean vibration;

    /**
     * Short form for silent channels: the sound stays null and the flag false.
     */
    public NotificationChannelSpec(String channelId, String channelName, NotificationImportance importance) {
        this(channelId, channelName, importance, null, false);
    }

    public NotificationChannelSpec(String channelId, String channelName, NotificationImportance importance, Uri sound, boolean bypassDnd) {
        this.id = channelId;
        this.name = channelName;
        this.importance = importance;
        this.sound = sound;
        this.vibration = bypassDnd;
    }
}
