/*
 * Immutable geographic rectangle given by west and east longitudes and south and north latitudes,
 * which can be written to and read back from an Android Parcel. INVALID has NaN on all four sides,
 * and WORLD spans the full ±180/±90 limits taken from VSMMapPoint. intersection and union always
 * return new instances. isValid and checkValidity let callers reject NaN, inverted or out-of-range
 * bounds before use.
 */
package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Locale;

public final class VSMMapBounds implements Parcelable {

    /**
     * Delegates to readFromParcel, which expects the west, south, east, north order that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<VSMMapBounds> CREATOR = new Parcelable.Creator<VSMMapBounds>() {
        @Override
        public VSMMapBounds createFromParcel(Parcel source) {
            return VSMMapBounds.readFromParcel(source);
        }
        @Override
        public VSMMapBounds[] newArray(int size) {
            return new VSMMapBounds[size];
        }
    };

    public static final VSMMapBounds INVALID;
    public static final VSMMapBounds WORLD;

    static {
        // Its NaN sides make isValid return false. NaN never equals itself, so equals matches
        // INVALID only by identity.
        INVALID = new VSMMapBounds(Double.NaN, Double.NaN, Double.NaN, Double.NaN);
        WORLD = new VSMMapBounds(VSMMapPoint.MIN_LONGITUDE, VSMMapPoint.MIN_LATITUDE, VSMMapPoint.MAX_LONGITUDE, VSMMapPoint.MAX_LATITUDE);
    }

    /**
     * East limitation coordinate of subject area
     */
    private final double mLngEast;

    /**
     * North limitation coordinate of subject area
     */
    private final double mLatNorth;

    /**
     * West limitation coordinate of subject area
     */
    private final double mLngWest;

    /**
     * South limitation coordinate of subject area
     */
    private final double mLatSouth;

    /**
     * Arguments come in the order west, south, east, north. Nothing here checks ordering or range;
     * checkValidity does that when called.
     */
    public VSMMapBounds(double lngWest, double latSouth, double lngEast, double latNorth) {
        mLngEast = lngEast;
        mLatNorth = latNorth;
        mLngWest = lngWest;
        mLatSouth = latSouth;
    }

    /**
     * Reads the four doubles in the order writeToParcel writes them. Changing the order on one
     * side alone would swap the edges.
     */
    public static VSMMapBounds readFromParcel(Parcel source) {
        double lngWest  = source.readDouble();
        double latSouth = source.readDouble();
        double lngEast  = source.readDouble();
        double latNorth = source.readDouble();
        return new VSMMapBounds(lngWest, latSouth, lngEast, latNorth);
    }

    /**
     * Checks run in order: NaN first, then inverted edges, then range, and only the first failure
     * is logged with infoStr. The limits are inclusive, so WORLD passes.
     */
    public boolean checkValidity(String infoStr) {
        if (!isValid()) {
            Log.e("VSMMapBounds", "VSMMapBounds is NAN. id:(" + infoStr + ")");
            return false;
        }
        if (mLatSouth > mLatNorth || mLngWest > mLngEast) {
            Log.e("VSMMapBounds", "VSMMapBounds is invalid. id:(" + infoStr + ")");
            return false;
        }
        if (mLngWest < VSMMapPoint.MIN_LONGITUDE  || mLngWest > VSMMapPoint.MAX_LONGITUDE  ||
            mLngEast < VSMMapPoint.MIN_LONGITUDE  || mLngEast > VSMMapPoint.MAX_LONGITUDE  ||
            mLatSouth < VSMMapPoint.MIN_LATITUDE  || mLatSouth > VSMMapPoint.MAX_LATITUDE  ||
            mLatNorth < VSMMapPoint.MIN_LATITUDE  || mLatNorth > VSMMapPoint.MAX_LATITUDE)
        {
            Log.e("VSMMapBounds", "VSMMapBounds is out of valid range. id:(" + infoStr + ")");
            return false;
        }
        return true;
    }

    public boolean contains(VSMMapPoint location) {
        double lng = location.getLongitude();
        double lat = location.getLatitude();
        // The strict comparisons leave out the edges. With W=0, E=10, S=0, N=10, the point (10, 5)
        // is outside and (5, 5) is inside. A NaN on either side always gives false.
        return lng < mLngEast && lng > mLngWest && lat < mLatNorth && lat > mLatSouth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof VSMMapBounds) {
            VSMMapBounds compare = (VSMMapBounds) obj;
            return this.mLngWest == compare.getLngWest() &&
                    this.mLatSouth == compare.getLatSouth() &&
                    this.mLngEast == compare.getLngEast() &&
                    this.mLatNorth == compare.getLatNorth();
        }
        return false;
    }

    public VSMMapPoint getCenter() {
        // Takes the plain midpoint of each axis: W=126, E=128, S=36, N=38 gives (127, 37).
        return new VSMMapPoint((mLngEast + mLngWest) / 2, (mLatNorth + mLatSouth) / 2);
    }

    public double getLatNorth() {
        return mLatNorth;
    }

    public double getLatSouth() {
        return mLatSouth;
    }

    public double getLngEast() {
        return mLngEast;
    }

    public double getLngWest() {
        return mLngWest;
    }

    public VSMMapBounds intersection(double lngWest, double latSouth, double lngEast, double latNorth) {
        return intersection(new VSMMapBounds(lngWest, latSouth, lngEast, latNorth));
    }

    /**
     * Returns null unless the overlap has positive width and height. Bounds that only touch, such
     * as one with E=10 and another with W=10, give east == west and therefore null. A NaN side
     * makes Math.max or Math.min return NaN, so the comparison fails and null is returned.
     */
    public VSMMapBounds intersection(VSMMapBounds bounds) {
        double west = Math.max(getLngWest(), bounds.getLngWest());
        double east = Math.min(getLngEast(), bounds.getLngEast());
        if (east > west) {
            double south = Math.max(getLatSouth(), bounds.getLatSouth());
            double north = Math.min(getLatNorth(), bounds.getLatNorth());
            if (north > south) {
                return new VSMMapBounds(west, south, east, north);
            }
        }
        return null;
    }

    @SuppressWarnings("FloatingPointEquality")
    public boolean isValid() {
        return !(Double.isNaN(mLngEast) ||
                Double.isNaN(mLatNorth) ||
                Double.isNaN(mLngWest) ||
                Double.isNaN(mLatSouth));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[@%s] W:%f, S:%f, E:%f, N:%f",
                Integer.toHexString(System.identityHashCode(this)),
                mLngWest,
                mLatSouth,
                mLngEast,
                mLatNorth
        );
    }

    public VSMMapBounds union(VSMMapBounds bounds) {
        return union(
                bounds.getLngWest(),
                bounds.getLatSouth(),
                bounds.getLngEast(),
                bounds.getLatNorth()
        );
    }

    /**
     * Takes the outer edge on each side. A NaN argument side fails its comparison and keeps this
     * side, so a union with INVALID returns a copy of this. A NaN side on this object stays NaN.
     */
    public VSMMapBounds union(double lngWest, double latSouth, double lngEast, double latNorth) {
        double w = getLngWest() > lngWest  ? lngWest  : mLngWest;
        double s = getLatSouth() > latSouth ? latSouth : mLatSouth;
        double e = getLngEast() < lngEast  ? lngEast  : mLngEast;
        double n = getLatNorth() < latNorth ? latNorth : mLatNorth;
        return new VSMMapBounds(w, s, e, n);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order west, south, east, north must match readFromParcel.
        dest.writeDouble(mLngWest);
        dest.writeDouble(mLatSouth);
        dest.writeDouble(mLngEast);
        dest.writeDouble(mLatNorth);
    }
}
