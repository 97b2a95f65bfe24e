/*
 * Parcelable pairing of a Geo coordinate with a name. Writing delegates the coordinate to
 * Geo.writeToParcel, so the parcel holds latitude, longitude, then name. The creator reads the
 * coordinate through Geo.CREATOR first and the name after, mirroring that order. Equality and
 * hashing build on Geo's own value equality plus the name.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ViaElement implements Parcelable {
    public static final int $stable = 0;
    public static final Creator<ViaElement> CREATOR = new ViaElementCreator();
    private final Geo geoCoordinate;
    private final String name;

    public static final class ViaElementCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so Geo.CREATOR consumes its two floats before
            // readString reads the name. If a null name was written, the constructor's check
            // throws here.
            return new ViaElement(Geo.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ViaElement[i];
        }
    }

    public ViaElement(Geo geoCoordinate, String name) {
        // Both parts are required. writeToParcel writes the Geo inline with no null marker, so a
        // missing coordinate could not be written.
        Intrinsics.checkNotNullParameter(geoCoordinate, "geoCoordinate");
        Intrinsics.checkNotNullParameter(name, "name");
        this.geoCoordinate = geoCoordinate;
        this.name = name;
    }

    public final Geo getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViaElement)) {
            return false;
        }
        ViaElement viaElement = (ViaElement) obj;
        // Geo.equals compares coordinates with Float.compare. Two elements at the same point with
        // the same name are equal even when they hold different Geo instances.
        if (!Intrinsics.areEqual(this.geoCoordinate, viaElement.geoCoordinate) || !Intrinsics.areEqual(this.name, viaElement.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes geoCoordinate.hashCode() * 31 + name.hashCode(); the Geo hash is itself derived
        // from its two floats.
        return this.name.hashCode() + (this.geoCoordinate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Geo geo = this.geoCoordinate;
        String name = this.name;
        StringBuilder sb = new StringBuilder("ViaElement(geoCoordinate=");
        sb.append(geo);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The coordinate is written inline through Geo's own layout before the name, which matches
        // the creator's read order.
        this.geoCoordinate.writeToParcel(parcel, i);
        parcel.writeString(this.name);
    }
}
