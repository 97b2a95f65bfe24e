/*
 * Pairs a gradient position, documented as 0.0 to 1.0, with a color. Both are set only by the
 * constructor and read through position() and color().
 */
package com.skt.tmap.vsm.map.marker;

public class VSMGradientStop {

    private float mPosition = 0;

    private int mColor = 0;

    /**
     * @return position
     */
    public float position() {
        return mPosition;
    }

    /**
     * @return color
     */
    public int color() {
        return mColor;
    }

    /**
     * @param position 0.0 ~ 1.0
     * @param color    색상
     */
    public VSMGradientStop(float position, int color) {
        this.mPosition = position;
        mColor = color;
    }

};
