/*
 * Describes the location marker: a map point with a bearing, a 2D icon with an optional 3D icon,
 * an optional attached 3D model with two name filters, an icon size, a render mode and a guide
 * drawn with a LocationGuideStyle. Configuration flows from the Builder or the public constructor
 * into a MarkerData owned by VSMMarkerBase. Setters store into that data and forward to native
 * methods. Most of them skip the native call when the value is unchanged, while setGuideStyle and
 * setIcon forward on every call.
 */
package com.skt.tmap.vsm.map.marker;

import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapPoint;

public class VSMMarkerLocation extends VSMMarkerBase {
    /**
     * These render modes are stored in MarkerData.mRenderMode; RENDERMODE_GROUND is the default
     * set in MarkerData().
     */
    public static final int RENDERMODE_GROUND = 0;
    public static final int RENDERMODE_BILLBOARD = 1;

    /**
     * This annotation marks the render-mode ints. It declares no elements or meta-annotations, so
     * it places no restriction on the values passed.
     */
    public @interface LOCATION_MARKER_RENDERMODE {

    }

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * This initializer runs after super(id, new MarkerData()), so getData() returns that new
         * MarkerData.
         */
        private final MarkerData markerData = (MarkerData) getData();

        public Builder(String id) {
            super(id, new MarkerData());
        }

        public Builder bearing(float bearing) {
            markerData.mBearing = bearing;
            return this;
        }

        public VSMMarkerLocation create() {
            return new VSMMarkerLocation(mId, markerData);
        }

        public Builder guideStyle(LocationGuideStyle guideStyle) {
            markerData.mGuideStyle = guideStyle;
            return this;
        }

        public Builder icon(MarkerImage icon) {
            // This shorthand clears any 3D icon by passing null as the second argument.
            return icon(icon, null);
        }

        public Builder icon(MarkerImage icon, MarkerImage icon3D) {
            markerData.mIcon = icon;
            markerData.mIcon3D = icon3D;
            return this;
        }

        public Builder iconSize(float width, float height) {
            // Each dimension is set to 0 if negative, independently of the other; for example,
            // iconSize(-5, 20) stores 0 by 20.
            width = width < 0 ? 0.0f : width;
            height = height < 0 ? 0.0f : height;
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            return this;
        }

        public Builder modelFilterOut(String[] modelName) {
            // The array is stored by reference, so later edits to its contents are visible through
            // markerData.
            markerData.mIcon3DModelFilterOut = modelName;
            return this;
        }

        public Builder modelHitBoundsFilterOut(String[] bounds) {
            markerData.mIcon3DModelHitBoundsFilterOut = bounds;
            return this;
        }

        public Builder modelIcon(Marker3DModel modelIcon) {
            markerData.mIcon3DModel = modelIcon;
            return this;
        }

        public Builder position(VSMMapPoint position) {
            // Invalid points are ignored, keeping VSMMapPoint.INVALID or the earlier position.
            if (position.checkValidity(mId))
                markerData.mPosition = position;
            return this;
        }

        public Builder renderMode(@LOCATION_MARKER_RENDERMODE int renderMode) {
            markerData.mRenderMode = renderMode;
            return this;

        }

        public Builder showGuide(boolean showGuide) {
            markerData.mShowGuide = showGuide;
            return this;
        }

    }

    public static class LocationGuideStyle {
        /**
         * These are public mutable defaults; each new LocationGuideStyle gets its own dash array,
         * so editing one instance does not change another.
         */
        public int mLineDash[] = {5, 5, 5, 5};
        public float mLineWidth = 1f;
        public int mFillColor = 0xff3673ee;
        public float mStrokeWidth = 0;
        public int mStrokeColor = 0;
    }

    public static class MarkerData extends MarkerBaseData {
        float mBearing;
        float mIconWidth;
        float mIconHeight;
        VSMMapPoint mPosition;
        MarkerImage mIcon3D;
        // 첨부 3D데이터용 필터
        String mIcon3DModelFilterOut[];
        // 히트테스트 필터
        String mIcon3DModelHitBoundsFilterOut[];
        // 첨부 3D데이터
        Marker3DModel mIcon3DModel;
        LocationGuideStyle mGuideStyle;
        @LOCATION_MARKER_RENDERMODE
        int mRenderMode;
        boolean mShowGuide;
        MarkerImage mIcon;

        public MarkerData() {
            // Render order 8 is higher than the 4 used by the circle and ground markers.
            mRenderOrder = 8;

            mPosition = VSMMapPoint.INVALID;
            mIcon = null;
            mIcon3D = null;
            mIcon3DModel = null;
            mIconWidth = 0.0f;
            mIconHeight = 0.0f;
            mBearing = 0.0f;
            mShowGuide = false;
            // A guide style object exists from the start, and that alone satisfies the
            // icon-or-style part of checkValidity.
            mGuideStyle = new LocationGuideStyle();
            mRenderMode =  RENDERMODE_GROUND;
        }
    }

    private final MarkerData markerData;

    @Override
    public boolean checkValidity() {
        // The marker is valid when the position is non-null and at least one of the icon, the 3D
        // icon or the guide style is non-null; the single & evaluates both sides. It fails only
        // for a null position, or for a null guide style with no icons, as after guideStyle(null)
        // with no icon call.
        boolean isValid = markerData.mPosition != null & (markerData.mIcon != null || markerData.mIcon3D != null || markerData.mGuideStyle!=null );
        if (!isValid) {
            Log.e("VSMMarkerLocation", "id:(" + super.getId() + ") is invalid");
        }
        return isValid;
    }

    /**
     * 회전 각도 세팅.
     *
     * @param bearing 각도
     */
    public void setBearing(float bearing) {
        if (markerData.mBearing != bearing) {
            markerData.mBearing = bearing;
            nativeSetBearing(bearing);
        }
    }

    /**
     * guide style
     */
    public void setGuideStyle(LocationGuideStyle guideStyle) {
        // The style is stored and forwarded on every call with no comparison, so reapplying the
        // same instance after editing its public fields pushes the new values to native.
        markerData.mGuideStyle = guideStyle;
        nativeSetGuideStyle(guideStyle);
    }

    /**
     * 위치 마커 아이콘 변경.
     *
     * @param icon 아이콘
     */
    public void setIcon(MarkerImage icon) {
        // The single-argument form clears the 3D icon.
        setIcon(icon, null);
    }

    public void setIcon(MarkerImage icon, MarkerImage icon3D) {
        markerData.mIcon = icon;
        markerData.mIcon3D = icon3D;
        // Both icons are always forwarded together in one call, even when neither has changed.
        nativeSetIcon(icon, icon3D);
    }

    public void setIconSize(float width, float height) {
        width = width < 0 ? 0.0f : width;
        height = height < 0 ? 0.0f : height;
        // A change in either dimension sends both dimensions to native in one call; identical
        // values make no call.
        if (markerData.mIconWidth != width || markerData.mIconHeight != height) {
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            nativeSetIconSize(width, height);
        }
    }

    /**
     * 위치 마커 위치 변경.
     *
     * @param position 위치
     */
    public void setPosition(VSMMapPoint position) {
        // Any valid point is sent to native even if it is unchanged; invalid points are dropped
        // without a native call.
        if (position.checkValidity(super.getId())) {
            markerData.mPosition = position;
            nativeSetPosition(position);
        }
    }

    /**
     * renderMode 세팅. RENDERMODE_GROUND(0) default, RENDERMODE_BILLBOARD(1)
     *
     * @param renderMode 모드
     */
    public void setRenderMode(@LOCATION_MARKER_RENDERMODE int renderMode) {
        // Any int is accepted; only a change from the stored mode calls native.
        if (markerData.mRenderMode != renderMode) {
            markerData.mRenderMode = renderMode;
            nativeSetRenderMode(renderMode);
        }
    }

    /**
     * normal guide 표시
     */
    public void setShowGuide(boolean showGuide) {
        if (markerData.mShowGuide != showGuide) {
            markerData.mShowGuide = showGuide;
            nativeSetShowGuide(showGuide);


        }

    }

    public void set3DModelFilterOut(String[] modelName) {
        // The arrays are compared by reference, not by contents: passing the same array again
        // after editing it makes no native call, while a new array with equal contents does.
        if (markerData.mIcon3DModelFilterOut != modelName) {
            markerData.mIcon3DModelFilterOut = modelName;
            nativeSet3DModelFilterOut(modelName);
        }
    }

    public void set3DModelHitBoundsFilterOut(String[] bounds) {
        // This uses the same reference comparison as set3DModelFilterOut.
        if (markerData.mIcon3DModelHitBoundsFilterOut != bounds) {
            markerData.mIcon3DModelHitBoundsFilterOut = bounds;
            nativeSet3DModelHitBoundsFilterOut(bounds);
        }
    }

    public void set3DModelIcon(Marker3DModel modelIcon) {
        // The comparison is null-aware: null to null does nothing, while null to a model, or a
        // model to null or to a model it does not equal, stores the value and calls native.
        if (markerData.mIcon3DModel == null ? modelIcon != null : !markerData.mIcon3DModel.equals(modelIcon)) {
            markerData.mIcon3DModel = modelIcon;
            nativeSet3DModelIcon(modelIcon);
        }
    }

    /**
     * 회전 각도
     *
     * @return 회전 각도
     */
    public float getBearing() {
        return markerData.mBearing;
    }


    /**
     * 아이콘 높이
     *
     * @return 사이즈
     */
    public float getIconHeight() {
        return markerData.mIconHeight;
    }


    /**
     * 아이콘 너비
     *
     * @return 사이즈
     */
    public float getIconWidth() {
        return markerData.mIconWidth;
    }

    /**
     * 가이드 스타일
     *
     * @return 가이드스타일
     */
    public LocationGuideStyle getGuideStyle() {
        return markerData.mGuideStyle;
    }

    /**
     * 생성자.
     *
     * @param id 마커 아이디
     */
    public VSMMarkerLocation(final String id) {
        super(id, new MarkerData());
        markerData = (MarkerData) getData();
    }

    /**
     * Builder.create() uses this constructor with the builder's data.
     */
    private VSMMarkerLocation(final String id, final MarkerData data) {
        super(id, data);
        markerData = (MarkerData) getData();
    }

    /**
     * 위치
     *
     * @return 좌표 위치 정보
     */
    public VSMMapPoint getPosition() {
        return markerData.mPosition;
    }

    /**
     * 아이콘
     *
     * @return 아이콘
     */
    public MarkerImage getIcon() {
        return markerData.mIcon;
    }

    /**
     * 3D 아이콘
     *
     * @return 3D 아이콘
     */
    public MarkerImage getIcon3D() {
        return markerData.mIcon3D;
    }

    /**
     * 렌더링 모드 get
     *
     * @return 모드
     */
    @LOCATION_MARKER_RENDERMODE
    public int getRenderMode() {
        return markerData.mRenderMode;
    }

    /**
     * normal guide 표시 여부
     *
     * @return boolean
     */
    public boolean getShowGuide() {
        return markerData.mShowGuide;
    }

    private native void nativeSet3DModelFilterOut(String[] modelName);

    private native void nativeSet3DModelHitBoundsFilterOut(String[] bounds);

    private native void nativeSet3DModelIcon(Marker3DModel modelIcon);

    private native void nativeSetBearing(float bearing);

    private native void nativeSetGuideStyle(LocationGuideStyle guideStyle);

    private native void nativeSetIcon(MarkerImage icon, MarkerImage icon3D);

    private native void nativeSetIconSize(float width, float height);

    private native void nativeSetPosition(VSMMapPoint position);

    private native void nativeSetRenderMode(int renderMode);

    private native void nativeSetShowGuide(boolean showGuide);
}
