package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @class : VSMMarkerPolyline
 * @desc : Polyline 마커 클래스. 선 형태로 지도에 표시되는 오버레이를 의미한다.
 */
public class VSMMarkerPolyline extends VSMMarkerBase {
    /**
     * Dash patterns are always held as arrays of exactly this length.
     */
    public static final int LINE_DASHSTYLE_COUNT = 4;

    /**
     * Guards setPoints so that clearing, refilling and pushing the points to the native side
     * happen as one step against other setPoints calls.
     */
    private final Object lock = new Object();
    private final MarkerData data;

    /**
     * @class : MarkerData
     * @desc : Polyline 데이터 클래스. 마커의 렌더링 정보를 담고 있다.
     */
    public static class MarkerData extends VSMMarkerBase.MarkerBaseData {
        List<VSMMapPoint> mPoints;
        int mFillColor;
        int mStrokeColor;
        float mStrokeWidth;
        float mLineWidth;
        /**
         * Always LINE_DASHSTYLE_COUNT entries long, and all zeros until a pattern is set.
         */
        int[] mLineDashStyle;
        /**
         * May be null. checkValidity then needs a positive stroke or line width instead.
         */
        MarkerImage mIcon;

        public MarkerData() {
            mRenderOrder = 4;
            mPoints = new ArrayList<>();
            mFillColor = Color.BLACK;
            mStrokeColor = Color.BLACK;
            mStrokeWidth = 1.0f;
            mLineWidth = 1.0f;
            mLineDashStyle = new int[LINE_DASHSTYLE_COUNT];
            Arrays.fill(mLineDashStyle, 0);
            mIcon = null;
        }
    }

    public static class Builder extends VSMMarkerBase.Builder<Builder>  {
        private final MarkerData data;

        public Builder(String id) {
            super(id, new MarkerData());
            data = (MarkerData) getData();
        }

        public Builder add(VSMMapPoint point) {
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
         * 폴리라인 마커를 생성한다.
         *
         * @return 생성된 폴리라인 마커
         */
        public VSMMarkerPolyline create() {
            // The builder's own MarkerData is passed, not a copy, so builder calls made after
            // create still change this marker.
            return new VSMMarkerPolyline(mId, data);
        }

        /**
         * 폴리라인 채움 색상을 설정한다.
         */
        public Builder fillColor(int color) {
            data.mFillColor = color;
            return this;
        }

        public Builder icon(MarkerImage icon) {
            data.mIcon = icon;
            return this;
        }

        /**
         * 라인 대시 패턴을 설정한다.
         */
        public Builder lineDashStyle(int[] value) {
            // A normalized copy is stored, so later edits to the caller's array do not affect the
            // builder.
            data.mLineDashStyle = normalizeDashStyle(value);
            return this;
        }

        /**
         * 선의 굵기를 설정한다.
         */
        public Builder lineWidth(float value) {
            // Negative widths are clamped to 0.
            if (value < 0) {
                value = 0;
            }
            data.mLineWidth = value;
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
            data.mStrokeWidth = width < 0 ? 0f : width;
            return this;
        }

    }

    /**
     * 최대 LINE_DASHSTYLE_COUNT 개의 값을 복사하고 나머지는 0으로 채운 새 배열을 만든다.
     */
    public static int[] normalizeDashStyle(int[] src) {
        int[] dstArray = new int[LINE_DASHSTYLE_COUNT];
        // A null source gives all zeros, and a longer source is cut off. For example, {1,2,3,4,5}
        // becomes {1,2,3,4} and {4,2} becomes {4,2,0,0}.
        int counter = (src == null) ? 0 : Math.min(src.length, LINE_DASHSTYLE_COUNT);

        for (int i = 0; i < counter; i++) {
            dstArray[i] = src[i];
        }

        for (int i = counter ; i < LINE_DASHSTYLE_COUNT ; i++) {
            dstArray[i] = 0;
        }

        return dstArray;
    }


    @Override
    public boolean checkValidity() {
        // The marker needs at least one point and something to draw: a positive stroke width, a
        // positive line width, or an icon. Both widths at 0 with no icon fails.
        boolean returnValue = !data.mPoints.isEmpty() & (data.mStrokeWidth > 0 || data.mLineWidth > 0 || data.mIcon != null);

        if (!returnValue) {
            Log.e("VSMMarkerPolyline", "id:(" + super.getId() + ") is invalid");
        }

        return returnValue;
    }


    /**
     * 폴리라인 채움 색상을 반환한다.
     *
     * @return 설정된 채움 색상
     */
    public int getFillColor() {
        return data.mFillColor;
    }

    /**
     * 폴리라인 이미지를 반환한다.
     *
     * @return 설정된 폴리라인 이미지
     */
    public MarkerImage getIcon() {
        return data.mIcon;
    }

    /**
     * 라인 대시 패턴을 반환한다.
     *
     * @return 설정된 대시 패턴
     */
    public int[] getLineDashStyle() {
        return data.mLineDashStyle;
    }

    /**
     * 선의 굵기를 반환한다.
     *
     * @return 설정된 선의 굵기
     */
    public float getLineWidth() {
        return data.mLineWidth;
    }

    /**
     * 폴리라인 지정점들을 반환한다.
     *
     * @return 설정된 폴리라인 지정점 목록의 복사본
     */
    public List<VSMMapPoint> getPoints() {
        return new ArrayList<>(data.mPoints);
    }

    /**
     * 폴리라인 라인 색상을 반환한다.
     *
     * @return 설정된 폴리라인 라인 색상
     */
    public int getStrokeColor() {
        return data.mStrokeColor;
    }

    /**
     * 폴리라인의 너비를 반환한다.
     *
     * @return 설정된 폴리라인 너비
     */
    public float getStrokeWidth() {
        return data.mStrokeWidth;
    }

    /**
     * 폴리라인 채움 색상을 설정한다.
     */
    public void setFillColor(int color) {
        if (data.mFillColor != color) {
            data.mFillColor = color;
            nativeSetFillColor(color);
        }

    }

    /**
     * 폴리라인에 표시될 이미지를 설정한다.
     * @param icon 설정할 이미지
     */
    public void setIcon(MarkerImage icon) {
        // Unlike the other setters, this one calls the native side even when the icon is
        // unchanged.
        data.mIcon = icon;
        nativeSetIcon(icon);
    }

    /**
     * 라인 대시 패턴을 설정한다.
     *
     * @param value 대시 패턴
     */
    public void setLineDashStyle(int[] value) {
        // The pattern is normalized the same way as normalizeDashStyle, so {4,2} becomes
        // {4,2,0,0}, and the caller's array is not kept.
        int[] normalized = copyDashStyle(value);
        for (int i = 0; i < LINE_DASHSTYLE_COUNT; i++) {
            // The first differing entry triggers exactly one native update, and an identical
            // pattern sends nothing.
            if (data.mLineDashStyle[i] != normalized[i]) {
                data.mLineDashStyle = normalized;
                nativeLineDashStyle(data.mLineDashStyle);
                break;
            }
        }
    }

    /**
     * 선의 굵기를 설정한다.
     *
     * @param value 선의 굵기
     */
    public void setLineWidth(float value) {
        // The width is clamped before comparing, so a negative width after a width of 0 sends no
        // native call.
        if (value < 0) {
            value = 0.0f;
        }
        if (data.mLineWidth != value) {
            data.mLineWidth =value;
            nativeSetLineWidth(value);
        }
    }

    /**
     * 폴리라인 지정점을 설정한다.
     *
     * @param points 설정할 폴리라인 지정점 목록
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
     * 폴리라인 라인 색상을 설정한다.
     *
     * @param color 폴리라인 라인 색상
     */
    public void setStrokeColor(int color) {
        if (data.mStrokeColor != color) {
            data.mStrokeColor = color;
            nativeSetStrokeColor(color);
        }
    }

    /**
     * 폴리라인의 너비를 설정한다.
     *
     * @param width 폴리라인 너비
     */
    public void setStrokeWidth(float width) {
        // The width is clamped before comparing, so a negative width after a width of 0 sends no
        // native call.
        if (width < 0) {
            width = 0.0f;
        }
        if (data.mStrokeWidth != width) {
            data.mStrokeWidth = width;
            nativeSetStrokeWidth(width);
        }
    }

    /**
     * Polyline 생성자
     * 기본 렌더링 오더 값을 설정한다.
     */
    public VSMMarkerPolyline(String id) {
        super(id, new MarkerData());
        this.data = (MarkerData)getData();
    }

    /**
     * Used by Builder.create and keeps the builder's data object as this marker's data.
     */
    private VSMMarkerPolyline(String id, MarkerData data){
        super(id, data);
        this.data = data;
    }

    private static int[] copyDashStyle(int[] src) {
        int[] dstArray = new int[LINE_DASHSTYLE_COUNT];
        int counter = (src == null) ? 0 : Math.min(src.length, LINE_DASHSTYLE_COUNT);
        for (int i = 0; i < counter; i++) {
            dstArray[i] = src[i];
        }

        for (int i = counter ; i < LINE_DASHSTYLE_COUNT ; i++) {
            dstArray[i] = 0;
        }

        return dstArray;
    }

    /**
     * @fn : NativeCall
     */
    private native void nativeLineDashStyle(int[] pattern);
    private native void nativeSetFillColor(int color);
    private native void nativeSetIcon(MarkerImage icon);
    private native void nativeSetLineWidth(float width);
    private native void nativeSetPoints(List<VSMMapPoint> points);
    private native void nativeSetStrokeColor(int color);
    private native void nativeSetStrokeWidth(float width);

}
