/*
 * Holds the settings of a circle drawn on the map: a center point, a radius, fill and stroke
 * colors, a stroke width and a flag for showing the radius. The values go into a MarkerData that
 * is handed to VSMMarkerBase, either through the chained Builder and create() or through the
 * public constructor with defaults. After construction, each setter updates the cached MarkerData
 * field and then forwards the new value to a matching native method, and the getters read the
 * stored fields back.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;

public class VSMMarkerCircle extends VSMMarkerBase {

    /**
     * This is the same object the base class holds, cast once in the constructors so every setter
     * and getter reaches the circle fields without a cast.
     */
    private final MarkerData markerData;

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * Field initializers run after super(id, new MarkerData()) returns, so getData() here
         * yields the MarkerData created in the constructor below.
         */
        private final MarkerData markerData = (MarkerData) getData();

        public Builder(String id) {
            super(id, new MarkerData());
        }

        /**
         * Hands the accumulated MarkerData to the private constructor with no validity check here;
         * checkValidity runs later, when VSMMarkerManager.addMarker receives the marker.
         */
        public VSMMarkerCircle create() {
            return new VSMMarkerCircle(mId, markerData);
        }

        public Builder fillColor(int color) {
            markerData.mFillColor = color;
            return this;
        }

        public Builder position(VSMMapPoint position) {
            // An invalid point is ignored, leaving the previous position (VSMMapPoint.INVALID by
            // default), and the builder is returned either way so chaining continues.
            if (position.checkValidity(mId))
                markerData.mPosition = position;
            return this;
        }

        public Builder radius(float radius) {
            // The radius is passed through markerClamp with limits 0 and 300000, the same limits
            // setRadius uses.
            markerData.mRadius = VSMMarkerConstants.markerClamp(radius, 0.0f, 300000.0f);
            return this;
        }

        public Builder strokeColor(int color) {
            markerData.mStrokeColor = color;
            return this;
        }

        public Builder strokeWidth(float width) {
            // Negative widths become 0; for example, strokeWidth(-3) stores 0.0f.
            markerData.mStrokeWidth = width < 0 ? 0.0f : width;
            return this;
        }

        public Builder visibleRadius(boolean visibleRadius) {
            markerData.mVisibleRadius = visibleRadius;
            return this;
        }
    }

    public static class MarkerData extends MarkerBaseData {
        int mFillColor;
        float mRadius;
        int mStrokeColor;
        float mStrokeWidth;
        boolean mVisibleRadius;
        /**
         * 원 중심위치
         */
        VSMMapPoint mPosition;

        public MarkerData() {
            // Circles get render order 4; ground markers use the same value and location markers
            // use 8.
            mRenderOrder = 4;

            mPosition = VSMMapPoint.INVALID;
            mRadius = 0.0f;
            mVisibleRadius = false;

            // 기본은 검정색 테두리에 검정색 채우기
            mFillColor = Color.BLACK;
            mStrokeColor = Color.BLACK;
            mStrokeWidth = 1.0f;
        }

    }

    @Override
    public boolean checkValidity() {
        // Only a null position fails; the result is logged with the marker id and returned, so
        // VSMMarkerManager.addMarker can refuse the marker.
        boolean isValid = markerData.mPosition != null;
        if (!isValid) {
            Log.e("VSMMarkerCircle", "id:(" + super.getId() + ") is invalid");
        }
        return isValid;
    }

    /**
     * 원 fill 컬러 변경
     *
     * @param fillColor 컬러
     */
    public void setFillColor(int fillColor) {
        // This setter compares with the cached value first and calls native only on a change; for
        // example, setting BLACK on a circle built with defaults makes no native call.
        if (markerData.mFillColor != fillColor) {
            markerData.mFillColor = fillColor;
            nativeSetFillColor(fillColor);
        }
    }

    /**
     * 중심위치 변경
     *
     * @param position 중심위치
     */
    public void setPosition(VSMMapPoint position) {
        // Unlike the other setters, this one has no equality check: any valid point is stored and
        // sent to native, and an invalid one leaves both the Java and native state untouched.
        if (position.checkValidity(super.getId())) {
            markerData.mPosition = position;
            nativeSetPosition(position);
        }
    }

    /**
     * 반경 변경.
     *
     * @param radius 반경
     */
    public void setRadius(float radius) {
        // The radius is bounded before the comparison, so the check is made against the value that
        // would actually be stored.
        radius = VSMMarkerConstants.markerClamp(radius, 0.0f, 300000.0f);
        if (markerData.mRadius != radius) {
            markerData.mRadius = radius;
            nativeSetRadius(radius);
        }
    }

    /**
     * 경계 색상 변경
     *
     * @param strokeColor 경계 색상
     */
    public void setStrokeColor(int strokeColor) {
        if (markerData.mStrokeColor != strokeColor) {
            markerData.mStrokeColor = strokeColor;
            nativeSetStrokeColor(strokeColor);
        }
    }

    /**
     * 경계 선굵기 변경
     *
     * @param strokeWidth 선굵기. 0 이하는 0으로 처리.
     */
    public void setStrokeWidth(float strokeWidth) {
        // Zero and negative values both store 0; for example, setStrokeWidth(-2) after
        // setStrokeWidth(0) makes no native call because both end as 0.
        strokeWidth = strokeWidth <= 0 ? 0 : strokeWidth;
        if (markerData.mStrokeWidth != strokeWidth) {
            markerData.mStrokeWidth = strokeWidth;
            nativeSetStrokeWidth(strokeWidth);
        }
    }

    /**
     * 반경 표시상태 변경
     */
    public void setVisibleRadius(boolean visibleRadius) {
        if (markerData.mVisibleRadius != visibleRadius) {
            markerData.mVisibleRadius = visibleRadius;
            nativeSetVisibleRadius(visibleRadius);
        }
    }

    /**
     * 원 fill 컬러
     *
     * @return fill 컬러
     */
    public int getFillColor() {
        return markerData.mFillColor;
    }

    /**
     * 중심위치
     *
     * @return 중심 위치
     */
    public VSMMapPoint getPosition() {
        return markerData.mPosition;
    }

    /**
     * 반경
     *
     * @return 반경
     */
    public float getRadius() {
        return markerData.mRadius;
    }

    /**
     * 경계 색상
     *
     * @return 경계 색상
     */
    public int getStrokeColor() {
        return markerData.mStrokeColor;
    }

    /**
     * 경계 선굵기
     *
     * @return 선굵기
     */
    public float getStrokeWidth() {
        return markerData.mStrokeWidth;
    }

    /**
     * 반경 표시 여부
     *
     * @return boolean
     */
    public boolean isVisibleRadius() {
        return markerData.mVisibleRadius;
    }

    /**
     * Only Builder.create() uses this constructor; the public constructor below starts from a
     * fresh default MarkerData instead.
     */
    private VSMMarkerCircle(final String id, final MarkerData data) {
        super(id, data);
        markerData = (MarkerData) getData();
    }

    /**
     * 생성자
     *
     * @param id 마커 아이디
     */
    public VSMMarkerCircle(final String id) {
        super(id, new MarkerData());
        markerData = (MarkerData) getData();
    }

    /**
     * Each native setter below is reached only from its matching Java setter, after the Java field
     * has been updated.
     */
    private native void nativeSetFillColor(int color);

    private native void nativeSetPosition(VSMMapPoint position);

    private native void nativeSetRadius(float radius);

    private native void nativeSetStrokeColor(int color);

    private native void nativeSetStrokeWidth(float width);

    private native void nativeSetVisibleRadius(boolean visible);
}
