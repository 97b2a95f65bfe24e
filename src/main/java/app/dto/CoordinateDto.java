/*
 * Immutable latitude and longitude pair, with value-based equality, hashing and text form.
 */
package app.dto;

public final class CoordinateDto {
    public static final int $stable = 0;
    private final double latitude;
    private final double longitude;

    public CoordinateDto(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateDto)) {
            return false;
        }
        CoordinateDto coordinateDto = (CoordinateDto) obj;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
        return Double.compare(this.latitude, coordinateDto.latitude) == 0 && Double.compare(this.longitude, coordinateDto.longitude) == 0;
    }

    public final int hashCode() {
        // Computed as 31 * hash(latitude) + hash(longitude), so swapping the two values usually
        // changes the hash.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    public final String toString() {
        return "CoordinateDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
