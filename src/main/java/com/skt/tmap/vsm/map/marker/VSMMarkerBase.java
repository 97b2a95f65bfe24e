package com.skt.tmap.vsm.map.marker;

import android.util.Log;

/**
 * <pre>
 * VSMMarkerBase 클래스
 * </pre>
 */
public class VSMMarkerBase {

    /**
     * 리소스 렌더링 순서 - 2D 리소스 이전
     */
    public static final int RENDERING_ORDER_BEFORE_2D = 0;
    /**
     * 리소스 렌더링 순서 - 2D 리소스와 3D 리소스 사이
     */
    public static final int RENDERING_ORDER_AFTER_2D = 1;
    /**
     * 리소스 렌더링 순서 - 3D 리소스 이전
     */
    public static final int RENDERING_ORDER_BEFORE_3D = 2;
    /**
     * 리소스 렌더링 순서 - 3D 리소스 다음
     */
    public static final int RENDERING_ORDER_AFTER_3D = 3;
    /**
     * 리소스 렌더링 순서 - POI 리소스 이전
     */
    public static final int RENDERING_ORDER_BEFORE_POI = 4;
    /**
     * 리소스 렌더링 순서 - POI 리소스와 Point Marker 사이
     */
    public static final int RENDERING_ORDER_AFTER_POI = 5;
    /**
     * 리소스 렌더링 순서 - PointMarker 리소스 이전
     */
    public static final int RENDERING_ORDER_BEFORE_POINT_MARKER = 6;
    /**
     * 리소스 렌더링 순서 - PointMarker 리소스와 Marker 사이
     */
    public static final int RENDERING_ORDER_POINT_MARKER = 7;
    /**
     * 리소스 렌더링 순서 - PointMarker 리소스 이후
     */
    public static final int RENDERING_ORDER_AFTER_POINT_MARKER = 8;

    /**
     * These bounds are the range that view levels are clamped to, both in the builder and in
     * setViewLevel.
     */
    public static final int DEFAULT_MIN_VIEWLEVEL = 0;
    public static final int DEFAULT_MAX_VIEWLEVEL = 23;
    /**
     * 마커 ID
     */
    private final String mId;
    /**
     * 마커 데이터
     */
    private final MarkerBaseData mData;
    /**
     * 사용자가 덧붙이는 Tag
     */
    private Object mTag;

    /**
     * Native 객체의 포인터 주소
     */
    private long mNativeClass;

    /**
     * @param id 마커 ID
     * @param data 마커 데이터
     */
    public VSMMarkerBase(String id, MarkerBaseData data) {
        // A null id is rejected at construction, so getId() never returns null.
        if (id == null) {
            throw new NullPointerException("marker id is null!");
        }
        mId = id;
        // The data object is kept as given. A builder that passed it in shares it with this
        // marker.
        mData = data;
    }

    /**
     * 객체 제거
     */
    public void remove2() {
        // Resetting the handle to 0 makes repeated calls a no-op and stops finalize() from
        // warning.
        if (mNativeClass != 0) {
            nativeRemove();
            mNativeClass = 0;
        }
    }

    /**
     * <pre>
     * Native 서비스에 적용하기 전 클라이언트 실수 방지하기 위한
     * 유효성 확인 함수.
     * 조건이 맞지 않을 경우 예외를 발생하지 않고 로그만 남도록 한다.
     * </pre>
     *
     * @return 유효성 성공 시 true
     */
    public boolean checkValidity() {
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    @SuppressWarnings("Finalize")
    @Override
    public void finalize() throws Throwable {
        try {
            // This only logs when remove2() was never called. The native object is not released
            // here.
            if (mNativeClass != 0) {
                Log.w("VSMMarkerBase", "finalized without remove()!");
            }
        } finally {
            // Runs in finally so the superclass finalizer runs even if logging throws.
            super.finalize();
        }
    }

    /**
     * mData 반환
     *
     * @return MarkerBaseData
     */
    public MarkerBaseData getData() {
        return mData;
    }

    /**
     * mId 반환
     *
     * @return String
     */
    public String getId() {
        return mId;
    }

    /**
     * @return 리소스의 렌더링이 끝나는 상한 레벨이 설정되어 있지 않으면 최대값(23)을 리턴.
     */
    public int getMaxViewLevel() {
        return mData.mMaxViewLevel;
    }

    /**
     * @return 리소스가 렌더링되기 시작하는 하한 레벨이 설정되어 있지 않으면 최소값(0)을 리턴.
     */
    public int getMinViewLevel() {
        return mData.mMinViewLevel;
    }

    /**
     * @return ID (Native Object ID)
     */
    public int getObjectId() {
        // Asks the native side on every call. The value is not cached in Java.
        return nativeGetId();
    }

    /** @return 렌더링 순서 */
    public int getRenderOrder() {
        return mData.mRenderOrder;
    }

    /**
     * @return 디스플레이 순위
     */
    public float getShowPriority() {
        return mData.mShowPriority;
    }

    /**
     * 사용자가 설정해놓은 tag Object 얻기
     *
     * @return Object
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * 해당 마커가 선택 상태인지 반환
     * @return 선택 상태
     */
    public boolean isSelected() { return mData.mClicked; }

    /**
     * @return 이벤트 수신 여부
     */
    public boolean isTouchable() {
        return mData.mTouchable;
    }

    /**
     * 마커 리소스의 렌더러블 상태 반환.
     *
     * @return 가시화 상태
     */
    public boolean isVisible() {
        return mData.mVisible;
    }

    /**
     * 마커 선택/비선택 상태 변경
     * @param clicked 선택/비선택
     */
    public void setClicked(boolean clicked) {
        // The listener fires only on an actual change. Selection is tracked only in Java; there is
        // no native call.
        if (mData.mClicked != clicked) {
            mData.mClicked = clicked;
            if (mData.mClickedListener != null) {
                mData.mClickedListener.OnSelectionChanged(clicked);
            }
        }
    }

    /**
     * <pre>
     * 리소스 렌더링 순서 설정.
     * 2D/3D 리소스의 순서를 표현하기 위한 렌더 우선순위 설정.
     * </pre>
     *
     * @param renderOrder 타입 선택
     */
    public void setRenderOrder(@MARKER_RENDERING_ORDER int renderOrder) {
        // The native side is updated only when the order changes. The value itself is not
        // range-checked.
        if (renderOrder != mData.mRenderOrder) {
            mData.mRenderOrder = renderOrder;
            nativeSetRenderOrder(renderOrder);
        }
    }

    /**
     * Passing null removes the listener.
     */
    public void setSelectionChangedListener(OnSelectionChangedListener listener) {
        mData.mClickedListener = listener;
    }

    /**
     * 렌더링 순위 설정.
     * 순위를 설정해서 공간상 다른 마크들과 위치 겹침 시 가려야 할 경우 처리
     *
     * @param priority Show priority 설정.
     */
    public void setShowPriority(float priority) {
        // Plain float comparison: setting the same priority again skips the native call.
        if (priority != mData.mShowPriority) {
            mData.mShowPriority = priority;
            nativeSetShowPriority(priority);
        }
    }

    /**
     * 사용자가 지정해놓은 tag Object set
     *
     * @param tag Object
     */
    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * 터치 이벤트 수신 여부 설정.
     *
     * @param touchable event in/out
     */
    public void setTouchable(boolean touchable) {
        // The native side is called only when the flag flips.
        if (mData.mTouchable != touchable) {
            mData.mTouchable = touchable;
            nativeSetTouchable(touchable);
        }
    }

    /**
     * <pre>
     * 마커 렌더링 레벨 범위 갱신.
     * </pre>
     *
     * @param minViewLevel 리소스가 렌더링되기 시작하는 하한 레벨, 0(이상), 23(이하)
     * @param maxViewLevel 리소스가 렌더링되기 종료되는 상한 레벨, 0(이상), 23(이하)
     */
    public void setViewLevel(int minViewLevel, int maxViewLevel) {

        if (mData.mMinViewLevel != minViewLevel || mData.mMaxViewLevel != maxViewLevel) {
            mData.mMinViewLevel = VSMMarkerConstants.markerClamp(minViewLevel, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
            mData.mMaxViewLevel = VSMMarkerConstants.markerClamp(maxViewLevel, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);

            nativeSetViewLevel(minViewLevel, maxViewLevel);
        }
    }

    /**
     * 렌더러블 상태 갱신.
     *
     * @param visible 리소스를 가시화할 것인지 여부 설정
     */
    public void setVisible(boolean visible) {
        // The native side is called only when visibility flips.
        if (mData.mVisible != visible) {
            mData.mVisible = visible;
            nativeSetVisible(visible);
        }
    }

    // api
    /**
     * Native 객체를 삭제 요청.
     */
    private native void nativeRemove();

    /**
     * @return Native Object ID
     */
    private native int nativeGetId();

    /**
     * @param renderOrder 타입 선택
     */
    private native void nativeSetRenderOrder(int renderOrder);

    /**
     * @param priority Show priority 설정.
     */
    private native void nativeSetShowPriority(float priority);

    /**
     * @param touchable event in/out
     */
    private native void nativeSetTouchable(boolean touchable);

    /**
     * @param minViewLevel 리소스가 렌더링되기 시작하는 하한 레벨
     * @param maxViewLevel 리소스가 렌더링되기 종료되는 상한 레벨
     */
    private native void nativeSetViewLevel(int minViewLevel, int maxViewLevel);

    /**
     * @param visible 리소스를 가시화할 것인지 여부 설정
     */
    private native void nativeSetVisible(boolean visible);
    /**
     * 마커 객체 정의를 위한 Data 홀더.
     */
    public static class MarkerBaseData {
        boolean mVisible = true;
        boolean mTouchable = true;

        boolean mClicked = false;

        /**
         * Defaults: priority 9999 and render order RENDERING_ORDER_POINT_MARKER (7), across the
         * full level range 0..23.
         */
        float mShowPriority = 9999.0f;
        int mRenderOrder = RENDERING_ORDER_POINT_MARKER;
        int mMinViewLevel = DEFAULT_MIN_VIEWLEVEL;
        int mMaxViewLevel = DEFAULT_MAX_VIEWLEVEL;

        /**
         * A null listener means selection changes notify no one.
         */
        OnSelectionChangedListener mClickedListener = null;
    }

    @SuppressWarnings("unused")
    public interface OnSelectionChangedListener {
        void OnSelectionChanged(boolean clicked);
    }

    /**
     * 렌더링 순서 - MARKER_RENDERING_ORDER
     */
    public @interface MARKER_RENDERING_ORDER {
    }

    /**
     * 마커 빌더 추상 클래스
     *
     * @param <T> 빌더 타입
     */
    public abstract static class Builder<T extends Builder> {
        /**
         * 마커 ID
         */
        protected final String mId;
        /**
         * 빌더용 데이터 홀더
         */
        protected final MarkerBaseData mData;

        /**
         * @param id 마커 ID
         * @param data 마커 데이터
         */
        public Builder(String id, MarkerBaseData data) {
            // Subclasses supply their own data holder. The marker built from it shares this same
            // object.
            this.mId = id;
            this.mData = data;
        }

        /**
         * @return getter data
         */
        public MarkerBaseData getData() {
            return mData;
        }

        /**
         * @param mRenderOrder render order
         * @return Builder
         */
        public T renderOrder(@MARKER_RENDERING_ORDER int mRenderOrder) {
            // Stored without any range check, unlike view levels.
            mData.mRenderOrder = mRenderOrder;
            // The unchecked cast returns the concrete builder type for chaining. A subclass must
            // name itself as T, or the caller's assignment fails at run time.
            return (T) this;
        }

        /**
         * @param mClickedListener mClickedListener
         * @return Builder
         */
        public T selectionChangedListener(OnSelectionChangedListener mClickedListener) {
            mData.mClickedListener = mClickedListener;
            return (T) this;
        }

        /**
         * @param mShowPriority 렌더링 순위(디스플레이)
         * @return Builder
         */
        public T showPriority(float mShowPriority) {
            // Any float is accepted. There is no clamping.
            mData.mShowPriority = mShowPriority;
            return (T) this;
        }

        /**
         * @param mTouchable 터치 이벤트 수신 여부
         * @return Builder
         */
        public T touchable(boolean mTouchable) {
            mData.mTouchable = mTouchable;
            return (T) this;
        }

        /**
         * @param mMinViewLevel 리소스가 렌더링되기 시작하는 하한 레벨
         * @param mMaxViewLevel 리소스가 렌더링되기 종료되는 상한 레벨
         * @return Builder
         */
        public T viewLevel(int mMinViewLevel, int mMaxViewLevel) {
            // Each bound goes through markerClamp with 0 and 23 on its own. A min larger than the
            // max is not reordered.
            mData.mMinViewLevel = VSMMarkerConstants.markerClamp(mMinViewLevel, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
            mData.mMaxViewLevel = VSMMarkerConstants.markerClamp(mMaxViewLevel, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
            return (T) this;
        }

        /**
         * 마커 리소스의 렌더러블 상태 설정.
         *
         * @param mVisible 가시화 상태
         * @return Builder
         */
        public T visible(boolean mVisible) {
            mData.mVisible = mVisible;
            return (T) this;
        }

    }
}
