/*
 * Describes a location with two address forms (doro and jibun), a Geo position, a hasPoi flag, and
 * an optional POI id, POI name and display name. The three object fields are required, while the
 * three strings may be null. equals, hashCode and toString all walk the fields in the same
 * declaration order.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class Place {
    public static final int $stable = 8;
    private final SimpleAddress doro;
    private final Geo geo;
    private final boolean hasPoi;
    private final SimpleAddress jibun;
    private final String poiId;
    private final String poiName;
    private final String displayName;

    public Place(SimpleAddress doro, Geo geo, boolean hasPoi, SimpleAddress jibun, String poiId, String poiName, String displayName) {
        // Only doro, geo and jibun are checked, so poiId, poiName and displayName may be null.
        // hasPoi is not tied to whether poiId or poiName is set.
        Intrinsics.checkNotNullParameter(doro, "doro");
        Intrinsics.checkNotNullParameter(geo, "geo");
        Intrinsics.checkNotNullParameter(jibun, "jibun");
        this.doro = doro;
        this.geo = geo;
        this.hasPoi = hasPoi;
        this.jibun = jibun;
        this.poiId = poiId;
        this.poiName = poiName;
        this.displayName = displayName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Place)) {
            return false;
        }
        Place place = (Place) obj;
        if (!Intrinsics.areEqual(this.doro, place.doro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geo, place.geo)) {
            return false;
        }
        // hasPoi is a primitive, so it is compared with != rather than areEqual.
        if (this.hasPoi != place.hasPoi) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jibun, place.jibun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poiId, place.poiId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poiName, place.poiName)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, place.displayName);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Geo getGeo() {
        return this.geo;
    }

    public final boolean getHasPoi() {
        return this.hasPoi;
    }

    public final SimpleAddress getJibun() {
        return this.jibun;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getPoiName() {
        return this.poiName;
    }

    public int hashCode() {
        // Builds the 31-multiplier chain step by step in equals order: doro, geo, hasPoi (1231 for
        // true, 1237 for false), jibun, then the three strings.
        int withGeo = (this.geo.hashCode() + (this.doro.hashCode() * 31)) * 31;
        int withPoiFlag = (withGeo + Boolean.hashCode(this.hasPoi)) * 31;
        int withJibun = (this.jibun.hashCode() + withPoiFlag) * 31;
        String poiId = this.poiId;
        int displayNameHash = 0;
        // A null string contributes 0, and so does an empty string, since "".hashCode() is 0. The
        // two therefore hash alike, although equals still tells them apart.
        int withPoiId = (withJibun + (poiId == null ? 0 : poiId.hashCode())) * 31;
        String poiName = this.poiName;
        int withPoiName = (withPoiId + (poiName == null ? 0 : poiName.hashCode())) * 31;
        String displayName = this.displayName;
        if (displayName != null) {
            displayNameHash = displayName.hashCode();
        }
        return withPoiName + displayNameHash;
    }

    public String toString() {
        SimpleAddress doro = this.doro;
        Geo geo = this.geo;
        boolean hasPoi = this.hasPoi;
        SimpleAddress jibun = this.jibun;
        String poiId = this.poiId;
        String poiName = this.poiName;
        String displayName = this.displayName;
        // Prints the fields in declaration order, showing a missing string as null, for example
        // poiId=null.
        StringBuilder builder = new StringBuilder("DisplayAddress(doro=");
        builder.append(doro);
        builder.append(", geo=");
        builder.append(geo);
        builder.append(", hasPoi=");
        builder.append(hasPoi);
        builder.append(", jibun=");
        builder.append(jibun);
        builder.append(", poiId=");
        builder.append(poiId).append(", poiName=").append(poiName).append(", displayName=");
        return builder.append(displayName).append(")").toString();
    }
}
