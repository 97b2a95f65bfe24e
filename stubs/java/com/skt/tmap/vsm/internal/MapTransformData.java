// Stand-in for the map SDK's MapTransformData (vendor SDK, not available): one queued gesture
// transform (or render-value reset when needTransform is false) for MapRenderer.
package com.skt.tmap.vsm.internal;

public final class MapTransformData {
    public boolean needTransform;
    public float scale = 1.0f;
    public float scaleCenterX;
    public float scaleCenterY;
    public float rotate;
    public float translateX;
    public float translateY;
    public float startX;
    public float startY;
    public float tiltPercent;
    public float fAmount;
    public float fDegree;
    public float flingScale = 1.0f;

    public MapTransformData() {
    }

    public MapTransformData(MapTransformData other) {
        set(other);
    }

    public void set(MapTransformData other) {
        needTransform = other.needTransform;
        scale = other.scale;
        scaleCenterX = other.scaleCenterX;
        scaleCenterY = other.scaleCenterY;
        rotate = other.rotate;
        translateX = other.translateX;
        translateY = other.translateY;
        startX = other.startX;
        startY = other.startY;
        tiltPercent = other.tiltPercent;
        fAmount = other.fAmount;
        fDegree = other.fDegree;
        flingScale = other.flingScale;
    }
}
