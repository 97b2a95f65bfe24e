/*
 * Describes a polygon mask by its boundary points, stroke color and width, spline flag and inner
 * glow. These are kept in a MaskData holder, and each change is pushed to native code. Builder
 * fills a MaskData, and create hands that same object to the private constructor, so no native
 * setter runs at creation. After creation, the setters store the value and call the matching
 * native method, mostly only when the value differs. Negative sizes and widths are raised to 0,
 * and alphas pass through markerClamp with 0 and 1.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Polygon Mask 클래스
 */
public class PolygonMask extends MaskBase {
	/**
	 * 마크의 데이터 홀더
	 */
	private final MaskData mData;

	@Override
	public boolean checkMaskValidity() {
		// An empty boundary is the only failure. It is logged, not thrown, and returned as false.
		boolean validity = !mData.mPoints.isEmpty();
		if (!validity) {
			Log.e("PolygonMask", "id:(" + super.getId() + ") is invalid");
		}
		return validity;
	}

	public float[] getInnerGlowAlpha() {
		// Index 0 holds the start alpha and index 1 the end alpha, in a new array on each call.
		return new float[] {
				mData.mInnerGlowStartAlpha,
				mData.mInnerGlowEndAlpha
		};
	}

	public int getInnerGlowColor() {
		return mData.mInnerGlowColor;
	}

	public float getInnerGlowSizeDp() {
		return mData.mInnerGlowSizeDp;
	}

	public float getInnerGlowSizeMeter() {
		return mData.mInnerGlowSizeMeter;
	}

	public List<VSMMapPoint> getPoints() {
		return new ArrayList<>(mData.mPoints);
	}

	public int getStrokeColor() {
		return mData.mStrokeColor;
	}

	public float getStrokeWidth() {
		return mData.mStrokeWidth;
	}

	public boolean getWithSpline() {
		return mData.mWithSpline;
	}

	public void setInnerGlowAlpha(float startAlpha, float endAlpha) {
		startAlpha = VSMMarkerConstants.markerClamp(startAlpha, 0f, 1f);
		endAlpha = VSMMarkerConstants.markerClamp(endAlpha, 0f, 1f);

		// A single native call carries both alphas. It is made when either bounded value differs
		// from the stored one.
		if (mData.mInnerGlowStartAlpha != startAlpha || mData.mInnerGlowEndAlpha != endAlpha) {
			mData.mInnerGlowStartAlpha = startAlpha;
			mData.mInnerGlowEndAlpha = endAlpha;
			nativeSetInnerGlowAlpha(startAlpha, endAlpha);
		}
	}

	public void setInnerGlowColor(int color) {
		if (mData.mInnerGlowColor != color) {
			mData.mInnerGlowColor = color;
			nativeSetInnerGlowColor(color);
		}
	}

	public void setInnerGlowSizeDp(float sizeDp) {
		// Example: -3 becomes 0, and if the stored size is already 0, no native call is made.
		if (sizeDp < 0) {
			sizeDp = 0;
		}

		if (mData.mInnerGlowSizeDp != sizeDp) {
			mData.mInnerGlowSizeDp = sizeDp;
			nativeSetInnerGlowSizeDp(sizeDp);
		}
	}

	public void setInnerGlowSizeMeter(float sizeMeter) {
		if (sizeMeter < 0) {
			sizeMeter = 0;
		}

		if (mData.mInnerGlowSizeMeter != sizeMeter) {
			mData.mInnerGlowSizeMeter = sizeMeter;
			nativeSetInnerGlowSizeMeter(sizeMeter);
		}
	}

	public void setPoints(List<VSMMapPoint> polygon) {
		// The list is cleared before the check, so a rejected list leaves the mask with no points.
		// The native side still receives that empty list, and checkMaskValidity then returns
		// false.
		mData.mPoints.clear();

		if (MapConstant.checkPointsValidity(polygon, super.getId())) {
			mData.mPoints.addAll(polygon);
		}
		nativeSetPoints(mData.mPoints);
	}

	public void setStrokeColor(int color) {
		if (mData.mStrokeColor != color) {
			mData.mStrokeColor = color;
			nativeSetStrokeColor(color);
		}
	}

	public void setStrokeWidth(float width) {
		// Example: with the default width 1, setStrokeWidth(-2) stores 0 and sends 0 to native
		// code.
		if (width < 0) {
			width = 0;
		}

		if (mData.mStrokeWidth != width) {
			mData.mStrokeWidth = width;
			nativeSetStrokeWidth(width);
		}
	}

	public void setWithSpline(boolean withSpline) {
		if (mData.mWithSpline != withSpline) {
			mData.mWithSpline = withSpline;
			nativeSetWithSpline(withSpline);
		}
	}

	public PolygonMask(String id) {
		super(id);
		mData = new MaskData();
	}

	private PolygonMask(String id, MaskData data) {
		super(id);
		mData = data;
	}

	private native void nativeSetInnerGlowAlpha(float startAlpha, float endAlpha);

	private native void nativeSetInnerGlowColor(int color);

	private native void nativeSetInnerGlowSizeDp(float sizeDp);

	private native void nativeSetInnerGlowSizeMeter(float sizeMeter);

	private native void nativeSetPoints(List<VSMMapPoint> polygon);

	private native void nativeSetStrokeColor(int color);

	private native void nativeSetStrokeWidth(float width);

	private native void nativeSetWithSpline(boolean withSpline);

	/**
	 * 마크 데이터
	 */
	public static class MaskData {
		/**
		 * 마스크 경계
		 */
		final List<VSMMapPoint> mPoints = new ArrayList<>();

		/**
		 * 테두리 색상
		 */
		int mStrokeColor = Color.BLACK;

		/**
		 * 테두리 두께
		 */
		float mStrokeWidth = 1;

		/**
		 * 스플라인 곡선 사용 여부
		 */
		boolean mWithSpline = false;

		/**
		 * Inner glow defaults are a transparent color, zero sizes, and an alpha going from 1 at
		 * the start to 0 at the end.
		 */
		int mInnerGlowColor = Color.TRANSPARENT;
		float mInnerGlowSizeDp = 0;
		float mInnerGlowSizeMeter = 0;
		float mInnerGlowStartAlpha = 1;
		float mInnerGlowEndAlpha = 0;

	}

	/**
	 * PolygonMask 빌더
	 */
	public static class Builder {
		/**
		 * 마커 ID
		 */
		private final String mId;
		/**
		 * 빌더용 데이터 홀더
		 */
		private final MaskData mData;

		/**
		 * @param id 마커 ID
		 */
		public Builder(String id) {
			mId = id;
			mData = new MaskData();
		}

		/**
		 * 지점을 PolygonMask 포인트에 추가합니다.(빌더 패턴)
		 * @param point 추가할 지점
		 * @return Builder
		 */
		public Builder add(VSMMapPoint point) {
			// Appends one point. A point that fails its check is dropped without breaking the
			// chain.
			if (point.checkValidity(mId)) {
				mData.mPoints.add(point);
			}
			return this;
		}

		/**
		 * 목록에 있는 모든 지점을 다각형 포인트에 추가합니다.(빌더 패턴)
		 * @param points 추가할 지점 목록
		 * @return Builder
		 */
		public Builder addAll(List<VSMMapPoint> points) {
			// Appends to any points already added, and only when the whole list passes the check.
			if (MapConstant.checkPointsValidity(points, mId)) {
				mData.mPoints.addAll(points);
			}
			return this;
		}

		/**
		 * @return PolygonMask
		 */
		public PolygonMask create() {
			// The builder's MaskData is handed over as is, so later builder calls still change
			// this mask's data.
			return new PolygonMask(mId, mData);
		}

		public Builder innerGlowAlpha(float startAlpha, float endAlpha) {
			startAlpha = VSMMarkerConstants.markerClamp(startAlpha, 0f, 1f);
			endAlpha = VSMMarkerConstants.markerClamp(endAlpha, 0f, 1f);
			mData.mInnerGlowStartAlpha = startAlpha;
			mData.mInnerGlowEndAlpha = endAlpha;
			return this;
		}

		public Builder innerGlowColor(int color) {
			mData.mInnerGlowColor = color;
			return this;
		}

		public Builder innerGlowSizeDp(float sizeDp) {
			if (sizeDp < 0) {
				sizeDp = 0;
			}
			mData.mInnerGlowSizeDp = sizeDp;
			return this;
		}

		public Builder innerGlowSizeMeter(float sizeMeter) {
			if (sizeMeter < 0) {
				sizeMeter = 0;
			}
			mData.mInnerGlowSizeMeter = sizeMeter;
			return this;
		}

		/**
		 * Polygon 경계
		 * @param points 경계 지점 목록
		 * @return Builder
		 */
		public Builder points(List<VSMMapPoint> points) {
			// Unlike setPoints, this replaces the current points only when the new list passes, so
			// a rejected list keeps the earlier points.
			if (MapConstant.checkPointsValidity(points, mId)) {
				mData.mPoints.clear();
				mData.mPoints.addAll(points);
			}
			return this;
		}

		/**
		 * 테두리 색상
		 * @param color 색상
		 * @return Builder
		 */
		public Builder strokeColor(int color) {
			mData.mStrokeColor = color;
			return this;
		}

		/**
		 * 테두리 두께
		 * @param width 두께
		 * @return Builder
		 */
		public Builder strokeWidth(float width) {
			if (width < 0) {
				width = 0;
			}
			mData.mStrokeWidth = width;
			return this;
		}

		public Builder withSpline(boolean withSpline) {
			mData.mWithSpline = withSpline;
			return this;
		}

	}

}
