/*
 * Immutable map marker that carries an id, a label text and a latitude/longitude position. The
 * constructor requires non-null id and text. equals, hashCode and toString use all four fields, so
 * markers with the same id but different text or position are not equal.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class MapTextMarker {
    public static final int $stable = 0;

    private final double latitude;

    private final double longitude;

    private final String markerId;

    private final String text;

    public MapTextMarker(String markerId, String text, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(markerId, "markerId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.markerId = markerId;
        this.text = text;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getMarkerId() {
        return markerId;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MapTextMarker)) {
            return false;
        } else {
            MapTextMarker that = (MapTextMarker)other;
            // Compares id, text, latitude and longitude in that order. Double.compare treats NaN
            // as equal to itself and 0.0 as unequal to -0.0, keeping equals consistent with
            // Double.hashCode.
            if (!Intrinsics.areEqual(this.markerId, that.markerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, that.longitude) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds id, text, latitude and longitude with multiplier 31 in field order, using
        // Double.hashCode for the two coordinates.
        int result = this.markerId.hashCode();
        result = 31 * result + this.text.hashCode();
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        return result;
    }

    @Override
    public final String toString() {
        String markerId = this.markerId;
        String text = this.text;
        double latitude = this.latitude;
        double longitude = this.longitude;
        return "MapTextMarker(markerId=" + markerId + ", text=" + text + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
