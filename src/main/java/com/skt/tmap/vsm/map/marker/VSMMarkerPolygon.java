package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * @class : VSMMarkerPolygon
 * @desc : Polygon 마커 클래스. 다각화 형태로 지도에 표시되는 오버레이를 의미한다.
 */
public class VSMMarkerPolygon extends VSMMarkerBase {
    /**
     * Guards setPoints so that clearing, refilling and pushing the points to the native side
     * happen as one step against other setPoints calls.
     */
    private final Object lock = new Object();
    private final MarkerData data;

    /**
     * @class : MarkerData
     * @desc : Polygon 데이터 클래스. 마커의 렌더링 정보를 담고 있다.
     */
    public static class MarkerData extends VSMMarkerBase.MarkerBaseData {
        List<VSMMapPoint> mPoints;
        int mFillColor;
        int mStrokeColor;
        float mStrokeWidth;

        /**
         * Defaults are black fill and stroke, stroke width 1 and render order 4. The list starts
         * empty, so the marker fails checkValidity until points are added.
         */
        public MarkerData() {
            mRenderOrder = 4;
            mPoints = new ArrayList<>();
            mFillColor = Color.BLACK;
            mStrokeColor = Color.BLACK;
            mStrokeWidth = 1.0f;
        }
    }

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        private final MarkerData data;

        public Builder(String id) {
            super(id, new MarkerData());
            data = (MarkerData) getData();
        }

        public Builder add(VSMMapPoint point) {
            // An invalid point is dropped without error, and the builder is still returned for
            // chaining.
            if (point.checkValidity(mId)) {
                data.mPoints.add(point);
            }
            return this;
        }

        public Builder addAll(List<VSMMapPoint> points) {
            if (MapConstant.checkPointsValidity(points, mId)) {
                data.mPoints.addAll(points);
            }
            return this;
        }

        /**
         * 폴리곤 마커를 생성한다.
         *
         * @return 생성된 폴리곤 마커
         */
        public VSMMarkerPolygon create() {
            // The builder's own MarkerData is passed, not a copy, so builder calls made after
            // create still change this marker.
            return new VSMMarkerPolygon(mId, data);
        }

        /**
         * 폴리곤 내부 채움 색상을 설정한다.
         */
        public Builder fillColor(int color) {
            data.mFillColor = color;
            return this;
        }

        public Builder points(List<VSMMapPoint> points) {
            // The whole list is replaced only when the new list passes the check; otherwise the
            // previous points stay.
            if (MapConstant.checkPointsValidity(points, mId)) {
                data.mPoints.clear();
                data.mPoints.addAll(points);
            }
            return this;
        }

        public Builder strokeColor(int color) {
            data.mStrokeColor = color;
            return this;
        }

        public Builder strokeWidth(float width) {
            // Negative widths are clamped, so -2.5 becomes 0.
            data.mStrokeWidth = width < 0 ? 0f : width;
            return this;
        }



    }

    @Override
    public boolean checkValidity() {
        // Only emptiness is checked, so a single point counts as valid.
        boolean returnValue = !data.mPoints.isEmpty();

        if (!returnValue) {
            Log.e("VSMMarkerPolygon", "id:(" + super.getId() + ") is invalid");
        }

        return returnValue;
    }

    /**
     * 폴리곤 내부 채움 색상을 반환한다.
     *
     * @return 설정된 폴리곤 내부 채움 색상
     */
    public int getFillColor() {
        return data.mFillColor;
    }

    /**
     * 폴리곤 지정점들을 반환한다.
     *
     * @return 설정된 폴리곤 지정점 목록의 복사본
     */
    public List<VSMMapPoint> getPoints() {
        return new ArrayList<>(data.mPoints);
    }

    /**
     * 폴리곤 라인 색상을 반환한다.
     *
     * @return 설정된 폴리곤 라인 색상
     */
    public int getStrokeColor() {
        return data.mStrokeColor;
    }

    /**
     * 폴리곤 라인의 너비를 반환한다.
     *
     * @return 설정된 폴리곤 라인의 너비
     */
    public float getStrokeWidth() {
        return data.mStrokeWidth;
    }

    /**
     * 폴리곤 내부 채움 색상을 설정한다.
     *
     * @param color 폴리곤 내부 채움 색상
     */
    public void setFillColor(int color) {
        // The native side is updated only when the value actually changes.
        if (data.mFillColor != color) {
            data.mFillColor = color;
            nativeSetFillColor(color);
        }
    }

    /**
     * 폴리곤 지정점을 설정한다.
     *
     * @param points 설정할 폴리곤 지정점 목록
     */
    public void setPoints(List<VSMMapPoint> points) {
        // A rejected list leaves both the stored points and the native side untouched.
        if (MapConstant.checkPointsValidity(points, super.getId())) {
            synchronized (lock) {
                data.mPoints.clear();
                data.mPoints.addAll(points);
                // The stored list is handed over, not the caller's, so later edits to the caller's
                // list do not reach it.
                nativeSetPoints(data.mPoints);
            }
        }
    }

    /**
     * 폴리곤 라인 색상을 설정한다.
     *
     * @param color 폴리곤 라인 색상
     */
    public void setStrokeColor(int color) {
        if (data.mStrokeColor != color) {
            data.mStrokeColor = color;
            nativeSetStrokeColor(color);
        }
    }

    /**
     * 폴리곤 라인의 너비를 설정한다.
     *
     * @param width 폴리곤 라인의 너비
     */
    public void setStrokeWidth(float width) {
        if (width < 0) {
            // The width is clamped before comparing, so a negative width after a width of 0 sends
            // no native call.
            width = 0;
        }
        if (data.mStrokeWidth != width) {
            data.mStrokeWidth = width;
            nativeSetStrokeWidth(width);
        }
    }

    /**
     * Polygon 생성자
     * 기본 렌더링 오더 값을 설정한다.
     */
    public VSMMarkerPolygon(String id) {
        super(id, new MarkerData());
        this.data = (MarkerData)getData();
    }

    /**
     * Used by Builder.create and keeps the builder's data object as this marker's data.
     */
    private VSMMarkerPolygon(String id, MarkerData data){
        super(id, data);
        this.data = data;
    }

    /**
     * @fn : NativeCall
     */
    private native void nativeSetFillColor(int color);
    private native void nativeSetPoints(List<VSMMapPoint> points);
    private native void nativeSetStrokeColor(int color);
    private native void nativeSetStrokeWidth(float width);
}
