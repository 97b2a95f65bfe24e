/*
 * Immutable value holding the call-card settings: text size, whether the call card is used, the
 * map theme and the notification sound. The constructor refuses null for the three object fields,
 * while the boolean has no check. copy builds a new instance and takes each field either from a
 * source entity or from its argument, depending on a bit mask. Equality and hashing cover all four
 * fields in the same order.
 */
package app.callsetting;

import app.model.NotificationSound;
import app.model.Size2;
import app.model.ThemeMode;


import kotlin.jvm.internal.Intrinsics;

public final class CallCardSettingEntity {
    public final Size2 textSize;
    public final boolean useCallCard;
    public final ThemeMode mapMode;
    public final NotificationSound soundOption;

    /**
     * Each of textSize, mapMode and soundOption is checked with checkNotNullParameter, so a null
     * throws before any field is set.
     */
    public CallCardSettingEntity(Size2 size2, boolean useCallCard, ThemeMode themeMode, NotificationSound notificationSound) {
        Intrinsics.checkNotNullParameter(size2, "textSize");
        Intrinsics.checkNotNullParameter(themeMode, "mapMode");
        Intrinsics.checkNotNullParameter(notificationSound, "soundOption");
        this.textSize = size2;
        this.useCallCard = useCallCard;
        this.mapMode = themeMode;
        this.soundOption = notificationSound;
    }

    /** Copies the entity; each bit of mask keeps the original value for the matching field. */
    public static CallCardSettingEntity copy(CallCardSettingEntity entity, Size2 size2, boolean useCallCard, ThemeMode themeMode, NotificationSound notificationSound, int mask) {
        // Bits 1, 2, 4 and 8 map to textSize, useCallCard, mapMode and soundOption. For example,
        // mask 5 keeps textSize and mapMode from entity and takes the other two from the
        // arguments. Mask 0 uses all four arguments, and mask 15 yields a field-for-field copy. A
        // null argument passes when its bit replaces it, because the null checks run only after
        // the mask is applied.
        if ((mask & 1) != 0) {
            size2 = entity.textSize;
        }
        if ((mask & 2) != 0) {
            useCallCard = entity.useCallCard;
        }
        if ((mask & 4) != 0) {
            themeMode = entity.mapMode;
        }
        if ((mask & 8) != 0) {
            notificationSound = entity.soundOption;
        }
        Intrinsics.checkNotNullParameter(size2, "textSize");
        Intrinsics.checkNotNullParameter(themeMode, "mapMode");
        Intrinsics.checkNotNullParameter(notificationSound, "soundOption");
        return new CallCardSettingEntity(size2, useCallCard, themeMode, notificationSound);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallCardSettingEntity)) {
            return false;
        }
        CallCardSettingEntity that = (CallCardSettingEntity) other;
        // The object fields are compared with != (identity), so two distinct instances that merely
        // hold equal values count as different.
        if (this.textSize != that.textSize) {
            return false;
        }
        if (this.useCallCard != that.useCallCard) {
            return false;
        }
        if (this.mapMode != that.mapMode) {
            return false;
        }
        if (this.soundOption != that.soundOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 as ((textSize*31 + useCallCard)*31 + mapMode)*31 +
        // soundOption. These are the same fields equals compares, so equal entities get equal
        // hashes.
        return this.soundOption.hashCode() + ((this.mapMode.hashCode() + (this.textSize.hashCode() * 31 + Boolean.hashCode(this.useCallCard)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "CallCardSettingEntity(textSize=" + this.textSize + ", useCallCard=" + this.useCallCard + ", mapMode=" + this.mapMode + ", soundOption=" + this.soundOption + ")";
    }
}
