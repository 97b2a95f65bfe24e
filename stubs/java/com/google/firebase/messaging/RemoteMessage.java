// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served by
// any registry): one push message as the host hands it to the app's messaging service, in the
// extras of a MESSAGING_EVENT intent. Every string extra is a data entry, except the three keys
// below, which carry the optional notification part and the priority ("high" or "normal").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String EXTRA_NOTIFICATION_TITLE = "fcm.notification.title";
    public static final String EXTRA_NOTIFICATION_BODY = "fcm.notification.body";
    public static final String EXTRA_PRIORITY = "fcm.priority";

    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Map<String, String> data;
    private final Notification notification;
    private final int priority;

    public RemoteMessage(Bundle extras) {
        Map<String, String> entries = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals(EXTRA_NOTIFICATION_TITLE)
                    && !key.equals(EXTRA_NOTIFICATION_BODY) && !key.equals(EXTRA_PRIORITY)) {
                entries.put(key, (String) value);
            }
        }
        data = Collections.unmodifiableMap(entries);
        String title = extras.getString(EXTRA_NOTIFICATION_TITLE);
        String body = extras.getString(EXTRA_NOTIFICATION_BODY);
        notification = title != null || body != null ? new Notification(title, body) : null;
        String level = extras.getString(EXTRA_PRIORITY);
        priority = "high".equals(level) ? PRIORITY_HIGH : "normal".equals(level) ? PRIORITY_NORMAL : PRIORITY_UNKNOWN;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public int getPriority() {
        return priority;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
