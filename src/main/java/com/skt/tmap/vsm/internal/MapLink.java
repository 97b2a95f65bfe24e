/*
 * Immutable record of one link: a start and end index, an id and a congestion value, stored
 * exactly as given. Two instances are equal only when all four ints match. toString prefixes the
 * identity hash so separate but equal instances can be told apart in logs.
 */
package com.skt.tmap.vsm.internal;

public class MapLink {
	private final int mCongestion;
	private final int mEndIndex;
	private final int mStartIndex;
	private final int mTsdLinkId;
	
	public MapLink(int startIndex, int endIndex, int tsdLinkId, int congestion) {
		super();
		this.mStartIndex = startIndex;
		this.mEndIndex = endIndex;
		this.mTsdLinkId = tsdLinkId;
		this.mCongestion = congestion;
	}

	/**
	 * Dereferences the argument, so a null source throws NullPointerException.
	 */
	public MapLink(MapLink mapLink) {
		super();
		this.mStartIndex = mapLink.mStartIndex;
		this.mEndIndex = mapLink.mEndIndex;
		this.mTsdLinkId = mapLink.mTsdLinkId;
		this.mCongestion = mapLink.mCongestion;
	}

	@Override
    public boolean equals(Object object) {
		if (this == object) return true;

		if (object == null || getClass() != object.getClass()) return false;
		
		final MapLink that = (MapLink)object;

		if (this.mStartIndex == that.mStartIndex &&
			this.mEndIndex == that.mEndIndex &&
			this.mTsdLinkId == that.mTsdLinkId &&
			this.mCongestion == that.mCongestion) {
			return true;
		}
		else return false;
	}

	public int getCongestion() {
		return mCongestion;
	}

	public int getEndIndex() {
		return mEndIndex;
	}

	public int getStartIndex() {
		return mStartIndex;
	}

	public int getTsdLinkId() {
		return mTsdLinkId;
	}

	@Override
	public String toString() {
		return "[@" + Integer.toHexString(System.identityHashCode(this)) + "]"
				+ " mStartIndex:" + this.mStartIndex
				+ ", mEndIndex:" + this.mEndIndex
				+ ", tsdLinkId:" + this.mTsdLinkId
				+ ", congestion:" + this.mCongestion;
	}
}
