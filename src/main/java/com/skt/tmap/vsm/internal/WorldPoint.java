/*
 * Immutable point in the world coordinate space of VSMCoordinates, converted to and from WGS84
 * through VSMMapPoint, with NaN components marking INVALID. Failed conversions return shared
 * INVALID instances instead of throwing.
 */
package com.skt.tmap.vsm.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tmap.vsm.coordinates.VSMCoordinates;
import com.skt.tmap.vsm.data.VSMMapPoint;

public class WorldPoint implements Parcelable {
	public static final Creator<WorldPoint> CREATOR = new Creator<WorldPoint>() {
		@Override
		public WorldPoint createFromParcel(Parcel source) {
			return new WorldPoint(source);
		}

		@Override
		public WorldPoint[] newArray(int size) {
			return new WorldPoint[size];
		}
	};
	public static final WorldPoint INVALID = new WorldPoint(Double.NaN, Double.NaN);
	private final double x;
	private final double y;

	/**
	 * A null result from VSMCoordinates.wgs84ToWorld maps to the shared INVALID instance. Unlike
	 * VSMPoint, no positivity check runs before the call.
	 */
	public static WorldPoint fromVSMMapPoint(VSMMapPoint mapPoint) {
		double[] worldXY = VSMCoordinates.wgs84ToWorld(mapPoint.getLongitude(), mapPoint.getLatitude());
		if (worldXY != null) {
			return new WorldPoint(worldXY[0], worldXY[1]);
		} else {
			return INVALID;
		}
	}

	public WorldPoint(double x, double y) {
		super();
		this.x = x;
		this.y = y;
	}

	public WorldPoint(Parcel in) {
		this.x = in.readDouble();
		this.y = in.readDouble();
	}

	/**
	 * Dereferences the argument, so a null source throws NullPointerException.
	 */
	public WorldPoint(WorldPoint worldPoint) {
		super();

		this.x = worldPoint.x;
		this.y = worldPoint.y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (o == null || getClass() != o.getClass()) return false;

		WorldPoint that = (WorldPoint)o;

		// Double.compare makes two NaN points equal, so an INVALID result equals INVALID, while
		// 0.0 and -0.0 differ.
		if (Double.compare(this.x, that.x) != 0 ||
			Double.compare(this.y, that.y) != 0 ) {
			return false;
		}

		return true;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
	
	public boolean isValid() {
		if (Double.isNaN(this.x) || Double.isNaN(this.y)) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "WorldPoint [x=" + x + ", y=" + y + "]";
	}

	/**
	 * Returns the shared VSMMapPoint.INVALID when VSMCoordinates.worldToWGS84 yields null.
	 */
	public VSMMapPoint toVSMMapPoint() {
		double[] wgs84Longitude = VSMCoordinates.worldToWGS84(this.x, this.y);
		if (wgs84Longitude != null) {
			return new VSMMapPoint(wgs84Longitude[0], wgs84Longitude[1]);
		} else {
			return VSMMapPoint.INVALID;
		}
	}

	/**
	 * x is written before y, the order the Parcel constructor reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(x);
		dest.writeDouble(y);
	}
}
