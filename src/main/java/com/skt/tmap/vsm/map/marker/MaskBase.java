package com.skt.tmap.vsm.map.marker;

/**
 * <pre>
 * 마스크 기본 클래스
 * </pre>
 */
public class MaskBase {


	/**
	 * 마커 
	 */
	private VSMMarkerMask mMarker;

	/**
	 * 마커 ID
	 */
	private final String mId;

	/**
	 * @param id 마커 ID
	 */
	public MaskBase(String id) {
		// Rejecting null here means getId() never returns null for any mask.
		if (id == null) {
			throw new NullPointerException("id is null!");
		}
		mId = id;
	}

	/**
	 * 마커에 할당
	 * @param marker marker
	 */
	public void attach(VSMMarkerMask marker) {
		// A mask belongs to at most one marker. It must be detached before it can be attached
		// elsewhere.
		if (mMarker != null) {
			throw new IllegalStateException("this item already attached.");
		}

		mMarker = marker;
	}

	/**
	 * 마커에 할당 해제.
	 * @param marker 해당 마커.
	 */
	public void detach(VSMMarkerMask marker) {
		// The same marker instance must be passed in. Calling detach(null) on an unattached mask
		// succeeds.
		if (mMarker != marker) {
			throw new IllegalStateException("this item is not attached or it's in other marker!");
		}

		mMarker = null;
	}

	/**
	 * <pre>
	 * 유효성 확인 함수.
	 * 조건이 맞지 않을 경우 예외를 발생하지 않고 로그만 남도록 한다.
	 * </pre>
	 *
	 * @return 유효성 성공 시 true
	 */
	public boolean checkMaskValidity() {
		return true;
	}

	/**
	 * 마커 ID
	 * @return 마커 ID
	 */
	public String getId() { return mId; }

}
