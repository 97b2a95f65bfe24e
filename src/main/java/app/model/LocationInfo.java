/*
 * Parcelable pairing a Coordinate with an AddressInfo, both required non-null. writeToParcel
 * delegates to each part's own writer, coordinate first. Creator rebuilds the parts through their
 * CREATORs in that same order. Equality and hashing combine the two parts' own equals and
 * hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo implements Parcelable {
    public static final int $stable = 0;
    private final AddressInfo addressInfo;
    private final Coordinate coordinate;
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Creator();

    public LocationInfo(Coordinate coordinate, AddressInfo addressInfo) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        this.coordinate = coordinate;
        this.addressInfo = addressInfo;
    }

    public final AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public final Coordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) other;

        // The result depends on Coordinate.equals and AddressInfo.equals. The coordinate check
        // runs first and short-circuits on a mismatch.
        if (!Intrinsics.areEqual(coordinate, that.coordinate)) return false;
        if (!Intrinsics.areEqual(addressInfo, that.addressInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the coordinate hash and the address hash with multiplier 31, so objects that
        // are equal by equals hash the same as long as both parts keep that rule.
        int result = coordinate.hashCode();
        result = 31 * result + addressInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LocationInfo(coordinate=" + coordinate + ", addressInfo=" + addressInfo + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel holds the coordinate's two doubles followed by whatever AddressInfo writes.
        // The reader consumes them in this exact sequence, so the two calls cannot be swapped on
        // one side only.
        coordinate.writeToParcel(dest, flags);
        addressInfo.writeToParcel(dest, flags);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read from the Parcel in the same order it was written:
            return new LocationInfo(Coordinate.CREATOR.createFromParcel(parcel), AddressInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationInfo[size];
        }


    }
}
