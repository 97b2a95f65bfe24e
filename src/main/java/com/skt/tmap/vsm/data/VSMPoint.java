/*
 * Holds one map position in one of four coordinate systems chosen by a COORDTYPE int: WGS84 and
 * BESSEL keep the value in longitude/latitude, while WORLD and SK keep it in the int x/y pair.
 * convertTo rewrites the point in place. It maps the active pair into a shared intermediate pair
 * through the private static helpers or VSMCoordinates, then maps that pair into the target
 * system. isValid, equals and toString read the pair that coordType selects, so changing the type
 * with setCoordType without setting the matching fields changes which values they see.
 */
package com.skt.tmap.vsm.data;

import android.graphics.Point;

import com.skt.tmap.vsm.coordinates.VSMCoordinates;

import java.util.Locale;

public class VSMPoint implements Cloneable {
	private int coordType;
	private double longitude;
	private double latitude;
	private int x;
	private int y;

	/**
	 * Codes stored in coordType; convertTo treats any other value like WORLD, and toString names
	 * it INVALID.
	 */
	public static final class COORDTYPE {
		public static final int WGS84 = 0;
		public static final int BESSEL = 1;
		public static final int WORLD = 2;
		public static final int SK = 3;
	};

	public VSMPoint(int coordType, int x, int y) {
		super();

		this.coordType = coordType;
		this.x = x;
		this.y = y;
	}

	public VSMPoint(int coordType, Point point) {
		super();

		this.coordType = coordType;
		this.x = point.x;
		this.y = point.y;
	}

	/**
	 * Only longitude and latitude are set, so with WORLD or SK the active x/y pair stays zero and
	 * isValid returns false.
	 */
	public VSMPoint(int coordType, double longitude, double latitude) {
		super();

		this.coordType = coordType;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	/**
	 * A null source leaves every field at its default, a zero WGS84 point.
	 */
	public VSMPoint(VSMPoint point) {
		super();

		if (point != null) {
			this.coordType = point.coordType;
			this.longitude = point.longitude;
			this.latitude = point.latitude;
			this.x = point.x;
			this.y = point.y;
		}
	}

	/**
	 * Copies and then converts in place; if convertTo declines, the copy keeps the source's type,
	 * which getCoordType reveals.
	 */
	public VSMPoint(VSMPoint point, int coordType) {
		super();

		if (point != null) {
			this.coordType = point.coordType;
			this.longitude = point.longitude;
			this.latitude = point.latitude;
			this.x = point.x;
			this.y = point.y;
		}

		this.convertTo(coordType);
	}

	/**
	 * Returns this for chaining. Nothing changes when the types already match, or when the
	 * intermediate pair is not strictly positive, which happens whenever a source helper gets
	 * non-positive input and returns null. All four value fields are zeroed only after that check,
	 * so if a target helper returns null the point ends up zero but tagged with the new type.
	 */
	public VSMPoint convertTo(int coordType) {
		if (this.coordType != coordType) {
			double tmpX = 0;
			double tmpY = 0;
			
			// first bring the current point into the intermediate (world/fixed) space
			switch (this.coordType) {
				case COORDTYPE.WGS84: {
					double[] world = wgs84ToWorld(this.longitude, this.latitude);
					if (world != null) {
						tmpX = world[0];
						tmpY = world[1];
					}
				}
					break;
				case COORDTYPE.BESSEL: {
					int fixed[] = doubleToFixed(this.longitude, this.latitude);
					if (fixed != null) {
						tmpX = fixed[0];
						tmpY = fixed[1];
					}
				}
					break;
				case COORDTYPE.SK: {
					int fixed[] = centiDegreesToFixed(this.x, this.y);
					if (fixed != null) {
						tmpX = fixed[0];
						tmpY = fixed[1];
					}
				}
					break;
				case COORDTYPE.WORLD:
				default:
					tmpX = this.x;
					tmpY = this.y;
					break;
			}

			// The gate tests the intermediate values, so a source with zero or negative components
			// is never converted and keeps its coordType.
			if (tmpX > 0 && tmpY > 0) {
				this.x = 0;
				this.y = 0;
				this.longitude = 0;
				this.latitude = 0;

				switch ( coordType ) {
					case COORDTYPE.WGS84:
					{
						double[] wgs84 = worldToWgs84(tmpX, tmpY);
						if (wgs84 != null) {
							this.longitude = wgs84[0];
							this.latitude = wgs84[1];
						}
					}
						break;
					case COORDTYPE.BESSEL:
					{
						double[] bessel = fixedToDouble((int)tmpX, (int)tmpY);
						if (bessel != null) {
							this.longitude = bessel[0];
							this.latitude = bessel[1];
						}
					}
						break;
					case COORDTYPE.SK:
					{
						int[] skpoint = fixedToCentiDegrees((int)tmpX, (int)tmpY);
						if (skpoint != null) {
							this.x = skpoint[0];
							this.y = skpoint[1];
						}
					}
						break;
					case COORDTYPE.WORLD:
					default:
						// WORLD and unknown targets take the intermediate pair directly, truncated
						// toward zero by the int cast.
						this.x = (int)tmpX;
						this.y = (int)tmpY;
						break;
				}

				this.coordType = coordType;
			}
		}

		return this;
	}
	
	/**
	 * Points in different systems are never equal, even for the same place, because no conversion
	 * happens here. Angular systems allow an absolute difference of 1e-11 per component; grid
	 * systems compare x and y exactly.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null) return false;
		if (getClass() != object.getClass()) return false;

		final VSMPoint that = (VSMPoint)object;

		if (this.coordType != that.coordType) return false;
		if (this.coordType == COORDTYPE.WGS84 || this.coordType == COORDTYPE.BESSEL) {
			if (Math.abs(this.longitude - that.longitude) > 0.00000000001) return false;
			if (Math.abs(this.latitude - that.latitude) > 0.00000000001) return false;
		} else {
			if (this.x != that.x) return false;
			if (this.y != that.y) return false;
		}

		return true;
	}

	public int getCoordType() {
		return coordType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
	
	/**
	 * Both active components must be strictly positive, so zero and any negative longitude or
	 * latitude count as invalid; this mirrors the positivity checks that gate convertTo.
	 */
	public boolean isValid() {
		if (this.coordType == COORDTYPE.WGS84 || this.coordType == COORDTYPE.BESSEL) {
			if (this.longitude > 0 && this.latitude > 0) return true;
		} else {
			if (this.x > 0 && this.y > 0) return true;
		}
		
		return false;
	}
	
	/**
	 * Leaves the object in the same state the null-source copy constructor produces.
	 */
	public void reset() {
		this.coordType = COORDTYPE.WGS84;
		this.longitude = 0;
		this.latitude = 0;
		this.x = 0;
		this.y = 0;
	}
	
	public void setCoordType(int coordType) {
		this.coordType = coordType;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public String toString() {
		if (coordType == COORDTYPE.WGS84 || coordType == COORDTYPE.BESSEL) {
			// Locale.US keeps a dot as the decimal separator on any device locale, and the hex
			// identity hash tells instances apart in logs.
			return String.format(Locale.US, "[@%s][%s] longitude:%f, latitude:%f",
					Integer.toHexString(System.identityHashCode(this)), this.coordTypeName(), this.longitude, this.latitude);
		} else {
			return "[@" + Integer.toHexString(System.identityHashCode(this)) + "][" + this.coordTypeName() + "]"
					+ " x:" + this.x + ", y:" + this.y;
		}
	}

	/**
	 * Conversion runs on a clone, so this object is not modified. If the clone is not converted,
	 * the result carries whatever longitude/latitude it held, which is zero for a WORLD or SK
	 * point built from x/y.
	 */
	public VSMMapPoint toVSMMapPoint() {
		if (coordType == COORDTYPE.WGS84) {
			return new VSMMapPoint(longitude, latitude);
		}
		else {
			final VSMPoint point = clone().convertTo(COORDTYPE.WGS84);
			
			return new VSMMapPoint(point.longitude, point.latitude);
		}
	}
	
	private String coordTypeName() {
		String coordTypeName;
		switch (this.coordType) {
			case COORDTYPE.WGS84:
			{
				coordTypeName = "WGS84";
			}
				break;
			case COORDTYPE.BESSEL:
			{
				coordTypeName = "BESSEL";
			}
				break;
			case COORDTYPE.WORLD:
			{
				coordTypeName = "WORLD";
			}
				break;
			case COORDTYPE.SK:
			{
				coordTypeName = "SK";
			}
				break;
			default:
			{
				coordTypeName = "INVALID";
			}
		}

		return coordTypeName;
	}

	/**
	 * Scales by 524288 and adds 0.5 before truncating, which rounds half up: 127.0 gives 66584576
	 * and 37.5 gives 19660800.
	 */
	private static int[] doubleToFixed(double longitude, double latitude) {
		if (longitude > 0 && latitude > 0) {
			final int[] values = new int[2];

			values[0] = (int)(longitude * 524288.0 + 0.5);
			values[1] = (int)(latitude * 524288.0 + 0.5);

			return values;
		}
		return null;
	}

	/**
	 * Inputs are divided by 360000 when both are at least 10000000, otherwise by 36000. So
	 * x=4572000 and x=45720000 both give 127.0 and then 66584576. The entry test needs only one
	 * positive component, and convertTo's later positivity check handles the other.
	 */
	private static int[] centiDegreesToFixed(int x, int y) {
		if (x > 0 || y > 0) {
			double tmpX, tmpY;

			if (x / 10000000 > 0 && y / 10000000 > 0) {
				tmpX = x / 36000.0 / 10.0;
				tmpY = y / 36000.0 / 10.0;
			}
			else {
				tmpX = x / 36000.0;
				tmpY = y / 36000.0;
			}

			final int[] fixedPoint = new int[2];
			fixedPoint[0] = (int)(tmpX * 524288.0 + 0.5);
			fixedPoint[1] = (int)(tmpY * 524288.0 + 0.5);

			return fixedPoint;
		}
		return null;
	}

	/**
	 * Inverse of doubleToFixed without rounding: 66584576 gives 127.0.
	 */
	private static double[] fixedToDouble(int x, int y) {
		if (x > 0 && y > 0) {
			double[] bessel = new double[2];
			
			bessel[0] = x / 524288.0;
			bessel[1] = y / 524288.0;

	        return bessel;
		}
		return null;
	}

	/**
	 * Truncates rather than rounds, so a round trip through centiDegreesToFixed can come back one
	 * unit lower; 66584576 gives exactly 4572000.
	 */
	private static int[] fixedToCentiDegrees(int x, int y) {
		if (x > 0 && y > 0) {
			int[] skpoint = new int[2];
			
			skpoint[0] = (int)(x / 524288.0 * 36000);
			skpoint[1] = (int)(y / 524288.0 * 36000);

	        return skpoint;
		}
		return null;
	}

	/**
	 * Non-positive input yields null before VSMCoordinates is called, which convertTo treats as a
	 * declined conversion.
	 */
	private static double[] wgs84ToWorld(double longitude, double latitude) {
		if (longitude > 0 && latitude > 0) {
			return VSMCoordinates.wgs84ToWorld(longitude, latitude);
		}
		return null;
	}

	private static double[] worldToWgs84(double x, double y) {
		if (x > 0 && y > 0) {
			return VSMCoordinates.worldToWGS84(x, y);
		}
		return null;
	}

	/**
	 * Object.clone already copies every field, and since the class implements Cloneable the catch
	 * branch is not reached.
	 */
	@Override
	public VSMPoint clone() {
		VSMPoint cloned = null;
		try {
            cloned = (VSMPoint)super.clone();
            
            cloned.coordType = this.coordType;
            cloned.x = this.x;
            cloned.y = this.y;
            cloned.latitude = this.latitude;
            cloned.longitude = this.longitude;                        
        } catch ( CloneNotSupportedException  e ) {
        }

        return cloned;
	}
}
