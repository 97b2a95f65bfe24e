/*
 * Immutable longitude/latitude pair stored as x and y, written to a Parcel in x-then-y order.
 * INVALID holds NaN in both coordinates, which isValid detects. checkValidity also enforces the
 * inclusive ±180 and ±90 limits, and VSMMapBounds reuses those limits. Equality compares each axis
 * within 1e-11 rather than exactly.
 */
package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Locale;

public final class VSMMapPoint implements Parcelable {
    /**
     * Longitude value that can have as maximum by VSM
     */
    public static final double MAX_LONGITUDE =  180;

    /**
     * Latitude value that can have as maximum by VSM
     */
    public static final double MAX_LATITUDE =  90;

    /**
     * Longitude value that can have as minimum by VSM
     */
    public static final double MIN_LONGITUDE = -180;

    /**
     * Latitude value that can have as minimum by VSM
     */
    public static final double MIN_LATITUDE = -90;

    public static final Parcelable.Creator<VSMMapPoint> CREATOR = new Parcelable.Creator<VSMMapPoint>() {
        @Override
        public VSMMapPoint createFromParcel(Parcel source) {
            return new VSMMapPoint(source);
        }
        @Override
        public VSMMapPoint[] newArray(int size) {
            return new VSMMapPoint[size];
        }
    };

    /**
     * Both coordinates are NaN. Under equals, any two all-NaN points compare as equal, because
     * Math.abs of a NaN difference is never greater than the tolerance.
     */
    public static final VSMMapPoint INVALID = new VSMMapPoint(Double.NaN, Double.NaN);

    /**
     * Longitude on world coordinates
     */
    private final double x;

    /**
     * Latitude on world coordinates
     */
    private final double y;

    public VSMMapPoint(Parcel source) {
        // Reads x and then y, the order writeToParcel writes them.
        x = source.readDouble();
        y = source.readDouble();
    }

    public VSMMapPoint(VSMMapPoint copy) {
        x = copy.x;
        y = copy.y;
    }

    public VSMMapPoint(double lng, double lat) {
        // Longitude is stored as x and latitude as y, and getLongitude and getLatitude return them
        // in that mapping.
        x = lng;
        y = lat;
    }

    /**
     * NaN is checked before range. The limits are inclusive, so (180, -90) passes.
     */
    public boolean checkValidity(String infoStr) {
        if (!isValid()) {
            Log.e("VSMMapPoint", "VSMPoint is NAN. id:(" + infoStr + ")");
            return false;
        }
        if (x < MIN_LONGITUDE || x > MAX_LONGITUDE || y < MIN_LATITUDE || y > MAX_LATITUDE) {
            Log.e("VSMMapPoint", "VSMPoint is out of valid range. id:(" + infoStr + ")");
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || obj.getClass() != VSMMapPoint.class) {
            return false;
        } else {
            VSMMapPoint that = (VSMMapPoint)obj;
            // Each axis may differ by up to 1e-11, so x values 127.0 and 127.000000000005 compare
            // equal. A NaN on either side of an axis makes the greater-than test false, so that
            // axis counts as matching.
            return !(Math.abs(this.x - that.x) > 1.0E-11D) && !(Math.abs(this.y - that.y) > 1.0E-11D);
        }
    }

    public double getLatitude() {
        return y;
    }

    public double getLongitude() {
        return x;
    }

    public boolean isValid() {
        return !(Double.isNaN(x) || Double.isNaN(y));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[@%s] x:%f, y:%f",
                Integer.toHexString(System.identityHashCode(this)),
                x,
                y
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
    }
}
