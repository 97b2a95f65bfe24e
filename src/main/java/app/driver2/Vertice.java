/*
 * Immutable latitude/longitude point in double precision, compared by value. Unlike Geo, it is not
 * Parcelable and keeps doubles rather than floats.
 */
package app.driver2;

public final class Vertice {
    public static final int $stable = 0;
    private final double latitude;
    private final double longitude;

    public Vertice(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertice)) {
            return false;
        }
        Vertice vertice = (Vertice) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal points always hash equal.
        if (Double.compare(this.latitude, vertice.latitude) != 0 || Double.compare(this.longitude, vertice.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes latitude's hash * 31 + longitude's hash, with Double.hashCode folding each
        // 64-bit value into an int.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertice(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }
}
