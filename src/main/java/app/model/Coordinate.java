/*
 * Immutable latitude/longitude pair that can be passed through a Parcel as two doubles. Creator
 * reads them back in the order writeToParcel wrote them. A defaults-mask constructor lets callers
 * leave either value at 0.0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Coordinate implements Parcelable {
    public static final int $stable;
    private final double latitude;

    private final double longitude;

    public static final Parcelable.Creator<Coordinate> CREATOR = new Creator();

    static {
        $stable = 8;
    }

    /**
     * Passes mask 3, which has both bits 1 and 2 set, so both coordinates become 0.0 and the 0.0
     * arguments given here are ignored.
     */
    public Coordinate() {
        this(0.0, 0.0, 3, null);
    }

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Bits 1 and 2 of defaults replace latitude and longitude with 0.0.
    public Coordinate(double latitude, double longitude, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? 0.0 : latitude, (defaults & 2) != 0 ? 0.0 : longitude);
    }

    public final double getLatitude() {
        return latitude;
    }


    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Coordinate)) {
            return false;
        } else {
            Coordinate that = (Coordinate)other;
            // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from
            // -0.0, which matches Double.hashCode, so equal coordinates always hash equally.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, that.longitude) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        return result;
    }

    @Override
    public final String toString() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        return "Coordinate(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Latitude goes first. createFromParcel depends on this order, so changing it here without
        // changing the reader swaps the two values.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    // CREATOR instance
    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble fills latitude and
            // the second fills longitude, matching the write order.
            return new Coordinate(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Coordinate[size];
        }


    }
}
