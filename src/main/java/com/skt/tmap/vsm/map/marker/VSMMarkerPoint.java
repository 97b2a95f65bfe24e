package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

/**
 * VSMMarkerPoint를 관리하는 클래스
 */
public class VSMMarkerPoint extends VSMMarkerBase
{
    /**
     * checkValidity ties these types to content. ICON_ONLY needs an icon, TEXT_ONLY needs text,
     * and ICON_AND_TEXT needs at least one of them.
     */
    public static final int RENDER_TYPE_ICON_ONLY = 0x00000000;
    public static final int RENDER_TYPE_TEXT_ONLY = 0x00000001;
    public static final int RENDER_TYPE_ICON_AND_TEXT = 0x00000002;

    /**
     * 점형 마커 렌더 타입을 정의한다.
     */
    @IntDef({RENDER_TYPE_ICON_ONLY, RENDER_TYPE_TEXT_ONLY, RENDER_TYPE_ICON_AND_TEXT})
    public @interface POINT_MARKER_RENDER_TYPE {}

    public static final int OVERLAP_ALLOW_OPTION_NONE = 0x00000000;
    public static final int OVERLAP_ALLOW_OPTION_TEXT = 0x00000001;
    public static final int OVERLAP_ALLOW_OPTION_ICON = 0x00000002;

    /**
     * 충돌회피 옵션을 정의한다.
     */
    @IntDef({OVERLAP_ALLOW_OPTION_NONE, OVERLAP_ALLOW_OPTION_TEXT, OVERLAP_ALLOW_OPTION_ICON})
    public @interface OVERLAP_ALLOW_OPTION {}

    private final MarkerData data;

    /**
     * Java-side copy of the marker's state. Instance setters update it and forward changes to
     * native.
     */
    public static class MarkerData extends MarkerBaseData
    {
        VSMMapPoint mPosition;
        String mText;
        MarkerImage mIcon;
        float mIconWidth;
        float mIconHeight;
        float mIconAnchorX;
        float mIconAnchorY;
        float mTextOffsetX;
        float mTextOffsetY;
        int mRenderType;
        int mFillColor;
        int mStrokeColor;
        float mStrokeWidth;
        float mFontSize;
        int mTextTracking;
        float mRotation;
        boolean mAnimationEnabled;
        boolean mOverlapTestEnabled;
        @OVERLAP_ALLOW_OPTION
        int mOverlapAllowOption;
        boolean mBlockIconScale;
        boolean mBlockLabelScale;
        boolean mCoverPoi;
        int mGrade;
        // CONSTRUCTOR
        public MarkerData()
        {
            mRenderOrder = 7;
            // Starts at (0, 0), so a marker whose position was never set still has a non-null
            // position.
            mPosition = new VSMMapPoint(0.0, 0.0);
            mText = null;
            mIcon = null;
            // -1 means "size not set". icon() and setIcon() fill the size from the bitmap only
            // while either value is still -1. iconSize and setIconSize clamp to 0 or more, so once
            // a size is given explicitly the bitmap never overrides it.
            mIconWidth = -1;
            mIconHeight = -1;
            mIconAnchorX = 0.5f;
            mIconAnchorY = 0.5f;
            mRenderType = RENDER_TYPE_ICON_ONLY;
            mFillColor = Color.BLACK;
            mStrokeColor = Color.WHITE;
            mStrokeWidth = 1;
            mFontSize = 14f;
            mRotation = 0;
            mShowPriority = 9999.0f;
            mAnimationEnabled = true;
            mOverlapTestEnabled = false;
            mOverlapAllowOption = OVERLAP_ALLOW_OPTION_NONE;
            mBlockIconScale = true;
            mBlockLabelScale = false;
            mCoverPoi = false;
            mGrade = 0;
        }
    }

    /**
     * 빌더를 획득한다.
     */
    public static class Builder extends VSMMarkerBase.Builder<Builder>
    {
        private final MarkerData data;

        /**
         * VSMMarkerPoint build를 위한 생성자
         * @param id VSMMarkerPoint의 식별 ID
         */
        public Builder(String id)
        {
            super(id, new MarkerData());

            data = (MarkerData)getData();
        }

        /**
         * marker의 애니메이션 사용여부 값을 설정한다.
         *
         * @param animation   Marker 애니메이션 사용 여부. true: 사용(Default), false: 미사용
         * @return 빌더의 참조값
         */
        public Builder animationEnabled(boolean animation)
        {
            data.mAnimationEnabled = animation;
            return this;
        }

        /**
         * marker 아이콘이 전시 공간에 따라서 Scale 되는지 여부를 설정한다.
         *
         * @param block   전시 공간에 따라 아이콘 Scale을 제한할지 여부(default = true) 
         * @return 빌더의 참조값
         */
        public Builder blockIconScale(boolean block)
        {
            data.mBlockIconScale = block;
            return this;
        }

        /**
         * marker 라벨이 전시 공간에 따라서 Scale 되는지 여부를 설정한다.
         *
         * @param block   전시 공간에 따라 라벨 텍스트 Scale을 제한할지 여부(default = false)
         * @return 빌더의 참조값
         */
        public Builder blockLabelScale(boolean block)
        {
            data.mBlockLabelScale = block;
            return this;
        }

        /**
         * 일정 중첩도이하일 때 POI를 전시되게 하는 라벨을 만드는지 여부를 설정한다.
         *
         * @param block   POI를 전시되게 하는 라벨 여부. true: 가림, false: 안가림(Default)
         * @return 빌더의 참조값
         */
        public Builder coverPoi(boolean block)
        {
            data.mCoverPoi = block;
            return this;
        }

        /**
         * 빌더의 오브젝트를 생성하고 이전에 설정한 옵션들을 적용한다.
         *
         * @return marker
         */
        public VSMMarkerPoint create()
        {
            return new VSMMarkerPoint(mId, data);
        }

        /**
         * marker의 font color 값을 설정한다.
         *
         * @param color   Color Object(default = #000000)
         * @return 빌더의 참조값
         */
        public Builder fillColor(int color)
        {
            data.mFillColor = color;
            return this;
        }

        /**
         * marker의 font size 값을 설정한다.
         *
         * @param size    Font size, 크기(default = 14, min = 0)
         * @return 빌더의 참조값
         */
        public Builder fontSize(float size)
        {
           // Negative sizes clamp to 0, e.g. -3 becomes 0.
           data.mFontSize = size < 0 ? 0 : size;
           return this;
        }

        /**
         * marker의 Grade를 설정한다.
         *
         * @param grade   marker 중첩도(default = 0)
         * @return 빌더의 참조값
         */
        public Builder grade(int grade)
        {
            data.mGrade = grade;
            return this;
        }

        /**
         * marker의 icon image resource 값을 설정한다.
         *
         * @param icon    MarkerImage Object(default = null)
         * @return 빌더의 참조값
         */
        public Builder icon(MarkerImage icon)
        {
            data.mIcon = icon;
            // Call order matters. iconSize before icon keeps the explicit size. icon first derives
            // the size from the bitmap, and a later iconSize replaces it.
            if (data.mIcon != null && data.mIcon.mBitmap != null && (data.mIconWidth == -1  || data.mIconHeight == -1)){
                // Converts bitmap pixels to 160-dpi units. For example, a 96x96 bitmap at density
                // 320 gives a factor of 0.5, so the size is 48x48.
                float dpi = 160f / (float)data.mIcon.mBitmap.getDensity();
                data.mIconWidth = data.mIcon.mBitmap.getWidth() * dpi;
                data.mIconHeight = data.mIcon.mBitmap.getHeight() * dpi;
            }
            return this;
        }

        /**
         * marker의 anchor 값을 설정한다.
         *
         * @param x       사용자가 설정할 anchor x
         * @param y       사용자가 설정할 anchor y
         * @return 빌더의 참조값
         */
        public Builder iconAnchor(float x, float y)
        {
            data.mIconAnchorX = x;
            data.mIconAnchorY = y;
            return this;
        }

        /**
         * marker의 Icon size 값을 설정한다.
         *  
         * @param width   사용자가 설정할 icon width
         * @param height  사용자가 설정할 icon height
         * @return 빌더의 참조값
         */
        public Builder iconSize(float width, float height)
        {
            // Negative values clamp to 0. The result is never -1 again, so automatic sizing from
            // the icon stops.
            data.mIconWidth = (width < 0 ? 0f : width);
            data.mIconHeight = (height < 0 ? 0f : height);;
            
            return this;
        }

        /**
         * marker의 충돌 Option 값을 설정한다.
         *  
         * @param option   충돌 허용 옵션(default = OVERLAP_ALLOW_OPTION_NONE)
         * @return 빌더의 참조값
         */
        public Builder overlapAllowOption(@OVERLAP_ALLOW_OPTION int option)
        {
            data.mOverlapAllowOption = option;
            return this;
        }

        /**
         * marker의 충돌회피 사용 값을 설정한다.
         *  
         * @param enabled  충돌회피 사용 여부(default = false)
         * @return 빌더의 참조값
         */
        public Builder overlapTestEnabled(boolean enabled)
        {
            data.mOverlapTestEnabled = enabled;
            return this;
        }

        /**
         * marker makrer 위치값 값을 설정한다.
         *  
         * @param point    위치 좌표
         * @return 빌더의 참조값
         */
        public Builder position(@NonNull VSMMapPoint point)
        {
            // A point failing checkValidity is ignored, and the earlier position (initially (0,
            // 0)) stays.
            if (point.checkValidity(mId)) {
                data.mPosition = point;
            }
            return this;
        }

        /**
         * marker makrer 렌더링하는 type을 지정하기 위함(Icon 만(default), Text 만, Icon + Text)
         *  
         * @param render    렌더 타입
         * @return 빌더의 참조값
         */
        public Builder renderType(@POINT_MARKER_RENDER_TYPE int render)
        {
           data.mRenderType = render;
           return this;
        }

        /**
         * marker의 회전 값을 설정한다.
         *  
         * @param degree    marker Rotation Degree 값 정보, 전시하고자 할때 시계방향 회전(Default = 0)
         * @return 빌더의 참조값
         */
        public Builder rotation(float degree)
        {
           data.mRotation = degree;
           return this;
        }
       
       /**
         * marker의 stroke color 값을 설정한다.
         *  
         * @param color    Color Object(default = #FFFFFF)
         * @return 빌더의 참조값
         */
        public Builder strokeColor(int color)
        {
            data.mStrokeColor = color;
            return this;
        }

        /**
         * marker의 stroke width 값을 설정한다.
         *  
         * @param width    stroke width(default = 1, min = 0)
         * @return 빌더의 참조값
         */
        public Builder strokeWidth(float width)
        {
            data.mStrokeWidth = width < 0 ? 0 : width;
            return this;
        }

        /**
         * marker의 text 값을 설정한다.
         *  
         * @param text    사용자가 등록한 텍스트
         * @return 빌더의 참조값
         */
        public Builder text(String text)
        {
            data.mText = text;
            return this;
        }

        /**
         * marker의 text offset 값을 설정한다.
         *  
         * @param x    사용자가 설정한 x값
         * @param y    사용자가 설정한 y값
         */
        public Builder textOffset(float x, float y)
        {
            data.mTextOffsetX = x;
            data.mTextOffsetY = y;
            return this;
        }

        /**
         * marker의 text tracking 값을 설정한다.
         *  
         * @param tracking  marker Text tracking 값 정보(default = 0)
         * @return 빌더의 참조값
         */
        public Builder textTracking(int tracking)
        {
            data.mTextTracking = tracking;
            return this;
        }


    }

    /**
     * VSMMarkerPoint 생성자
     * 
     * @param id VSMMarker들의 식별 ID
     */
    public VSMMarkerPoint(String id)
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
     * marker가 사용가능한지 검사한다. 
     * (Map에 추가되기 전에 마커 객체를 사용할 수 없음)
     */
    @Override
    public boolean checkValidity()
    {
        // Besides content, validity requires a non-null position.
        boolean check = false;
        check = data.mPosition != null;
        
        // A render type outside the three constants adds no content check, so only the position
        // decides validity.
        switch (data.mRenderType) {
            case RENDER_TYPE_ICON_ONLY: {
                // An icon with any bitmap counts. The size does not matter here.
                check &= (data.mIcon != null);
            }
            break;

            case RENDER_TYPE_TEXT_ONLY: {
                check &= (data.mText != null);
            }
            break;

            case RENDER_TYPE_ICON_AND_TEXT: {
                // With both allowed, one present is enough. The other may be null.
                check &= ((data.mIcon != null) || (data.mText != null));
            }
            break;
        }
        
        if (!check) {
            Log.e("VSMMarkerPoint", "id:(" + super.getId() + ") is invalid");
        }
        
        return check;
    }
    /**
     * 점형 마커 객체의 애니메이션 사용 여부를 반환한다.
     * @return bool 애니메이션 사용 여부
     */
    public boolean getAnimationEnabled()
    {
        return data.mAnimationEnabled;
    }

    /**
     * Marker Icon이 전시 공간에 따라서 Scale을 막는지 여부를 반환한다.
     * @return bool Marker Icon 확대축소 Blocking 여부
     */
    public boolean blockIconScale()
    {
        return data.mBlockIconScale;
    }

    /**
     * Marker Label이 전시 공간에 따라서 Scale을 막는지 여부를 반환한다.
     *
     * @return bool Marker Label 확대축소 Blocking 여부
     */
    public boolean blockLabelScale()
    {
        return data.mBlockLabelScale;
    }

    /**
     * POI를 전시되게 하는 라벨을 만드는지 여부를 반환한다.
     * @return POI를 전시되게 하는 라벨 여부
     */
    public boolean coverPoi()
    {
        return data.mCoverPoi;
    }

    /**
     * marker의 font color 값을 반환한다.
     * 
     * @return fillColor
     */
    public int getFillColor()
    {
        return data.mFillColor;
    }

    /**
     * marker의 font size 값을 반환한다.
     * 
     * @return mFontSize
     */
    public float getFontSize()
    {
        return data.mFontSize;
    }

    /**
     * marker의 grade 값을 반환한다.
     * 
     * @return mGrade
     */
    public int grade()
    {
        return data.mGrade;
    }

    /**
     * marker의 icon 값을 반환한다.
     * 
     * @return mIcon
     */
    public MarkerImage getIcon()
    {
        return data.mIcon;
    }

    /**
     * marker의 icon Anchor X값을 반환한다.
     * 
     * @return mIconAnchorX
     */
    public float getIconAnchorX()
    {
        return data.mIconAnchorX;
    }

    /**
     * marker의 icon Anchor Y값을 반환한다.
     * 
     * @return mIconAnchorY
     */
    public float getIconAnchorY()
    {
        return data.mIconAnchorY;
    }

    /**
     * marker의 icon Height 값을 반환한다.
     * 
     * @return mIconHeight
     */
    public float getIconHeight()
    {
        return data.mIconHeight;
    }

    /**
     * marker의 icon Width 값을 반환한다.
     * 
     * @return mIconWidth
     */
    public float getIconWidth()
    {
        return data.mIconWidth;
    }

    /**
     * marker의 위치 값을 반환한다.
     * 
     * @return mPosition
     */
    public VSMMapPoint getPosition()
    {
        return data.mPosition;
    }

    /**
     * marker의 렌더타입 값을 반환한다.
     * 
     * @return mRenderType
     */
    @POINT_MARKER_RENDER_TYPE
    public int getRenderType()
    {
        return data.mRenderType;
    }

    /**
     * marker의 회전값 값을 반환한다.
     * 
     * @return mRotation
     */
    public float getRotation()
    {
        return data.mRotation;
    }

    /**
     * marker의 stroke color 값을 반환한다.
     * 
     * @return mStrokeColor
     */
    public int getStrokeColor()
    {
        return data.mStrokeColor;
    }

    /**
     * marker의 stroke width 값을 반환한다.
     * 
     * @return mStrokeWidth
     */
    public float getStrokeWidth()
    {
        return data.mStrokeWidth;
    }

    /**
     * marker의 text 값을 반환한다.
     * 
     * @return mText
     */
    public String getText()
    {
        return data.mText;
    }

    /**
     * marker의 text Offset x 값을 반환한다.
     * 
     * @return mTextOffsetX
     */
    public float getTextOffsetX()
    {
        return data.mTextOffsetX;
    }

    /**
     * marker의 text Offset y 값을 반환한다.
     * 
     * @return mTextOffsetY
     */
    public float getTextOffsetY()
    {
        return data.mTextOffsetY;
    }

    /**
     * marker의 충돌 회피 사용 여부 값을 반환한다.
     * 
     * @return mOverlapTestEnabled
     */
    public boolean overlapTestEnabled()
    {
        return data.mOverlapTestEnabled;
    }

    /**
     * 점형 마커 객체의 애니메이션 사용 여부를 설정한다.
     * @param enable 애니메이션 사용 여부 (true: on, false: off)
     */
    public void setAnimationEnabled(boolean enable)
    {
        // Like most setters here, native is called only when the value differs, so repeating the
        // same value costs no native call.
        if (data.mAnimationEnabled != enable) {
            data.mAnimationEnabled = enable;
            nativeSetAnimationEnabled(enable);
        }
    }

    /**
     * Marker Icon이 전시 공간에 따라서 확대축소 되는지 여부를 설정한다.
     *
     * @param block 전시 공간에 따라 아이콘 Scale을 제한할지 여부(default = true)
     */
    public void setBlockIconScale(boolean block)
    {
        if (data.mBlockIconScale != block) {
            data.mBlockIconScale = block;
            nativeSetBlockIconScale(block);
        }
    }

    /**
     * Marker Label이 전시 공간에 따라서 확대축소 되는지 여부를 설정한다.
     *
     * @param block 전시 공간에 따라 라벨 텍스트 Scale을 제한할지 여부(default = false)
     */
    public void setBlockLabelScale(boolean block)
    {
        if (data.mBlockLabelScale != block) {
            data.mBlockLabelScale = block;
            nativeSetBlockLabelScale(block);
        }
    }

    /**
     * 일정 중첩도이하일 때 POI를 전시되게 하는 라벨을 만드는지 여부를 설정한다.
     *
     * @param cover POI를 전시되게 하는 라벨 여부. true: 가림, false: 안가림(Default)
     */
    public void setCoverPoi(boolean cover)
    {
        if (data.mCoverPoi != cover) {
            data.mCoverPoi = cover;
            nativeSetCoverPoi(cover);
        }
    }

    /**
     * marker의 font color 값을 설정한다.
     * 
     * @param color Color Object(default = #000000)
     */
    public void setFillColor(int color)
    {
        if (data.mFillColor != color) {
            data.mFillColor = color;
            nativeSetFillColor(color);
        }
    }

    /**
     * marker의 font size 값을 설정한다.
     * 
     * @param fontSize Font size, 크기(default = 14, min = 0)
     * 
     */
    public void setFontSize(float fontSize)
    {
        // Clamping happens before the comparison, so a negative value while the size is already 0
        // sends nothing.
        fontSize = fontSize < 0 ? 0 : fontSize;
        
        if (data.mFontSize != fontSize) {
            data.mFontSize = fontSize;
            nativeSetFontSize(fontSize);
        }
    }

    /**
     * Marker의 Grade를 설정한다.
     * 
     * @param grade Marker 중첩도(default = 0)
     * 
     */
    public void setGrade(int grade)
    {
        if (data.mGrade != grade) {
            data.mGrade = grade;
            nativeSetGrade(grade);
        }
    }

    /**
     * marker의 icon image resource 값을 설정한다.
     * 
     * @param icon MarkerImage Object(default = null)
     */
    public void setIcon(MarkerImage icon)
    {
        // Unlike most setters, the icon is always stored and sent to native, even when it is
        // unchanged or null. A null icon leaves the stored width and height as they were.
        data.mIcon = icon;
        nativeSetIcon(icon);
        
        // The size is derived only when still unset. nativeSetIconSize follows nativeSetIcon, so
        // native receives the icon first and then its derived size.
        if (data.mIcon != null && data.mIcon.mBitmap != null && (data.mIconWidth == -1  || data.mIconHeight == -1)){
            float dpi = 160f / (float)data.mIcon.mBitmap.getDensity();
            data.mIconWidth = data.mIcon.mBitmap.getWidth() * dpi;
            data.mIconHeight = data.mIcon.mBitmap.getHeight() * dpi;
            // Only the derived size is pushed here. An explicitly set size was already sent by
            // setIconSize.
            nativeSetIconSize(data.mIconWidth, data.mIconHeight);
        }
    }

    /**
     * marker의 anchor 값을 설정한다.
     * 
     * @param x 사용자가 설정할 anchor x
     * @param y 사용자가 설정할 anchor y
     */
    public void setIconAnchor(float x, float y)
    {
        // A change in either coordinate sends both.
        if (data.mIconAnchorX != x || data.mIconAnchorY != y) {
            data.mIconAnchorX = x;
            data.mIconAnchorY = y;
            nativeSetAnchor(x, y);
        }
    }

    /**
     * marker의 icon size 값을 설정한다.
     * 
     * @param width 사용자가 설정할 icon width
     * @param height 사용자가 설정할 icon height
     */
    public void setIconSize(float width, float height)
    {
        // Clamping happens before the comparison, so the stored size and the size sent to native
        // are both 0 or more.
        width = width < 0 ? 0f : width;
        height = height < 0 ? 0f : height;
        
        if (data.mIconWidth != width || data.mIconHeight != height) {
            data.mIconWidth = width;
            data.mIconHeight = height;
            nativeSetIconSize(width, height);
        }
    }

    /**
     * marker의 충돌 Option 값을 설정한다.
     * 
     * @param overlapAllowOption 충돌 허용 옵션(default = OVERLAP_ALLOW_OPTION_NONE)
     * 
     */
    public void setOverlapAllowOption(@OVERLAP_ALLOW_OPTION int overlapAllowOption)
    {
        if (data.mOverlapAllowOption != overlapAllowOption) {
            data.mOverlapAllowOption = overlapAllowOption;
            nativeSetOverlapAllowOption(overlapAllowOption);
        }
    }

    /**
     * marker의 충돌회피 사용 값을 설정한다.
     * 
     * @param overlapTestEnabled 충돌회피 사용 여부(default = false)
     * 
     */
    public void setOverlapTestEnabled(boolean overlapTestEnabled)
    {
        if (data.mOverlapTestEnabled != overlapTestEnabled) {
            data.mOverlapTestEnabled = overlapTestEnabled;
            nativeSetOverlapTestEnabled(overlapTestEnabled);
        }
    }

    /**
     * marker의 위치 값을 설정한다.
     * 
     * @param point Marker 위치
     * 
     */
    public void setPosition(@NonNull VSMMapPoint point)
    {
        // There is no change check. A valid point is always stored and sent, even when it equals
        // the current position. An invalid point changes nothing.
        if (point.checkValidity(super.getId())) {
            data.mPosition = point;
            nativeSetPosition(data.mPosition);
        }
    }

    /**
     * marker makrer 렌더링하는 type을 지정하기 위함(Icon 만(default), Text 만, Icon + Text)
     * 
     * @param type 렌더 타입
     * 
     */
    public void setRenderType(@POINT_MARKER_RENDER_TYPE int type)
    {   
        if (data.mRenderType != type) {
            data.mRenderType = type;
            nativeSetRenderType(type);
        }
    }

    /**
     * marker의 회전 값을 설정한다.
     * 
     * @param rotation Marker Rotation Degree 값 정보, 전시하고자 할때 시계방향 회전(Default = 0)
     * 
     */
    public void setRotation(float rotation)
    {
        if (data.mRotation != rotation) {
            data.mRotation = rotation;
            nativeSetRotation(rotation);
        }
    }

    /**
     * marker의 stroke color 값을 설정한다.
     * 
     * @param color Color Object(default  = #FFFFFF)
     * 
     */
    public void setStrokeColor(int color)
    {
        if (data.mStrokeColor != color) {
            data.mStrokeColor = color;  
            nativeSetStrokeColor(color);
        }
    }

    /**
     * marker의 stroke width 값을 설정한다.
     * 
     * @param width Stroke width(default = 1, min = 0)
     * 
     */
    public void setStrokeWidth(float width)
    {
        width = width < 0 ? 0 : width;
        
        if (data.mStrokeWidth != width) {
            data.mStrokeWidth = width;  
            nativeSetStrokeWidth(width);
        }
    }

    /**
     * marker의 text 값을 설정한다.
     * 
     * @param text text Content
     */
    public void setText(String text)
    {
        // Always stored and sent with no change check. Null is accepted, but it makes
        // checkValidity fail for TEXT_ONLY.
        data.mText = text;
        nativeSetText(text);
    }

    /**
     * marker의 text offset 값을 설정한다.
     * 
     * @param x 사용자가 설정한 x값
     * @param y 사용자가 설정한 y값
     */
    public void setTextOffset(float x, float y)
    {
        if (data.mTextOffsetX != x || data.mTextOffsetY != y) {
            data.mTextOffsetX = x;
            data.mTextOffsetY = y;
            nativeSetTextOffset(x, y);
        }
    }

    /**
     * Sends the tracking value to native only when it differs from the stored value (default 0).
     */
    public void setTextTracking(int tracking)
    {
        if (data.mTextTracking != tracking) {
            data.mTextTracking = tracking;
            nativeSetTextTracking(tracking);
        }
    }
    
    // native methods
    private native void nativeSetAnimationEnabled(boolean animation);
    private native void nativeSetBlockIconScale(boolean block);
    private native void nativeSetBlockLabelScale(boolean block);
    private native void nativeSetCoverPoi(boolean coverPoi);
    private native void nativeSetFillColor(int color);
    private native void nativeSetFontSize(float fontSize);
    private native void nativeSetGrade(int grade);
    private native void nativeSetIcon(MarkerImage icon);
    private native void nativeSetAnchor(float x, float y);
    private native void nativeSetIconSize(float width,float height);
    private native void nativeSetOverlapAllowOption(int overlapAllowOption);
    private native void nativeSetOverlapTestEnabled(boolean overlapTestEnabled);
    private native void nativeSetPosition(VSMMapPoint point);
    private native void nativeSetRenderType(@POINT_MARKER_RENDER_TYPE int type);
    private native void nativeSetRotation(float rotation);
    private native void nativeSetStrokeColor(int color);
    private native void nativeSetStrokeWidth(float strokeWidth);
    private native void nativeSetText(String text);
    private native void nativeSetTextOffset(float x, float y);
    private native void nativeSetTextTracking(int tracking);

    /**
     * 메소드 체이닝 패턴을 이용해서 점형 마커를 생성했을 경우 사용되는 생성자
     *
     * @param id                VSMMarkerPoint의 고유번호
     * @param data              {@link VSMMarkerPoint.MarkerData} 형태로 저장된 마커 정보
     *
     */
    private VSMMarkerPoint(String id, MarkerData data)
    {
        super(id, data);

        this.data = data;
    }
}
