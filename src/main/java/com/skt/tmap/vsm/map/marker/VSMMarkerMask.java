package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @brief Marker에 Shaded Polygon 효과를 적용하는 MARKER MASK
 */
public class VSMMarkerMask extends VSMMarkerBase
{
    /**
     * Upper bound on mask items, checked in both the Builder and the instance addMask before an
     * item is stored.
     */
    private final static int MARKER_MASK_ITEM_MAX_COUNT = 5;
    /**
     * Guards mItems for getMask, getMasks, addMask and removeMask. getOutsideColor and
     * setOutsideColor do not take it.
     */
    private final Object lock = new Object();
    private final MarkerData data;

    public static class MarkerData extends MarkerBaseData
    {
        final LinkedHashMap<String, MaskBase> mItems;
        int mOutsideColor;
        // CONSTRUCTOR
        public MarkerData()
        {
            mRenderOrder = 8;

            // Keyed by item id, so ids are unique per marker. Insertion order is kept, so getMasks
            // and create visit items in the order they were added.
            mItems = new LinkedHashMap<>();
            mOutsideColor = Color.BLACK;
        }

        public List<MaskBase> maskItems()
        {
            // Returns a copy, so callers changing the list do not change mItems.
            return new ArrayList<>(mItems.values());
        }
    }

    /**
     * 빌더를 획득한다.
     */
    public static class Builder extends VSMMarkerBase.Builder<Builder>
    {
        private final MarkerData data;

        /**
         * VSMMarkerMask build를 위한 생성자
         * @param id VSMMarkerMask의 식별 ID
         */
        public Builder(String id)
        {
            super(id, new MarkerData());

            data = (MarkerData)getData();
        }

        /**
         * Mask Item을 추가한다.
         *
         * @param item mask item
         */
        public Builder addMask(MaskBase item)
        {
            // Only a duplicate id throws. An item added once the size bound is passed, or one
            // failing checkMaskValidity, is dropped with no error.
            if (data.mItems.containsKey(item.getId())) {
                throw new IllegalStateException("marker has the same mask item.");
            }
            else if (data.mItems.size() < MARKER_MASK_ITEM_MAX_COUNT) {
                if (item.checkMaskValidity()) {
                    data.mItems.put(item.getId(), item);
                }
            }
            return this;
        }

        /**
         * 빌더의 오브젝트를 생성하고 이전에 설정한 옵션들을 적용한다.
         */
        public VSMMarkerMask create()
        {
            // Items are attached only here, because attach needs the marker instance. Nothing is
            // sent to native for builder-added items at this point.
            VSMMarkerMask mask = new VSMMarkerMask(mId, data);
            for (MaskBase item : data.mItems.values()) {
                item.attach(mask);
            }
            return mask;
        }

        /**
         * Mask의 외부 색상을 설정한다. 지정한 색상이 Mask Item의 그림자 색으로 적용된다.
         *
         * @param color 설정할 외부 색상
         * @return 빌더의 참조값
         */
        public Builder outsideColor(int color)
        {
            data.mOutsideColor = color;
            return this;
        }
    }

    /**
     * VSMMarkerMask의 생성자
     *
     * @param id VSMMarker들의 식별 ID
     */
    public VSMMarkerMask(String id)
    {
        super(id, new MarkerData());

        data = (MarkerData)getData();
    }

    /*
     * @brief VSMMarker 속성에 접근한다.
     * ==========================================================================
     */
    // CHECK: 데이터 유효 성 체크
    /**
     * VSMMarkerMask가 사용가능한지 검사한다.(MarkerMask Item이 Map에 추가되기 전에 호출해야 한다)
     */
    @Override
    public boolean checkValidity()
    {
        // A mask marker with no items is never valid.
        boolean isValid = !data.mItems.isEmpty();
        if (!isValid) {
            Log.e("VSMMarkerMask", "id:(" + super.getId() + ") is invalid");
        }

        return isValid;
    }

    /**
     * VSMMarker에 추가되어 있는 해당 Mask Item을 반환한다.
     * @param id 검색하고자 하는 Mask Item의 고유 id
     * @return id 값에 해당하는 MaskBase의 참조 값
     */
    public MaskBase getMask(String id)
    {
        MaskBase item = null;

        synchronized (lock) {
            item = data.mItems.get(id);
        }

        return item;
    }

    /**
     * VSMMarkerMask에 속하는 Mask Item 리스트를 반환한다.
     *
     * @return Mask Item 리스트
     */
    public List<MaskBase> getMasks()
    {
        List<MaskBase> list = null;

        synchronized (lock) {
            list = new ArrayList<>(data.mItems.values());
        }

        return list;
    }

    /**
     * VSMMarkerMask의 외부 색상을 반환한다. 지정한 색상이 Mask Item의 그림자 색으로 반환된다.
     * @return mask outside color
     */
    public int getOutsideColor()
    {
        return data.mOutsideColor;
    }

    /**
     * VSMMarkerMask에 속하는 Mask Item을 추가한다.
     *
     * @param item Mask Item
     */
    public void addMask(MaskBase item)
    {
        if (data.mItems.containsKey(item.getId())) {
            throw new IllegalStateException("marker has the same mask item.");
        }
        else {
            synchronized(lock) {
                // Past the bound the call returns quietly, with nothing attached or sent to
                // native.
                if (data.mItems.size() >= MARKER_MASK_ITEM_MAX_COUNT) {
                    return;
                }

                if (item.checkMaskValidity()) {
                    // The item is attached and stored before nativeAddMask, so the Java side
                    // already holds it when the native add runs.
                    item.attach(this);
                    data.mItems.put(item.getId(), item);
                    nativeAddMask(item);
                }
            }
        }
    }

    /**
     * VSMMarkerMask에 속하는 Mask를 제거한다.
     *
     * @param id Mask Item 식별 ID
     */
    public void removeMask(String id)
    {
        // An unknown id throws rather than being ignored.
        MaskBase item = data.mItems.get(id);
        if (item == null) {
            throw new IllegalStateException("marker doesn't have this item.");
        }
        else {
            synchronized(lock) {
                // Detach, remove and the native call run under one lock, so getMask and getMasks
                // never see the item half-removed.
                item.detach(this);
                data.mItems.remove(item.getId());
                nativeRemoveMask(id);
            }
        }
    }

    /**
     * VSMMarkerMask의 외부 색상을 설정한다. 지정한 색상이 Mask Item의 그림자 색으로 적용된다.
     * @param color 설정할 외부 색상
     */
    public void setOutsideColor(int color)
    {
        // Native is updated only when the color actually changes.
        if (data.mOutsideColor != color) {
            data.mOutsideColor = color;
            nativeSetOutsideColor(color);
        }
    }

    // native methods
    private native void nativeSetOutsideColor(int color);
    private native void nativeAddMask(MaskBase maskItem);
    private native void nativeRemoveMask(String id);

    /**
     * 메소드 체이닝 패턴을 이용해서 마스크 마커를 생성했을 경우 사용되는 생성자
     *
     * @param id VSMMarkerMask의 고유번호
     * @param data {@link VSMMarkerMask.MarkerData} 형태로 저장된 마커 정보
     *
     */
    private VSMMarkerMask(String id, MarkerData data)
    {
        super(id, data);

        this.data = data;
    }
}
