/*
 * Holds four optional settings flags, each of which may be null. The no-argument constructor and
 * the mask constructor both funnel into the four-argument constructor, so every path ends with the
 * same field assignments.
 */
package app.form;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsForm {
    public static final int $stable = 0;

    private final Boolean allowMarketing;

    private final Boolean allowNightMarketing;

    private final Boolean useCallCard;

    private final Boolean wantManualMission;

    public SettingsForm() {
        // Mask 15 is bits 1, 2, 4 and 8 together, so all four flags start as null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsForm)) return false;
        final SettingsForm form = (SettingsForm) o;
        // Intrinsics.areEqual treats two nulls as equal, so a null flag only matches another null.
        if (!Intrinsics.areEqual(this.allowMarketing, form.allowMarketing)) return false;
        if (!Intrinsics.areEqual(this.allowNightMarketing, form.allowNightMarketing)) return false;
        if (!Intrinsics.areEqual(this.useCallCard, form.useCallCard)) return false;
        if (!Intrinsics.areEqual(this.wantManualMission, form.wantManualMission)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null flag counts as 0, and the flags are folded in with factor 31, last flag added
        // unmultiplied. With all flags null the hash is 0. With only allowMarketing TRUE (Boolean
        // hash 1231) it is 1231 * 31 * 31 * 31 = 36672721.
        return ((this.useCallCard == null ? 0 : this.useCallCard.hashCode()) + (((this.allowNightMarketing == null ? 0 : this.allowNightMarketing.hashCode()) + ((this.allowMarketing == null ? 0 : this.allowMarketing.hashCode()) * 31)) * 31)) * 31 + (this.wantManualMission != null ? this.wantManualMission.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsForm(allowMarketing=" + this.allowMarketing + ", allowNightMarketing=" + this.allowNightMarketing + ", useCallCard=" + this.useCallCard + ", wantManualMission=" + this.wantManualMission + ")";
    }

    public SettingsForm(Boolean allowMarketing, Boolean allowNightMarketing, Boolean useCallCard, Boolean wantManualMission) {
        this.allowMarketing = allowMarketing;
        this.allowNightMarketing = allowNightMarketing;
        this.useCallCard = useCallCard;
        this.wantManualMission = wantManualMission;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with null.
    public SettingsForm(Boolean allowMarketing, Boolean allowNightMarketing, Boolean useCallCard, Boolean wantManualMission, int defaultMask, DefaultConstructorMarker marker) {
        // Mask 5 sets bits 1 and 4, so allowMarketing and useCallCard become null while the other
        // two keep the values passed in.
        this((defaultMask & 1) != 0 ? null : allowMarketing, (defaultMask & 2) != 0 ? null : allowNightMarketing, (defaultMask & 4) != 0 ? null : useCallCard, (defaultMask & 8) != 0 ? null : wantManualMission);
    }
}
