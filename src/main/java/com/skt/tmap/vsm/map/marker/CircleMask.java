/*
 * Holds a circular mask's position, radius, fill color and fill gradient in a MaskData object, and
 * forwards each change to native code. Builder.create passes the builder's own MaskData to the
 * private constructor, so the builder and the mask it creates share one data holder. The color and
 * radius setters call native code only when the stored value changes. The position setter calls it
 * only when the point passes its own validity check.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Mask 클래스
 */
public class CircleMask extends MaskBase {
	/**
	 * 마크의 데이터 홀더
	 */
	private final MaskData mData;

	@Override
	public boolean checkMaskValidity() {
		// Only the position is checked. A failure is logged and returned as false rather than
		// thrown.
		boolean validity = mData.mPosition != null;
		if (!validity) {
			Log.e("CircleMask", "id:(" + super.getId() + ") is invalid");
		}
		return validity;
	}

	public int getFillColor() {
		return mData.mFillColor;
	}

	public List<VSMGradientStop> getFillGradient() {
		// Returns a copy of the list, so callers cannot change the stored gradient; the stop
		// objects themselves are shared.
		return new ArrayList<>(mData.mFillGradient);
	}

	public VSMMapPoint getPosition() {
		return mData.mPosition;
	}

	public float getRadius() {
		return mData.mRadius;
	}

	public void setFillColor(int color) {
		if (mData.mFillColor != color) {
			mData.mFillColor = color;
			nativeSetFillColor(color);
		}
	}

	public void setFillGradient(List<VSMGradientStop> gradientStops) {
		// Clearing first means a null argument empties the gradient. The native side is updated
		// even when the stops are unchanged.
		mData.mFillGradient.clear();
		if (gradientStops != null) {
			mData.mFillGradient.addAll(gradientStops);
		}
		nativeSetFillGradient(mData.mFillGradient);	
	}

	public void setPosition(VSMMapPoint position) {
		// A point that fails its check is ignored, which keeps the earlier position and skips the
		// native call.
		if (position.checkValidity(super.getId())) {
			mData.mPosition = position;
			nativeSetPosition(position);
		}
	}

	public void setRadius(float radius) {
		// The radius goes through markerClamp with 0 and 300000 before the comparison, so both the
		// stored and the native value are the result of that call.
		radius = VSMMarkerConstants.markerClamp(radius, 0f, 300000f);
		if (mData.mRadius != radius) {
			mData.mRadius = radius;
			nativeSetRadius(radius);
		}
	}

	public CircleMask(String id) {
		super(id);
		mData = new MaskData();
	}

	private CircleMask(String id, MaskData data) {
		super(id);
		mData = data;
	}

	private native void nativeSetFillColor(int color);

	private native void nativeSetFillGradient(List<VSMGradientStop> gradientStops);

	private native void nativeSetPosition(VSMMapPoint position);

	private native void nativeSetRadius(float radius);

	/**
	 * 마크 데이터
	 */
	public static class MaskData {
		/**
		 * 마커 위치
		 */
		VSMMapPoint mPosition = new VSMMapPoint(0, 0);

		/**
		 * 반지름
		 */
		float mRadius = 0;

		/**
		 * 채움 색상
		 */
		int mFillColor = Color.BLACK;

	    /**
	     * 색상의 gradient 표현
	      */
		List<VSMGradientStop> mFillGradient = new ArrayList<>();
	}

	/**
	 * CircleMask 빌더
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
		 * @return CircleMask
		 */
		public CircleMask create() {
			// Passes the builder's MaskData itself, not a copy, and runs no native setter.
			return new CircleMask(mId, mData);
		}

		public Builder fillColor(int color) {
			mData.mFillColor = color;
			return this;
		}

		public Builder fillGradient(List<VSMGradientStop> gradientStops) {
			mData.mFillGradient.clear();
			if (gradientStops != null) {
				mData.mFillGradient.addAll(gradientStops);
			}
			return this;
		}

		public Builder position(VSMMapPoint position) {
			if (position.checkValidity(mId)) {
				mData.mPosition = position;
			}
			return this;
		}

		public Builder radius(float radius) {
			mData.mRadius = VSMMarkerConstants.markerClamp(radius, 0f, 300000f);
			return this;
		}

	}

}
