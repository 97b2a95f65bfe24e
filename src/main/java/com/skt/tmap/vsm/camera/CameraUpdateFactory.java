/*
 * Creates CameraUpdate objects that are turned into a CameraPosition given a MapEngine.
 * CameraPositionUpdate holds fixed values and ignores the engine. BoundsCameraUpdate hands its two
 * corner points, view rectangle and padding to MapEngine.getCameraPositionForBounds, so the engine
 * computes its result.
 */
package com.skt.tmap.vsm.camera;

import android.graphics.Rect;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;

/**
 * Convenience class to create camera updates.
 *
 */
public final class CameraUpdateFactory {

    /**
     * Dereferences cameraPosition, so a null argument throws NullPointerException.
     */
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraPositionUpdate(
                cameraPosition.target,
                cameraPosition.zoom,
                cameraPosition.tilt,
                cameraPosition.bearing);
    }

    /**
     * Only the target is set; the -1 for zoom, tilt and bearing matches the defaults of
     * CameraPosition.Builder's no-argument constructor.
     */
    public static CameraUpdate newLonLat(VSMMapPoint target) {
        return new CameraPositionUpdate(
                target,
                -1.0, -1.0f, -1.0f);
    }

    /**
     * Padding of -1 on both axes is passed unchanged to the engine.
     */
    public static CameraUpdate newLonLatBounds(VSMMapPoint southwest, VSMMapPoint northeast, Rect viewBounds) {
        return new BoundsCameraUpdate(southwest, northeast, viewBounds, -1, -1);
    }

    public static CameraUpdate newLonLatBounds(VSMMapPoint southwest, VSMMapPoint northeast, Rect viewBounds, float paddingH, float paddingV) {
        return new BoundsCameraUpdate(southwest, northeast, viewBounds, paddingH, paddingV);
    }

    /**
     * Leaves the target null and tilt and bearing at -1, so only zoom carries a value; the float
     * is widened to double.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraPositionUpdate(null, zoom, -1.0f, -1.0f);
    }

    public final static class BoundsCameraUpdate implements CameraUpdate {

        final VSMMapPoint firstPoint;
        final VSMMapPoint secondPoint;
        final Rect viewBounds;
        final float paddingX;
        final float paddingY;

        public BoundsCameraUpdate(VSMMapPoint p1, VSMMapPoint p2, Rect bounds, float paddingX, float paddingY) {
            this.firstPoint = p1;
            this.secondPoint = p2;
            this.viewBounds = bounds;
            this.paddingX = paddingX;
            this.paddingY = paddingY;
        }

        @Override
        public CameraPosition getCameraPosition(MapEngine mapEngine) {
            return mapEngine.getCameraPositionForBounds(firstPoint, secondPoint, viewBounds, paddingX, paddingY);
        }
    }

    public final static class CameraPositionUpdate implements CameraUpdate {

        final VSMMapPoint target;
        final double zoom;
        final float tilt;
        final float bearing;

        public CameraPositionUpdate(VSMMapPoint target, double zoom, float tilt, float bearing) {
            this.target = target;
            this.zoom = zoom;
            this.tilt = tilt;
            this.bearing = bearing;
        }

        @Override
        public CameraPosition getCameraPosition(MapEngine mapEngine) {
            // Goes through CameraPosition.Builder(CameraPositionUpdate), which reads these
            // package-private fields directly.
            return new CameraPosition.Builder(this).build();
        }
    }
}
