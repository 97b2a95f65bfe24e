/*
 * Describes an image laid flat over a rectangular map area given by VSMMapBounds. The Builder or
 * the public constructor fills a MarkerData that is passed to VSMMarkerBase. Setters then update
 * that data and push the change to native code, and the getters read it back.
 */
package com.skt.tmap.vsm.map.marker;

import android.util.Log;

import com.skt.tmap.vsm.data.VSMMapBounds;

public class VSMMarkerGround extends VSMMarkerBase {

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * This initializer runs after super(id, new MarkerData()) returns, so getData() yields the
         * MarkerData created in the constructor.
         */
        private final MarkerData markerData = (MarkerData) getData();

        public Builder(String id) {
            super(id, new MarkerData());
        }

        public Builder bounds(VSMMapBounds mapBounds) {
            // Invalid bounds are ignored, and the default VSMMapBounds.INVALID or the earlier
            // bounds stay.
            if (mapBounds.checkValidity(mId))
                markerData.mBounds = mapBounds;
            return this;
        }

        public VSMMarkerGround create() {
            return new VSMMarkerGround(mId, markerData);
        }

        public Builder image(MarkerImage image) {
            markerData.mImage = image;
            return this;
        }
    }

    public static class MarkerData extends MarkerBaseData {
        MarkerImage mImage;
        VSMMapBounds mBounds;

        public MarkerData() {
            mRenderOrder = 4;

            mBounds = VSMMapBounds.INVALID;
        }
    }

    private final MarkerData markerData;

    @Override
    public boolean checkValidity() {
        // Only null bounds fail; the image is not checked, so a ground marker without an image
        // still passes.
        boolean isValid = markerData.mBounds != null;
        if (!isValid) {
            Log.e("VSMMarkerGround", "id:(" + super.getId() + ") is invalid");
        }
        return isValid;
    }

    /**
     * 맵 오버레이 영역 변경.
     *
     * @param bounds 오버레이 영역
     */
    public void setBounds(VSMMapBounds bounds) {
        // Invalid bounds are dropped and nothing reaches native; valid bounds are always sent,
        // even when they equal the current ones.
        if (bounds.checkValidity(super.getId())) {
            markerData.mBounds = bounds;
            nativeSetBounds(bounds);
        }
    }

    /**
     * 맵 오버레이에 설정할 이미지 변경.
     *
     * @param image 이미지
     */
    public void setImage(MarkerImage image) {
        // There is no comparison and no null check: every call, including one with null, replaces
        // the image and calls native.
        markerData.mImage = image;
        nativeSetImage(image);
    }

    /**
     * 지도의 그라운드 오버레이 영역
     *
     * @return 오버레이 영역
     */
    public VSMMapBounds getBounds() {
        return markerData.mBounds;
    }

    /**
     * 오버레이 이미지.
     *
     * @return 이미지
     */
    public MarkerImage getImage() {
        return markerData.mImage;
    }

    private VSMMarkerGround(final String id, final MarkerData data) {
        super(id, data);
        markerData = (MarkerData) getData();
    }

    /**
     * 생성자.
     *
     * @param id 마커 아이디
     */
    public VSMMarkerGround(final String id) {
        super(id, new MarkerData());
        markerData = (MarkerData) getData();
    }

    private native void nativeSetBounds(VSMMapBounds bounds);

    private native void nativeSetImage(MarkerImage image);
}
