/*
 * Parcelable latitude/longitude pair held as floats. The parcel carries latitude then longitude,
 * and the nested creator reads them back in that order. ViaElement relies on this two-float layout
 * when it writes and reads a Geo inline.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Geo implements Parcelable {
    public static final Creator<Geo> CREATOR = new GeoCreator();
    public static final int $stable;
    private final float latitude;
    private final float longitude;

    static {
        $stable = 8;
    }

    public static final class GeoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readFloat becomes latitude and
            // the second becomes longitude, matching writeToParcel.
            return new Geo(parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Geo[i];
        }
    }

    public Geo(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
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
        if (!(obj instanceof Geo)) {
            return false;
        }
        Geo geo = (Geo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.latitude, geo.latitude) != 0 || Float.compare(this.longitude, geo.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes latitude's hash * 31 + longitude's hash; swapping the two coordinates generally
        // gives a different hash.
        return Float.hashCode(this.longitude) + (Float.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Geo(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order must stay latitude first, because both GeoCreator and ViaElement's
        // creator read in this order.
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }
}
