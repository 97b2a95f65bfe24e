/*
 * Holds a required body and title, compared and hashed by both values, with no getters.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDto {
    private final String body;
    private final String title;
    public static final int $stable = 0;

    public NotificationDto(String body, String title) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(title, "title");
        this.body = body;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NotificationDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((NotificationDto)other).body) ? Intrinsics.areEqual(this.title, ((NotificationDto)other).title) : false;
    }

    @Override
    public final int hashCode() {
        // Computes body * 31 + title, so swapping the two strings usually changes the hash. equals
        // also stops matching unless body and title are the same string.
        return this.title.hashCode() + this.body.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        String body = this.body;
        String title = this.title;
        // The label printed is Notification, not the class name, so a log search for
        // NotificationDto will not find this text.
        return "Notification(body=" + body + ", title=" + title + ")";
    }
}
