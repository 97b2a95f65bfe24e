/*
 * Immutable place record holding the fields below. It stores whether a POI exists, with its
 * optional id and name, and two AddressDto values (jibun and doro). It also holds a CoordinateDto
 * and an optional display name. equals, hashCode and toString cover all seven fields; doro is the
 * only one without a getter.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoDto {
    public static final int $stable = 0;
    private final String displayName;
    private final AddressDto doro;
    private final CoordinateDto geo;
    private final boolean hasPoi;
    private final AddressDto jibun;
    private final String poiId;
    private final String poiName;

    public LocationInfoDto(boolean hasPoi, String poiId, String poiName, AddressDto jibun, AddressDto doro, CoordinateDto geo, String displayName) {
        // jibun, doro and geo must be non-null and throw on null; poiId, poiName and displayName
        // may be null.
        Intrinsics.checkNotNullParameter(jibun, "jibun");
        Intrinsics.checkNotNullParameter(doro, "doro");
        Intrinsics.checkNotNullParameter(geo, "geo");
        this.hasPoi = hasPoi;
        this.poiId = poiId;
        this.poiName = poiName;
        this.jibun = jibun;
        this.doro = doro;
        this.geo = geo;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final CoordinateDto getGeo() {
        return this.geo;
    }

    public final boolean getHasPoi() {
        return this.hasPoi;
    }

    public final AddressDto getJibun() {
        return this.jibun;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfoDto)) {
            return false;
        }
        LocationInfoDto locationInfoDto = (LocationInfoDto) obj;
        // Compares all seven fields. Nullable strings go through Intrinsics.areEqual, so two nulls
        // count as equal.
        return this.hasPoi == locationInfoDto.hasPoi && Intrinsics.areEqual(this.poiId, locationInfoDto.poiId) && Intrinsics.areEqual(this.poiName, locationInfoDto.poiName) && Intrinsics.areEqual(this.jibun, locationInfoDto.jibun) && Intrinsics.areEqual(this.doro, locationInfoDto.doro) && Intrinsics.areEqual(this.geo, locationInfoDto.geo) && Intrinsics.areEqual(this.displayName, locationInfoDto.displayName);
    }

    public final String getPoiName() {
        return this.poiName;
    }

    public final int hashCode() {
        // Folds the fields in constructor order (hasPoi, poiId, poiName, jibun, doro, geo,
        // displayName), multiplying by 31 at each step. A null string contributes 0, and
        // reordering the fields changes every hash.
        int hash = Boolean.hashCode(this.hasPoi) * 31;
        String poiId = this.poiId;
        int hash2 = (hash + (poiId == null ? 0 : poiId.hashCode())) * 31;
        String poiName = this.poiName;
        // Nested form of the same fold: (hash2 + poiName) * 31 + jibun, then * 31 + doro, then *
        // 31 + geo, then * 31 before displayName is added.
        int hash3 = (this.geo.hashCode() + ((this.doro.hashCode() + ((this.jibun.hashCode() + ((hash2 + (poiName == null ? 0 : poiName.hashCode())) * 31)) * 31)) * 31)) * 31;
        String displayName = this.displayName;
        return hash3 + (displayName != null ? displayName.hashCode() : 0);
    }

    public final String toString() {
        boolean hasPoi = this.hasPoi;
        String poiId = this.poiId;
        String poiName = this.poiName;
        AddressDto jibun = this.jibun;
        AddressDto doro = this.doro;
        CoordinateDto geo = this.geo;
        String displayName = this.displayName;
        // Null strings print as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("LocationInfoDto(hasPoi=");
        sb.append(hasPoi);
        sb.append(", poiId=");
        sb.append(poiId);
        sb.append(", poiName=");
        sb.append(poiName);
        sb.append(", jibun=");
        sb.append(jibun);
        sb.append(", doro=");
        sb.append(doro);
        sb.append(", geo=");
        sb.append(geo);
        sb.append(", displayName=");
        return sb.append(displayName).append(")").toString();
    }
}
