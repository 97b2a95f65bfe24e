/*
 * Owns the two map markers that show the device position, a location icon and an accuracy circle.
 * The constructor creates both hidden and untouchable and registers them with a marker manager
 * bound to the map engine. applyLocation moves both markers to one point, turning the icon by the
 * bearing and sizing the circle by the accuracy. The other setters pass styling and visibility to
 * one marker or the other, and removeMarkers unregisters both.
 */
package com.skt.tmap.vsm.location;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.marker.Marker3DModel;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerCircle;
import com.skt.tmap.vsm.map.marker.VSMMarkerLocation;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.cyrifen.drive.driver.R;

public final class LocationComponent {

    /**
     * Values accepted by setIconRenderMode; the constructor starts the icon in ground mode.
     */
    public static final int LOCATION_ICON_RENDERMODE_GROUND = 0;
    public static final int LOCATION_ICON_RENDERMODE_BILLBOARD = 1;

    private VSMMarkerLocation locationMarker;
    private VSMMarkerCircle accuracyCircle;

    private final VSMMarkerManager markerManager;

    public LocationComponent(MapEngine engine) {
        MarkerImage icon = MarkerImage.fromResource(engine.getContext(), R.drawable.location_marker);
        // Scales pixel sizes by 160 over the bitmap density, 160 being Android's baseline density;
        // a 96-pixel-wide bitmap at density 320 gives scale 0.5 and a 48-unit icon.
        float scale = 160f / icon.mBitmap.getDensity();

        // Icon size takes the scaled bitmap width for both width and height, so the icon is square
        // whatever the bitmap height.
        VSMMarkerLocation loc = new VSMMarkerLocation.Builder("Location@__VSM__")
                .renderOrder(8)
                .showPriority(40)
                .visible(false)
                .touchable(false)
                .icon(icon)
                .iconSize(icon.mBitmap.getWidth()*scale, icon.mBitmap.getWidth()*scale)
                .showGuide(false)
                .renderMode(LOCATION_ICON_RENDERMODE_GROUND)
                .create();
        // The circle starts with radius zero and grows only when applyLocation sets the radius to
        // the reported accuracy.
        VSMMarkerCircle acc = new VSMMarkerCircle.Builder("Accuracy@__VSM__")
                .renderOrder(8)
                .showPriority(50)
                .visible(false)
                .touchable(false)
                .fillColor(0x10176FE6)
                .strokeColor(0x66176FE6)
                .strokeWidth(1f)
                .radius(0f)
                .visibleRadius(false)
                .create();

        // removeMarkers later removes the same two instances held in the fields.
        markerManager = new VSMMarkerManager(engine);
        markerManager.addMarker(loc);
        markerManager.addMarker(acc);

        locationMarker = loc;
        accuracyCircle = acc;
    }

    /**
     * Builds one point from longitude then latitude and gives it to both markers, so the circle
     * stays centred on the icon; the accuracy value becomes the circle radius unchanged.
     */
    public void applyLocation(final VSMLocationData locationData) {
        final VSMMapPoint point = new VSMMapPoint(locationData.getLongitude(), locationData.getLatitude());
        locationMarker.setPosition(point);
        locationMarker.setBearing(locationData.getBearing());
        accuracyCircle.setPosition(point);
        accuracyCircle.setRadius(locationData.getAccuracy());
    }

    public void removeMarkers() {
        markerManager.removeMarker(locationMarker);
        markerManager.removeMarker(accuracyCircle);
    }

    /**
     * Returns the icon marker's id, which VSMLocationManager compares against object ids to
     * recognise its own marker.
     */
    public int getObjectId() {
        return locationMarker.getObjectId();
    }

    public void set3DModel(Marker3DModel model) {
        locationMarker.set3DModelIcon(model);
    }

    public void set3DModelFilterOut(String[] filterOut) {
        locationMarker.set3DModelFilterOut(filterOut);
    }

    public void set3DModelHitBoundsFilterOut(String[] filterOut) {
        locationMarker.set3DModelHitBoundsFilterOut(filterOut);
    }

    public void setAccuracyFillColor(int color) {
        accuracyCircle.setFillColor(color);
    }

    public void setAccuracyStrokeColor(int color) {
        accuracyCircle.setStrokeColor(color);
    }

    public void setAccuracyStrokeWidth(float dipsWidth) {
        accuracyCircle.setStrokeWidth(dipsWidth);
    }

    /**
     * Shows or hides only the accuracy circle; the icon has its own visibility setter.
     */
    public void setAccuracyVisible(boolean visible) {
        accuracyCircle.setVisible(visible);
    }

    public void setGuideStyle(VSMMarkerLocation.LocationGuideStyle guideStyle) {
        locationMarker.setGuideStyle(guideStyle);
    }

    public void setGuideVisible(boolean visible) {
        locationMarker.setShowGuide(visible);
    }

    public void setIcon(MarkerImage icon) {
        locationMarker.setIcon(icon);
    }

    public void setIcon(MarkerImage icon, MarkerImage shaowColor) {
        locationMarker.setIcon(icon, shaowColor);
    }

    public void setIconRenderMode(int renderMode) {
        locationMarker.setRenderMode(renderMode);
    }

    public void setIconSize(float width, float height) {
        locationMarker.setIconSize(width, height);
    }

    /**
     * Reports the icon's visibility alone, not the accuracy circle's.
     */
    public boolean isIconVisible() {
        return locationMarker.isVisible();
    }

    public void setIconVisible(boolean visible) {
        locationMarker.setVisible(visible);
    }

    public void setTouchable(boolean touchable) {
        locationMarker.setTouchable(touchable);
    }
}
