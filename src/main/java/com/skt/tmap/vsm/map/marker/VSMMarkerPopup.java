package com.skt.tmap.vsm.map.marker;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Popup 마커 클래스
 * 
 * Popup 마커는 아래와 같은 속성을 지닌다.
 * 
 * - 위치
 * - 표시 정보 (이미지,회전 각도,투명도,스케일)
 * - 우선 순위
 * - 터치 가능 여부
 * - POI Layer 에 겹침 여부
 * - 가려짐 여부
 */
public class VSMMarkerPopup extends VSMMarkerBase {
    /* 마커 생성 데이터 */
    public static class MarkerData extends VSMMarkerBase.MarkerBaseData {
        /**
         * 위치
         * 
         * 기본값 {@code Mapbase Point(0.0; 0.0)}
         */
        private VSMMapPoint mPosition = new VSMMapPoint(0.0d, 0.0d);
        /**
         * 코너 위치 (width, height 기준 정규화 값)
         * 
         * 기본값 {@code Point(1.0f; 0.5f)}
         */
        private float mViewAnchorX = 1.0f, mViewAnchorY = 0.5f;
        /**
         * 코너 좌표 오프셋
         * 
         * 기본값 {@code Point(0.0f; 0.0f)}
         */
        private float mViewOffsetX = 0.0f, mViewOffsetY = 0.0f;
        /**
         * 화면단위의 width,height
         * 맵상의 Zoom 정보에 따라 변경되지 않는 값이 되어야 한다.
         * 
         * 기본값 {@code Vector(-1.0f; -1.0f)}
         */
        private float mViewDisplayWidth = -1.0f, mViewDisplayHeight = -1.0f;
        /**
         * 표시될 화면 이미지
         * 
         * 기본값 {@code null}
         */
        private MarkerImage mViewImage = null;
        /**
         * 팝업이 POI 레이어 위에 표출되는지 여부 [ true: POI Layer 위 / false: POI Layer 아래 ]
         * 
         * 기본값 {@code false}
         */
        private boolean mCoverPoi = false;
        /**
         * 겹침 판단 여부 (true: VSM Popup 끼리 겹침 판단함 / false: VSM Popup 끼리 겹침 판단하지 않음 )
         * 
         * 기본값 {@code false}
         */
        private boolean mOverlapTestEnabled = false;
        /**
         * 애니메이션 실행 여부
         * 
         * 기본값 {@code true}
         */
        private boolean mAnimationEnabled = true;

        /**
         * cg 원근애니메이션 여부
         * 
         * 기본값 {@code false}
         */
        private boolean mPerspectiveEnabled = false;
        /**
         * 이미지 사이즈 고정 유무
         * 
         * 기본값 {@code true}
         */
        private boolean mBlockViewBitmapScale = true;
        /**
         * 레벨 <br>
         * 
         * 기본값 {@code 0}
         */
        private int mGrade = 0;
        /**
         * CG 라벨 스케일
         * 
         * 기본값 {@code 1.0f}
         */
        private float mScale = 1.0f;
        /**
         * 고도
         * 
         * 기본값 {@code 0.0f}
         */
        private float mAltitudeMeter = 0.0f;
        /**
         * 마커의 투명도
         * 
         * <p>
         * [0.0f, 1.0f] 구간
         * </p>
         * 
         * 기본값 {@code 1.0f}
         */
        private float mAlpha = 1.0f;
        /**
         * 회전각 (degree)
         * 
         * 기본값 {@code 0.0f}
         */
        private float mRotation = 0.0f;
        /**
         * 맵 우선순위 겹침여부
         * 
         * 기본값 {@code false}
         */
        private boolean mInsideScreen = false;
        /**
         * Popup 변경 요구에 대하여 한 프레임만 적용 유무 설정
         * 
         * 기본값 {@code false}
         */
        private boolean mInsideScreenOnetime = false;
        /**
         * FixedPopup 일 경우 사용되는 후보기 설정값
         */
        private List<PopupPlacement> mPlacements = new ArrayList<PopupPlacement>();

        /**
         * Popups start out untouched by touch and with show priority 0, overriding the base
         * defaults.
         */
        public MarkerData() {
            mTouchable = false;
            mShowPriority = 0.0f;
        }
    }

    /* 마커 생성 도우미 빌더 */
    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * Field initializers run after the superclass constructor, so getData() already returns
         * the MarkerData passed to super(). The cast holds only while that constructor argument
         * stays a MarkerData.
         */
        private final MarkerData markerData = (MarkerData) getData();

        /**
         * 기본 생성 데이터 설정하여 빌더 인스턴스 초기화
         * 
         * [mTouchable] = {@code false}
         * 
         * [mShowPriority] = {@code 0.0f}
         * 
         * [mPosition] = {@code Mapbase Point(0.0; 0.0)}
         * 
         * [ViewAnchor] = {@code Point(1.0f; 0.5f)}
         * 
         * [ViewOffset] = {@code Point(0.0f; 0.0f)}
         * 
         * [ViewDisplaySize] = {@code Vector(-1.0f; -1.0f)}
         * 
         * [mViewImage] = {@code null}
         * 
         * [mCoverPoi] = {@code false}
         * 
         * [mOverlapTestEnabled] = {@code false}
         * 
         * [mAnimationEnabled] = {@code true}
         * 
         * [mPerspectiveEnabled] = {@code false}
         * 
         * [mBlockViewBitmapScale] = {@code true}  
         * 
         * [mGrade] = {@code 0}
         * 
         * [mScale] = {@code 1.0f}
         * 
         * [mAltitudeMeter] = {@code 0.0f}
         * 
         * [mAlpha] = {@code 1.0f}
         * 
         * [mRotation] = {@code 0.0f}
         * 
         * [mInsideScreen] = {@code false}
         * 
         * [mInsideScreenOnetime] = {@code false}
         * 
         * @param id Popup 마커의 아이디
         */
        public Builder(String id) {
            // Each builder owns a fresh MarkerData. create() hands that same object to the marker,
            // so the builder should not be reused after create().
            super(id, new MarkerData());
        }

        /**
         * 고도 매개변수 [altitude] 를 [markerData.mAltitudeMeter] 에 설정
         * 
         * @param altitude 고도 매개변수
         * @return 설정 후 Builder 객체 자신
         */
        public Builder altitude(float altitude) {
            markerData.mAltitudeMeter = altitude;
            return this;
        }

        /**
         * [markerData.mAnimationEnabled] 에 파라미터 [enabled] 를 설정 <br>
         * 애니메이션 실행 여부를 선택한다. <br>
         * 
         * @param enabled 애니메이션 실행 여부
         * @return 설정 후 Builder 객체 자신
         */
        public Builder animationEnabled(boolean enabled) {
            markerData.mAnimationEnabled = enabled;
            return this;
        }
        
        /**
         * Sets whether the image size is fixed. The value is stored as given.
         */
        public Builder blockViewBitmapScale(boolean enabled) {
            markerData.mBlockViewBitmapScale = enabled;
            return this;
        }

        /**
         * 표시 정보의 알파 값 [alpha] 를 설정 저장 <br>
         * 
         * @param alpha 알파 값
         * @return 설정 후 Builder 객체 자신
         */
        public Builder alpha(float alpha) {
            VSMMarkerConstants.markerClamp(alpha, 0.0f, 1.0f);

            markerData.mAlpha = alpha;

            return this;
        }

        /**
         * POI Layer 위에 표출되는지 여부 설정 <br>
         * 
         * @param coverPoi 표출되는지 여부 값
         * @return 설정 후 Builder 객체 자신
         */
        public Builder coverPoi(boolean coverPoi) {
            markerData.mCoverPoi = coverPoi;
            return this;
        }

        /**
         * 필요한 정보들로 Popup 마커 생성하기 <br>
         * 
         * @return 현재 내부 저장된 생성데이터를 바탕으로 생성한 Popup 마커 객체를 반환
         */
        public VSMMarkerPopup create() {
            // The popup shares markerData with this builder rather than copying it.
            return new VSMMarkerPopup(mId, markerData);
        }

        /**
         * Popup 의 grade(계급) 설정
         * 
         * @param grade Popup 의 grade 값
         * @return 변경 후 Builder 객체 자신
         */
        public Builder grade(int grade) {
            markerData.mGrade = grade;
            return this;
        }

        /**
         * 화면내 정지될 것인지 유무 설정.
         * 
         * @param inside 화면내 정지 여부
         * @param onetimeSet 파라메터 전달값을 한 프레임만 적용시킨다.
         * @return 변경 후 {@link VSMMarkerPopup.Builder} 객체 자신
         */
        public Builder insideScreen(boolean inside, boolean onetimeSet) {
            // Both values are kept as given. The one-frame flag is stored here, whereas
            // setInsideScreen() does not store it.
            markerData.mInsideScreen = inside;
            markerData.mInsideScreenOnetime = onetimeSet;
            return this;
        }

        /**
         * [markerData.mOverlapTestEnabled] 에 파라미터 [enabled] 를 설정
         * 
         * @param enabled VSM Popup 끼리 겹침 판단함 여부
         * @return 설정 후 Builder 객체 자신
         */
        public Builder overlapTestEnabled(boolean enabled) {
            markerData.mOverlapTestEnabled = enabled;
            return this;
        }

        /**
         * [markerData.mPerspectiveEnabled] 에 파라미터 [enabled] 를 설정 <br>
         * 
         * @param enabled CG 연출 애니메이션 정책 >> true: CG 모드의 원근 애니메이션 / false: 2D 모드의 애니메이션
         * @return 설정 후 Builder 객체 자신
         */
        public Builder perspectiveEnabled(boolean enabled) {
            markerData.mPerspectiveEnabled = enabled;
            return this;
        }

        /**
         * 후보기 설정
         * 
         * @param placements 후보기 값
         * @return 설정 후 Builder 객체 자신
         */
        public Builder placements(PopupPlacement... placements) {
            // Fixed-size list backed by the array, as in setPlacements(). No arguments leave it
            // empty, and then checkValidity() needs a view image.
            markerData.mPlacements = Arrays.asList(placements);

            return this;
        }

        /**
         * [markerData.mPosition] 에 파라미터 [position] 를 설정
         * 
         * @param position 새 위치
         * @return 설정 후 Builder 객체 자신
         */
        public Builder position(VSMMapPoint position) {
            // An invalid position leaves the default (0.0, 0.0) or the previously set value in
            // place.
            if (position.checkValidity(mId)) {
                markerData.mPosition = position;
            }
            return this;
        }

        /**
         * 회전 각 [rotation] 설정 <br>
         * 
         * @param rotation 회전 각 값
         * @return 설정 후 Builder 객체 자신
         */
        public Builder rotation(float rotation) {
            markerData.mRotation = rotation;
            return this;
        }

        /**
         * [markerData.mScale] 에 scale 크기 비율 값 [scale] 을 설정 <br>
         * 음수 값은 {@code 0.0f} 으로 설정된다. <br>
         * 
         * @param scale scale 할 비율 값
         * @return 설정 후 Builder 객체 자신
         */
        public Builder scale(float scale) {
            // Negative values become 0. NaN passes through because NaN < 0 is false.
            scale = scale < 0 ? 0 : scale;

            markerData.mScale = scale;

            return this;
        }

        /**
         * 정규화된 화면 코너의 위치 [x], [y] 를 [markerData.mViewAnchor] 에 설정
         * 
         * @param x 앵커 x 좌표
         * @param y 앵커 y 좌표
         * @return 변경된 Builder 객체 자신
         */
        public Builder viewAnchor(float x, float y) {
            markerData.mViewAnchorX = x;
            markerData.mViewAnchorY = y;
            return this;
        }

        /**
         * [markerData.mViewDisplayWidth|Height] 에 파라미터 [width|height] 를 설정.
         * 음수 값은 {@code 0.0f} 으로 설정된다.
         * 
         * @param width 너비
         * @param height 높이
         * @return 설정 후 {@link VSMMarkerPopup.Builder} 객체 자신
         */
        public Builder viewDisplaySize(float width, float height) {
            // Clamping keeps values from being -1, which stops viewImage() from later replacing
            // this size with the image size.
            width = width < 0.0f ? 0.0f : width;
            height = height < 0.0f ? 0.0f : height;

            markerData.mViewDisplayWidth = width;
            markerData.mViewDisplayHeight = height;

            return this;
        }

        /**
         * [markerData.mViewImage] 에 파라미터 [loadedImage] 의 비트맵이 널이 아닐 시 이미지를 설정
         * 
         * @param loadedImage 새 이미지 객체
         * @return 설정 후 Builder 객체 자신
         */
        public Builder viewImage(MarkerImage loadedImage) {
            // An image whose bitmap is null is ignored, so an earlier image, or null, stays in
            // place.
            if (loadedImage.mBitmap != null) {
                markerData.mViewImage = loadedImage;

                // -1 means the size is still unset. viewDisplaySize() clamps negatives to 0, so
                // once it has been called the image no longer sets the size. Calling it after
                // viewImage() overwrites the derived size either way.
                if ((markerData.mViewDisplayWidth == -1.0f) || (markerData.mViewDisplayHeight == -1.0f)) {
                    // 160 is the Android baseline density, so this converts bitmap pixels to
                    // density-independent units. Example: 200x100 px at 320 dpi gives a ratio of
                    // 0.5 and a size of 100x50. Unlike setViewImage(), this result is not rounded,
                    // so 75 px at 320 dpi stays 37.5.
                    float densityRatio = 160.0f / (float) markerData.mViewImage.mBitmap.getDensity();

                    markerData.mViewDisplayWidth = markerData.mViewImage.mBitmap.getWidth() * densityRatio;
                    markerData.mViewDisplayHeight = markerData.mViewImage.mBitmap.getHeight() * densityRatio;
                }
            }

            return this;
        }

        /**
         * 새 이미지를 [view] 객체로 변환된 이미지를 설정
         * 
         * @param view 새 이미지 객체
         * @return 설정 후 Builder 객체 자신
         */
        public Builder viewLayout(View view) {
            return viewImage(MarkerImage.fromLayout(view));
        }

        /**
         * 정규화되지 않은 화면 픽셀 단위의 위치 [offsetRatioX|Y] 를 [markerData.mViewOffset] 에 설정
         * 
         * @param offsetRatioX offset x 좌표
         * @param offsetRatioY offset y 좌표
         * @return 설정된 후 Builder 객체 자신
         */
        public Builder viewOffset(float offsetRatioX, float offsetRatioY) {
            markerData.mViewOffsetX = offsetRatioX;
            markerData.mViewOffsetY = offsetRatioY;
            return this;
        }
    }

    /**
     * 기본 생성 데이터로 Popup 마커 생성
     * 
     * @param id Popup 마커의 아이디
     */
    public VSMMarkerPopup(String id) {
        super(id, new MarkerData());
    }

    /* private 로 선언됨으로써 해당 함수는 Builder 클래스에서만 사용하게 됨 */
    private VSMMarkerPopup(String id, MarkerData markerData) {
        super(id, markerData);
    }

    /**
     * Runs after super(id, markerData) in both constructors, so this is the same MarkerData the
     * Builder filled. Every getter and setter below reads and writes this shared object.
     */
    private final MarkerData markerData = (MarkerData) getData();

    /**
     * [markerData.mViewImage] 이미지 또는 [markerData.mPlacements] 의 값이 설정되어 있으며, <br>
     * [markerData.mPosition] 가 {@code null} 이 아닌 경우 <br>
     * 모든 요구조건을 만족 할때 true 반환
     * 
     * @return markerData 의 요구조건이 만족여부
     */
    @Override
    public boolean checkValidity() {

        boolean validity = true;

        // Position starts non-null and both position setters replace it only after checkValidity
        // succeeds.
        validity &= (markerData.mPosition != null);
        // A popup needs either a single view image or at least one placement. An empty placement
        // list with no image is rejected.
        validity &= (markerData.mViewImage != null || !markerData.mPlacements.isEmpty());

        if (!validity) {
            Log.e("VSMMarkerPopup", "id:(" + super.getId() + ") is invalid");
        }

        return validity;
    }

    /**
     * [markerData.mBlockViewBitmapScale] 이미지 사이즈 고정 유무 값을 반환
     * 
     * @return [markerData.mBlockViewBitmapScale] 값
     */
    public boolean blockViewBitmapScale() {
        return markerData.mBlockViewBitmapScale;
    }

    /**
     * [markerData.mAlpha] 값을 반환
     * 
     * @return [markerData.mAlpha] 값
     */
    public float getAlpha() {
        return markerData.mAlpha;
    }

    /**
     * [markerData.mAltitudeMeter] 고도값(meter)을 반환
     * 
     * @return [markerData.mAltitudeMeter] 값
     */
    public float getAltitude() {
        return markerData.mAltitudeMeter;
    }

    /**
     * [markerData.mAnimationEnabled] 애니메이션 사용 여부 값을 반환
     * 
     * @return [markerData.mAnimationEnabled] 값
     */
    public boolean getAnimationEnabled() {
        return markerData.mAnimationEnabled;
    }

    /**
     * {@link VSMMarkerPopup#markerData mCoverPoi} 값을 반환
     * 
     * @return POI Layer 위에 표출되는지 여부 값
     */
    public boolean getCoverPoi() {
        return markerData.mCoverPoi;
    }

    /**
     * [markerData.mGrade] 값을 반환
     * 
     * @return [markerData.mGrade] 값
     */
    public int getGrade() {
        return markerData.mGrade;
    }

    /**
     * [markerData.mInsideScreen] 값을 반환
     * 
     * @return [markerData.mInsideScreen] 값
     */
    public boolean getInsideScreen() {
        return markerData.mInsideScreen;
    }

    /**
     * [markerData.mPerspectiveEnabled] 값을 반환
     * 
     * @return [markerData.mPerspectiveEnabled] 값
     */
    public boolean getPerspectiveEnabled() {
        return markerData.mPerspectiveEnabled;
    }

    /**
     * [markerData.mPosition] 값을 반환
     * 
     * @return [markerData.mPosition] 값
     */
    public VSMMapPoint getPosition() {
        return markerData.mPosition;
    }

    /**
     * [markerData.mRotation] 값을 반환
     * 
     * @return [markerData.mRotation] 값
     */
    public float getRotation() {
        return markerData.mRotation;
    }

    /**
     * [markerData.mScale] 값을 반환
     * 
     * @return [markerData.mScale] 값
     */
    public float getScale() {
        return markerData.mScale;
    }

    /**
     * [markerData.mViewAnchor] 값을 반환 <br>
     * 정규화된 왼상단을 중심으로한 화면 좌표계 Vector[x, y] <br>
     * Anchor 의 위치가 1.0을 넘어설 수 있음
     * 
     * @return [markerData.mViewAnchor] 값
     */
    public final PointF getViewAnchor() {
        // Each call builds a new PointF, so changing the returned point does not change the
        // marker.
        return new PointF(markerData.mViewAnchorX, markerData.mViewAnchorY);
    }

    /**
     * [markerData.mViewImage] 값을 반환
     * 
     * @return [markerData.mViewImage] 값
     */
    public final MarkerImage getViewImage() {
        return markerData.mViewImage;
    }

    /**
     * [markerData.mViewOffset] offset 값을 반환 <br>
     * 픽셀값 단위 <br>
     * 
     * @return [markerData.mViewOffset] 값
     */
    public final PointF getViewOffset() {
        // A new PointF each time, in pixel units. Changing it does not affect the marker.
        return new PointF(markerData.mViewOffsetX, markerData.mViewOffsetY);
    }

    /**
     * [markerData.mViewDisplayWidth], [markerData.mViewDisplayHeight] 값으로 만든 {@link PointF} 객체를 반환 <br>
     * 
     * @return [markerData.mViewDisplayWidth], [markerData.mViewDisplayHeight] 값으로 만든 PointF 객체
     */
    public final PointF getViewSize() {
        // May return -1 for both values while no image or size has been set.
        return new PointF(markerData.mViewDisplayWidth, markerData.mViewDisplayHeight);
    }

    /**
     * [markerData.mOverlapTestEnabled] 값을 반환
     * 
     * @return [markerData.mOverlapTestEnabled] 값
     */
    public boolean overlapTestEnabled() {
        return markerData.mOverlapTestEnabled;
    }

    /**
     * 애니메이션 설정 값 [enabled] 를 마커의 [markerData.mAnimationEnabled] 에 설정
     * 
     * @param enabled 애니메이션 설정여부
     */
    public void setAnimationEnabled(boolean enabled) {
        // Each setter below follows the same rule: the stored value and the native side change
        // only when the value differs, so repeated calls cost no native call.
        if (markerData.mAnimationEnabled != enabled) {
            markerData.mAnimationEnabled = enabled;

            nativeSetAnimationEnabled(enabled);
        }
    }

    /**
     * 표시 정보의 알파 값 [alpha] 를 설정 저장 <br>
     * 
     * @param alpha 알파 값
     */
    public void setAlpha(float alpha) {
        VSMMarkerConstants.markerClamp(alpha, 0.0f, 1.0f);

        // With NaN the != test is always true, so every call with NaN reaches native.
        if (markerData.mAlpha != alpha) {
            markerData.mAlpha = alpha;

            nativeSetAlpha(alpha);
        }
    }

    /**
     * 고도값 설정 <br>
     * 고도 [altitude] 단위는 {@code meter}
     * 
     * @param altitude 고도 값
     */
    public void setAltitude(float altitude) {
        if (markerData.mAltitudeMeter != altitude) {
            markerData.mAltitudeMeter = altitude;

            nativeSetAltitude(altitude);
        }
    }

    /**
     * Native is updated only when the flag actually changes.
     */
    public void setBlockViewBitmapScale(boolean enabled) {
        if (markerData.mBlockViewBitmapScale != enabled) {
            markerData.mBlockViewBitmapScale = enabled;
            nativeSetBlockViewBitmapScale(enabled);
        }
    }

    /**
     * {@link VSMMarkerPopup#markerData mCoverPoi} 값을 POI Layer 위에 표출되는지 여부 값인 [coverPoi] 로 설정한다.
     * 
     * @param coverPoi POI Layer 위에 표출되는지 여부 값
     */
    public void setCoverPoi(boolean coverPoi) {
        if (markerData.mCoverPoi != coverPoi) {
            markerData.mCoverPoi = coverPoi;

            nativeSetCoverPoi(coverPoi);
        }
    }

    /**
     * Popup의 grade(계급) 설정 변경
     * 
     * @param grade 변경할 GRADE값
     */
    public void setGrade(int grade) {
        if (markerData.mGrade != grade) {
            markerData.mGrade = grade;

            nativeSetGrade(grade);
        }
    }

    /**
     * 화면내 정지될 것인지 유무 설정 변경.
     * 
     * @param enabled 변경할 설정값
     * @param onetime 설정값을 한 프레임만 적용시킨다.
     */
    public void setInsideScreen(boolean enabled, boolean onetime) {
        // Only enabled is stored and compared. onetime is forwarded only when enabled actually
        // changes, and is otherwise dropped.
        if (markerData.mInsideScreen != enabled) {
            markerData.mInsideScreen = enabled;

            nativeSetInsideScreen(enabled, onetime);
        }
    }

    /**
     * [markerData.mOverlapTestEnabled] 에 파라미터 [enabled] 를 설정
     * 
     * @param enabled VSM Popup 끼리 겹침 판단함 여부
     */
    public void setOverlapTestEnabled(boolean enabled) {
        if (markerData.mOverlapTestEnabled != enabled) {
            markerData.mOverlapTestEnabled = enabled;

            nativeSetOverlapTestEnabled(enabled);
        }
    }

    /**
     * [markerData.mPerspectiveEnabled] 에 파라미터 [enabled] 를 설정
     * 
     * @param enabled 설정값
     */
    public void setPerspectiveEnabled(boolean enabled) {
        if (markerData.mPerspectiveEnabled != enabled) {
            markerData.mPerspectiveEnabled = enabled;

            nativeSetPerspectiveEnabled(enabled);
        }
    }

    /**
     * 새 후보기 객체들을 [markerData.mPlacements] 에 설정
     * 
     * @param placements 새 후보기 객체들
     */
    public void setPlacements(PopupPlacement... placements) {
        // Native placements are cleared first so the list pushed afterwards is the whole set. With
        // no arguments, native is left empty, and the Java list is empty too.
        nativeRemoveAllPlacement();

        // Arrays.asList gives a fixed-size list backed by the varargs array. Adding or removing
        // elements throws UnsupportedOperationException, so replace the whole list instead.
        markerData.mPlacements = Arrays.asList(placements);

        for (PopupPlacement placement : placements) {
            nativeAddPlacement(placement);
        }
    }

    /**
     * 새 위치 [position] 을 마커의 [markerData.mPosition] 에 설정
     * 
     * @param position 새 위치
     */
    public void setPosition(VSMMapPoint position) {
        // An invalid position is ignored, leaving the old one and making no native call. A valid
        // one is always forwarded, even if it equals the current position.
        if (position.checkValidity(super.getId())) {
            markerData.mPosition = position;

            nativeSetPosition(markerData.mPosition);
        }
    }

    /**
     * 회전 각 [rotationDegree] 설정 <br>
     * 회전 각 단위는 {@code degree} <br>
     * 
     * @param rotationDegree 회전 각 값
     */
    public void setRotation(float rotationDegree) {
        if (markerData.mRotation != rotationDegree) {
            markerData.mRotation = rotationDegree;

            nativeSetRotation(rotationDegree);
        }
    }

    /**
     * scale 크기 비율 값 [scale] 으로 [markerData.mScale] 에 설정
     * 
     * @param scale scale 할 비율 값
     */
    public void setScale(float scale) {
        // Negative scales become 0. NaN fails the < 0 test and passes through unchanged.
        scale = scale < 0 ? 0 : scale;

        if (markerData.mScale != scale) {
            markerData.mScale = scale;
            
            nativeSetScale(scale);
        }
    }

    /**
     * 정규화된 화면 코너의 위치 [x], [y] 를 [markerData.mViewAnchor] 에 설정
     * 
     * @param x 앵커 x 좌표
     * @param y 앵커 y 좌표
     */
    public void setViewAnchor(float x, float y) {
        // Anchor x and y are sent together. Native is skipped only when both match the stored
        // values.
        if (!((markerData.mViewAnchorX == x) && (markerData.mViewAnchorY == y))) {
            markerData.mViewAnchorX = x;
            markerData.mViewAnchorY = y;

            nativeSetViewAnchor(markerData.mViewAnchorX, markerData.mViewAnchorY);
        }
    }

    /**
     * 새 이미지 [imageInfo] 객체를 [markerData.mViewImage] 에 설정
     * 
     * @param imageInfo 새 이미지 객체
     */
    public void setViewImage(MarkerImage imageInfo) {
        // A null image is ignored and the current image and size stay as they are.
        if (imageInfo != null) {
            markerData.mViewImage = imageInfo;

            // The image reaches native before the derived size, so the size update below applies
            // to the new image.
            nativeSetViewImage(markerData.mViewImage);

            // Fills the size from the image only while width or height is still -1. A size set
            // earlier through setViewSize() or the builder is kept.
            if (markerData.mViewImage.mBitmap != null && ((markerData.mViewDisplayWidth == -1.0f) || (markerData.mViewDisplayHeight == -1.0f))) {
                // Example: a 75x45 px bitmap at 240 dpi gives a ratio of 0.667. After rounding the
                // size is 50x30.
                float densityRatio = 160.0f / (float) markerData.mViewImage.mBitmap.getDensity();

                markerData.mViewDisplayWidth = Math.round(markerData.mViewImage.mBitmap.getWidth() * densityRatio);
                markerData.mViewDisplayHeight = Math.round(markerData.mViewImage.mBitmap.getHeight() * densityRatio);

                nativeSetViewSize(markerData.mViewDisplayWidth, markerData.mViewDisplayHeight);
            }
        }
    }

    /**
     * 새 이미지를 [view] 객체로 변환된 이미지를 설정
     * 
     * @param layoutView 새 이미지 객체
     */
    public void setViewLayout(View layoutView) {
        // A null view is ignored here. The builder's viewLayout() does not check for null.
        if (layoutView != null) {
            setViewImage(MarkerImage.fromLayout(layoutView));
        }
    }

    /**
     * 정규화되지 않은 화면 픽셀 단위의 위치 [x], [y] 를 [markerData.mViewOffset] 에 설정
     * 
     * @param x 정규화되지 않은 화면 픽셀 단위의 위치 x 좌표
     * @param y 정규화되지 않은 화면 픽셀 단위의 위치 y 좌표
     */
    public void setViewOffset(float x, float y) {
        // Same rule as the anchor: a single native call, made when either coordinate changes.
        if (!((markerData.mViewOffsetX == x) && (markerData.mViewOffsetY == y))) {
            markerData.mViewOffsetX = x;
            markerData.mViewOffsetY = y;

            nativeSetViewOffset(x, y);
        }
    }

    /**
     * [markerData.mViewDisplayWidth], [markerData.mViewDisplayHeight] 값을 설정한다.
     * 음수 값은 {@code 0.0f} 으로 설정된다.
     * 
     * @param width 설정할 너비 값
     * @param height 설정할 높이 값
     */
    public void setViewSize(float width, float height) {
        // No change check here: every call reaches native, even with the same size. Negative
        // values become 0, so the -1 unset marker can no longer be produced.
        width = width < 0.0f ? 0.0f : width;
        height = height < 0.0f ? 0.0f : height;

        markerData.mViewDisplayWidth = width;
        markerData.mViewDisplayHeight = height;

        nativeSetViewSize(width, height);
    }

    private native void nativeAddPlacement(PopupPlacement placement);

    private native void nativeRemoveAllPlacement();

    /* Java to Cpp API */
    private native void nativeSetAlpha(float alpha);

    private native void nativeSetAltitude(float altitude);

    private native void nativeSetAnimationEnabled(boolean enabled);

    private native void nativeSetBlockViewBitmapScale(boolean enabled);

    private native void nativeSetCoverPoi(boolean coverPoi);

    private native void nativeSetGrade(int grade);

    private native void nativeSetInsideScreen(boolean enabled, boolean onetime);

    private native void nativeSetOverlapTestEnabled(boolean enabled);

    private native void nativeSetPerspectiveEnabled(boolean enabled);

    private native void nativeSetPosition(VSMMapPoint position);

    private native void nativeSetRotation(float rotationDegree);

    private native void nativeSetScale(float scale);

    private native void nativeSetViewAnchor(float viewAnchorX, float viewAnchorY);

    private native void nativeSetViewImage(MarkerImage loadedImage);

    private native void nativeSetViewOffset(float offsetRatioX, float offsetRatioY);

    private native void nativeSetViewSize(float width, float height);

    /**
     * One candidate placement: an image with its anchor, pixel offset and display size. The offset
     * starts at (0, 0).
     */
    public static final class PopupPlacement {
        private MarkerImage mViewImage;
        private float mViewAnchorX, mViewAnchorY;
        private float mViewOffsetX = 0.0f, mViewOffsetY = 0.0f;
        private float mViewDisplayWidth, mViewDisplayHeight;

        /**
         * Converts the layout to an image first, so the size is taken from the rendered view.
         */
        public PopupPlacement(View viewLayout, PointF viewAnchor) {
            this(MarkerImage.fromLayout(viewLayout), viewAnchor);
        }

        public PopupPlacement(MarkerImage viewImage, PointF viewAnchor) {
            mViewImage = viewImage;

            mViewAnchorX = viewAnchor.x;
            mViewAnchorY = viewAnchor.y;

            // The display size is derived from the bitmap once, at construction. Example: 150x90
            // px at 480 dpi gives a ratio of 0.333 and a size of 50x30 after rounding.
            float densityRatio = 160.0f / (float) viewImage.mBitmap.getDensity();

            mViewDisplayWidth = Math.round(viewImage.mBitmap.getWidth() * densityRatio);
            mViewDisplayHeight = Math.round(viewImage.mBitmap.getHeight() * densityRatio);
        }

        /**
         * Replaces the anchor given to the constructor. Returns this for chaining.
         */
        public PopupPlacement anchor(PointF viewAnchor) {
            mViewAnchorX = viewAnchor.x;
            mViewAnchorY = viewAnchor.y;

            return this;
        }

        public PopupPlacement offset(PointF viewOffset) {
            mViewOffsetX = viewOffset.x;
            mViewOffsetY = viewOffset.y;

            return this;
        }

        /**
         * Replaces the size derived from the bitmap. Returns this so calls can be chained.
         */
        public PopupPlacement size(PointF viewDisplaySize) {
            mViewDisplayWidth = viewDisplaySize.x;
            mViewDisplayHeight = viewDisplaySize.y;

            return this;
        }

        /**
         * Same as size(PointF) but takes raw values. Negative values are not clamped here.
         */
        public PopupPlacement size(float width, float height) {

            mViewDisplayWidth = width;
            mViewDisplayHeight = height;

            return this;
        }
    }
}
