/*
 * Immutable value holding four driver preference flags, with equality and hashing over all of
 * them.
 */
package app.model;

import androidx.annotation.NonNull;

public final class DriverAppSetting {

    public static final int $stable = 0;

    private final boolean allowMarketing;
    private final boolean allowNightMarketing;
    private final boolean useCallCard;
    private final boolean wantManualMission;

    public DriverAppSetting(
        boolean allowMarketing,
        boolean allowNightMarketing,
        boolean useCallCard,
        boolean wantManualMission
    ) {
        // Arguments are stored in declaration order. All four are booleans, so swapping two of
        // them at a call site still compiles; keep the parameter order in mind.
        this.allowMarketing = allowMarketing;
        this.allowNightMarketing = allowNightMarketing;
        this.useCallCard = useCallCard;
        this.wantManualMission = wantManualMission;
    }


    public boolean isAllowMarketing() {
        return allowMarketing;
    }

    public boolean isAllowNightMarketing() {
        return allowNightMarketing;
    }

    public boolean isUseCallCard() {
        return useCallCard;
    }

    public boolean isWantManualMission() {
        return wantManualMission;
    }

    @Override
    public boolean equals(Object o) {
        // Two settings are equal only if all four flags match, and comparison stops at the first
        // flag that differs.
        if (this == o) {
            return true;
        } else if (!(o instanceof DriverAppSetting)) {
            return false;
        } else {
            DriverAppSetting that = (DriverAppSetting) o;
            if (this.allowMarketing != that.allowMarketing) {
                return false;
            } else if (this.allowNightMarketing != that.allowNightMarketing) {
                return false;
            } else if (this.useCallCard != that.useCallCard) {
                return false;
            } else if (this.wantManualMission != that.wantManualMission) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. Boolean.hashCode gives 1231 for true and 1237 for
        // false, chained with the 31 multiplier, so equal settings always hash the same.
        int result = Boolean.hashCode(this.allowMarketing);
        result = result * 31 + Boolean.hashCode(this.allowNightMarketing);
        result = result * 31 + Boolean.hashCode(this.useCallCard);
        return result * 31 + Boolean.hashCode(this.wantManualMission);
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every flag by name, in field order.
        return "DriverAppSetting(allowMarketing=" + this.allowMarketing + ", allowNightMarketing=" + this.allowNightMarketing + ", useCallCard=" + this.useCallCard + ", wantManualMission=" + this.wantManualMission + ")";
    }
}
