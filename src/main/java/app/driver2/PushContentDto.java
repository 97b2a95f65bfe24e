/*
 * Holds two required strings, a landing type and a landing URL, both rejected by the constructor
 * when null. equals, hashCode and toString combine the two in that order, so swapping the values
 * gives a different object.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class PushContentDto {
    private final String landingType;
    private final String landingUrl;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushContentDto)) {
            return false;
        }
        PushContentDto pushContentDto = (PushContentDto) obj;
        // Both strings must match under Intrinsics.areEqual; a mismatch in landingType returns
        // false without looking at landingUrl.
        return Intrinsics.areEqual(this.landingType, pushContentDto.landingType) && Intrinsics.areEqual(this.landingUrl, pushContentDto.landingUrl);
    }

    public final String getLandingType() {
        return this.landingType;
    }

    public final String getLandingUrl() {
        return this.landingUrl;
    }

    @Override
    public int hashCode() {
        // Example: landingType "a" (hash 97) and landingUrl "b" (hash 98) give 97*31 + 98 = 3105.
        return (this.landingType.hashCode() * 31) + this.landingUrl.hashCode();
    }

    @Override
    public String toString() {
        return "PushContentDto(landingType=" + this.landingType + ", landingUrl=" + this.landingUrl + ")";
    }

    /**
     * Both arguments are checked before assignment, so a null in either throws and no instance is
     * built.
     */
    public PushContentDto(String landingType, String landingUrl) {
        Intrinsics.checkNotNullParameter(landingType, "landingType");
        Intrinsics.checkNotNullParameter(landingUrl, "landingUrl");
        this.landingType = landingType;
        this.landingUrl = landingUrl;
    }
}
