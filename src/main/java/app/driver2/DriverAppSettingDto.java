/*
 * Immutable set of four on/off app preferences: marketing, night marketing, call card use and
 * manual mission. equals compares the flags one at a time, and hashCode combines them in the same
 * order. Two instances with identical flags are therefore interchangeable as map keys or set
 * members.
 */
package app.driver2;


public final class DriverAppSettingDto {
    public static final int $stable = 0;
    private final boolean allowMarketing;
    private final boolean allowNightMarketing;
    private final boolean useCallCard;
    private final boolean wantManualMission;

    public DriverAppSettingDto(boolean allowMarketing, boolean allowNightMarketing, boolean useCallCard, boolean wantManualMission) {
        this.allowMarketing = allowMarketing;
        this.allowNightMarketing = allowNightMarketing;
        this.useCallCard = useCallCard;
        this.wantManualMission = wantManualMission;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverAppSettingDto)) {
            return false;
        }
        DriverAppSettingDto driverAppSettingDto = (DriverAppSettingDto) obj;
        // The fields are compared in declaration order and the first mismatch returns false, so
        // all four must agree for equality.
        if (this.allowMarketing != driverAppSettingDto.allowMarketing) {
            return false;
        }
        if (this.allowNightMarketing != driverAppSettingDto.allowNightMarketing) {
            return false;
        }
        if (this.useCallCard != driverAppSettingDto.useCallCard) {
            return false;
        }
        return this.wantManualMission == driverAppSettingDto.wantManualMission;
    }

    public final boolean getAllowMarketing() {
        return this.allowMarketing;
    }

    public final boolean getAllowNightMarketing() {
        return this.allowNightMarketing;
    }

    public final boolean getUseCallCard() {
        return this.useCallCard;
    }

    public final boolean getWantManualMission() {
        return this.wantManualMission;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, chained as ((m*31 + n)*31 +
        // c)*31 + w. With all four false this is ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        return Boolean.hashCode(this.wantManualMission) + ((Boolean.hashCode(this.allowMarketing) * 31 + Boolean.hashCode(this.allowNightMarketing)) * 31 + Boolean.hashCode(this.useCallCard)) * 31;
    }

    public String toString() {
        boolean allowMarketing = this.allowMarketing;
        boolean allowNightMarketing = this.allowNightMarketing;
        boolean useCallCard = this.useCallCard;
        boolean wantManualMission = this.wantManualMission;
        // Produces text like DriverAppSettingDto(allowMarketing=true, allowNightMarketing=false,
        // useCallCard=false, wantManualMission=true), with each flag printed as true or false.
        StringBuilder builder = new StringBuilder("DriverAppSettingDto(allowMarketing=");
        builder.append(allowMarketing);
        builder.append(", allowNightMarketing=");
        builder.append(allowNightMarketing);
        builder.append(", useCallCard=");
        builder.append(useCallCard);
        builder.append(", wantManualMission=");
        builder.append(wantManualMission);
        builder.append(")");
        return builder.toString();
    }
}
