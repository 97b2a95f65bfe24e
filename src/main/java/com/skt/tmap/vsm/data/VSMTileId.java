/*
 * Immutable tile address made of level, x and y that can pass through an Android Parcel. Its
 * matching equals and hashCode let it serve as a hash key. The Parcel constructor reads level, x,
 * y in the same order writeToParcel writes them.
 */
package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VSMTileId implements Parcelable {
	public static final Creator<VSMTileId> CREATOR = new Creator<VSMTileId>() {
		@Override
		public VSMTileId createFromParcel(Parcel source) {
			return new VSMTileId(source);
		}

		@Override
		public VSMTileId[] newArray(int size) {
			return new VSMTileId[size];
		}
	};
	/**
	 * Sentinel with all three fields at Integer.MIN_VALUE; use equals against it, since any tile
	 * holding those values matches.
	 */
	public static final VSMTileId INVALID = new VSMTileId(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
	private final int level;
	private final int x;
	private final int y;

	public VSMTileId(int level, int x, int y) {
		super();
		this.level = level;
		this.x = x;
		this.y = y;
	}

	public VSMTileId(Parcel in) {
		this.level = in.readInt();
		this.x = in.readInt();
		this.y = in.readInt();
	}

	/**
	 * Dereferences the argument, so a null source throws NullPointerException.
	 */
	public VSMTileId(VSMTileId tileId) {
		this.level = tileId.level;
		this.x = tileId.x;
		this.y = tileId.y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (o == null || getClass() != o.getClass()) return false;

		VSMTileId vsmTileId = (VSMTileId)o;

		if (level != vsmTileId.level ||
			x != vsmTileId.x ||
			y != vsmTileId.y) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		// Example: level 1, x 2, y 3 gives 1*31+2 = 33, then 33*31+3 = 1026; int overflow simply
		// wraps.
		int result = level;
		result = 31 * result + x;
		result = 31 * result + y;
		return result;
	}

	public int getLevel() {
		return level;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	@Override
	public String toString() {
		return "VSMTileId [level=" + level + ", x=" + x + ", y=" + y + "]";
	}

	/**
	 * The order must stay level, x, y to match the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.level);
		dest.writeInt(this.x);
		dest.writeInt(this.y);
	}
}
