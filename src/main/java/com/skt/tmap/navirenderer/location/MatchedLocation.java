/*
 * A location that also records an index and a route id, both -1 when they are not known. It can be
 * parcelled: the superclass fields are written first, then the index, then the route id, and the
 * `Parcel` constructor reads them back in the same order. Equality adds these two fields to the
 * superclass comparison.
 */
package com.skt.tmap.navirenderer.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tmap.vsm.location.VSMLocationData;

public class MatchedLocation extends VSMLocationData implements Parcelable {

    private int index;
    private int routeId;

    public MatchedLocation(double latitude, double longitude, float speed, float angle) {

        super(latitude, longitude, speed, angle);

        // -1 marks the index and route id as unknown.
        this.index = -1;
        this.routeId = -1;
    }

    public MatchedLocation(double latitude, double longitude, float speed, float angle, int index, int routeId) {

        super(latitude, longitude, speed, angle);

        this.index = index;
        this.routeId = routeId;
    }

    public MatchedLocation(VSMLocationData point) {

        super(point);

        this.index = -1;
        this.routeId = -1;
    }

    /**
     * Copies the index and route id as well, unlike the `VSMLocationData` constructor, which
     * resets them to -1.
     */
    public MatchedLocation(MatchedLocation point) {

        super(point);

        this.index = point.index;
        this.routeId = point.routeId;
    }

    public int getIndex() {

        return index;
    }

    public int getRouteId() {

        return routeId;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // A plain `VSMLocationData` is never equal to a `MatchedLocation` under this method.
        if (!(o instanceof MatchedLocation)) {
            return false;
        }

        MatchedLocation rhs = (MatchedLocation)o;
        return super.equals(o) && (index == rhs.index) && (routeId == rhs.routeId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the read order in the `Parcel` constructor.
        super.writeToParcel(dest, flags);

        dest.writeInt(index);
        dest.writeInt(routeId);
    }

    public MatchedLocation(Parcel src) {

        // The superclass reads its own fields first, which leaves the parcel positioned at the
        // index.
        super(src);

        this.index = src.readInt();
        this.routeId = src.readInt();
    }

    public static final Parcelable.Creator<MatchedLocation> CREATOR = new Parcelable.Creator<MatchedLocation>() {
        @Override
        public MatchedLocation createFromParcel(Parcel source) {
            return new MatchedLocation(source);
        }

        @Override
        public MatchedLocation[] newArray(int size) {
            return new MatchedLocation[size];
        }
    };
}
