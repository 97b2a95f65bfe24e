/*
 * Holds a longitude, latitude, bearing and accuracy with no setters, and supports copying,
 * field-by-field comparison and transfer through an Android Parcel.
 */
package com.skt.tmap.vsm.location;

import android.os.Parcel;
import android.os.Parcelable;

public class VSMLocationData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<VSMLocationData> CREATOR = new Creator<VSMLocationData>() {
        @Override
        public VSMLocationData createFromParcel(Parcel parcel) {
            return new VSMLocationData(parcel);
        }

        @Override
        public VSMLocationData[] newArray(int size) {
            return new VSMLocationData[size];
        }
    };

    private double longitude;
    private double latitude;
    private float bearing;
    private float accuracy;

    public VSMLocationData(double longitude, double latitude, float bearing, float accuracy) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclass instances pass this check too, since it uses instanceof rather than comparing
        // classes.
        if ((obj instanceof VSMLocationData) == false) {
            return false;
        }

        VSMLocationData other = (VSMLocationData) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==; VSMLocationManager relies on this equality to skip repeated positions.
        return  Double.compare(this.longitude, other.longitude) == 0
                && Double.compare(this.latitude, other.latitude) == 0
                && Float.compare(this.bearing, other.bearing) == 0
                && Float.compare(this.accuracy, other.accuracy) == 0;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is longitude, latitude, bearing, accuracy and must match the Parcel
        // constructor exactly, or values land in the wrong fields.
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
        parcel.writeFloat(bearing);
        parcel.writeFloat(accuracy);
    }

    public VSMLocationData(VSMLocationData other) {
        this.longitude = other.longitude;
        this.latitude = other.latitude;
        this.bearing = other.bearing;
        this.accuracy = other.accuracy;
    }

    public VSMLocationData(Parcel parcel) {
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.bearing = parcel.readFloat();
        this.accuracy = parcel.readFloat();
    }
}
