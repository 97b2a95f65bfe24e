/*
 * Immutable planar point in Mercator metres, with NaN components marking INVALID. fromLonLat
 * projects degrees forward and clamps y, and toVSMMapPoint applies the inverse formulas. The
 * Parcel constructor reads x then y, the order writeToParcel writes them.
 */
package com.skt.tmap.vsm.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tmap.vsm.data.VSMMapPoint;

public class MeterPoint implements Parcelable {
	public static final Creator<MeterPoint> CREATOR = new Creator<MeterPoint>() {
		@Override
		public MeterPoint createFromParcel(Parcel source) {
			return new MeterPoint(source);
		}

		@Override
		public MeterPoint[] newArray(int size) {
			return new MeterPoint[size];
		}
	};
	public static final MeterPoint INVALID = new MeterPoint(Double.NaN, Double.NaN);
	private final double x;
	private final double y;

	/**
	 * Example: longitude 180 gives x = 20037508.342789244, and latitude 0 gives log(tan(π/4)) =
	 * log 1 = 0, so y = 0. Near the poles the log grows without bound (latitude -90 gives log 0,
	 * negative infinity), so y is clamped to the same limit as x. NaN passes both comparisons
	 * unchanged.
	 */
	public static MeterPoint fromLonLat(double longitude, double latitude) {
		final double x = longitude * 20037508.342789244 / 180.0;
		double y = Math.log(Math.tan((90.0 + latitude) * Math.PI / 360.0)) * 6378137.0;

		if (y > 20037508.342789244) {
			y = 20037508.342789244;
		} else if (y < -20037508.342789244) {
			y = -20037508.342789244;
		}
		
		return new MeterPoint(x, y);
	}

	public static MeterPoint fromVSMMapPoint(VSMMapPoint mapPoint) {
		return fromLonLat(mapPoint.getLongitude(), mapPoint.getLatitude());
	}

	public MeterPoint(double x, double y) {
		super();
		this.x = x;
		this.y = y;
	}

	public MeterPoint(MeterPoint meterPoint) {
		super();

		this.x = meterPoint.x;
		this.y = meterPoint.y;
	}

	public MeterPoint(Parcel in) {
		this.x = in.readDouble();
		this.y = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (o == null || getClass() != o.getClass()) return false;

		MeterPoint that = (MeterPoint)o;

		// Double.compare treats NaN as equal to itself, so INVALID equals another NaN point, while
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
		return "MeterPoint [x=" + x + ", y=" + y + "]";
	}

	/**
	 * y = 0 gives atan(1)*360/π - 90 = 0. The clamped y of 20037508.342789244 maps back to about
	 * 85.05 degrees, not 90.
	 */
	public VSMMapPoint toVSMMapPoint() {
		final double longitude = x * 180.0 / 20037508.342789244;
		final double latitude = (Math.atan(Math.exp(y / 6378137.0)) * 360.0 / Math.PI) - 90.0;

		return new VSMMapPoint(longitude, latitude);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.x);
		dest.writeDouble(this.y);
	}
}
