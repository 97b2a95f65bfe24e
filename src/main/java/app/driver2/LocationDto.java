/*
 * Pairs a geographic coordinate with an address. The constructor requires both to be non-null, and
 * equals, hashCode and toString use both fields, with the coordinate first.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDto {
    public static final int $stable = 8;
    private final AddressDto address;
    private final Geo geoCoordinate;

    public LocationDto(Geo geo, AddressDto addressDto) {
        // The messages name the fields geoCoordinate and address rather than the parameters, so an
        // error points at the field that would have been empty.
        Intrinsics.checkNotNullParameter(geo, "geoCoordinate");
        Intrinsics.checkNotNullParameter(addressDto, "address");
        this.geoCoordinate = geo;
        this.address = addressDto;
    }

    public final AddressDto getAddress() {
        return this.address;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed with no null test, which relies on the constructor checks. The
        // coordinate is multiplied by 31, so swapping the two values' roles would give a different
        // hash.
        return this.address.hashCode() + (this.geoCoordinate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Geo geo = this.geoCoordinate;
        AddressDto addressDto = this.address;
        StringBuilder sb = new StringBuilder("LocationDto(geoCoordinate=");
        sb.append(geo);
        sb.append(", address=");
        sb.append(addressDto);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationDto)) {
            return false;
        }
        LocationDto locationDto = (LocationDto) other;
        return Intrinsics.areEqual(this.geoCoordinate, locationDto.geoCoordinate) && Intrinsics.areEqual(this.address, locationDto.address);
    }
}
