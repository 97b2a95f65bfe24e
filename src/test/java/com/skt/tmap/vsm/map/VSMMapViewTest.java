package com.skt.tmap.vsm.map;

import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrifen.map.PositionIconHelper;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPolyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The map view the map screens host (J24 map to pickup, J22 route preview, J30 position): it opens
 * on the native stand-in, and the position, a pickup marker and the walking line reach the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowFusedLocationServices.class)
public class VSMMapViewTest {

    @Test
    public void mapOpensWithPositionMarkerAndWalkLine() {
        // as at app start (VSMModule.create), before any map screen
        VSMMap.LoadLibrary();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the module's layout, by the module's own fixed ids, as the fragment's binding inflates it
        View root = LayoutInflater.from(activity).inflate(com.cyrifen.map.R.layout.fragment_map_layout, null);
        activity.setContentView(root);
        VSMMapView mapView = root.findViewById(com.cyrifen.map.R.id.mapView);
        MapEngine engine = mapView.mapEngine();
        boolean[] loaded = {false};
        engine.setMapLoadedListener(new MapEngine.OnMapLoadedListener() {
            @Override
            public void onMapLoadComplete() {
                loaded[0] = true;
            }

            @Override
            public void onMapLoadFail() {
            }
        });
        mapView.onResume();
        engine.getSurface().surfaceCreated(null);
        engine.getSurface().surfaceChanged(1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);
        assertEquals(new android.graphics.Point(540, 960), engine.getScreenCenter());

        // position: the driver's fix with the track-mode camera following it
        new PositionIconHelper().setPositionIcon(engine, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        engine.getLocationManager().updateLocation(new VSMLocationData(126.9784, 37.5666, 30f, 5f));
        engine.setTrackMode(MapEngine.TRACK_MODE_TRACK);
        assertEquals(MapEngine.TRACK_MODE_TRACK, engine.getTrackMode());
        VSMMapPoint center = engine.getMapCenterGEO();
        assertEquals(126.9784, center.getLongitude(), 1e-6);
        assertEquals(37.5666, center.getLatitude(), 1e-6);

        // pickup marker and walking line
        VSMMarkerPoint pickup = new VSMMarkerPoint.Builder("MARKER_departure")
                .position(new VSMMapPoint(126.9820, 37.5700))
                .visible(true)
                .icon(MarkerImage.fromBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)))
                .iconSize(30f, 40f)
                .iconAnchor(0.5f, 1.0f)
                .create();
        VSMMarkerPolyline walk = new VSMMarkerPolyline.Builder("PolylineMarkerWalkLine")
                .fillColor(Color.parseColor("#3D8BFF"))
                .lineWidth(8f)
                .points(Arrays.asList(new VSMMapPoint(126.9784, 37.5666), new VSMMapPoint(126.9820, 37.5700)))
                .create();
        assertTrue(engine.getMarkerManager().addMarker(pickup));
        assertTrue(engine.getMarkerManager().addMarker(walk));
        assertNotEquals(pickup.getObjectId(), walk.getObjectId());
        assertSame(pickup, engine.getMarkerManager().getMarker(pickup.getObjectId()));
        assertSame(walk, engine.getMarkerManager().getMarker(walk.getObjectId()));

        // the camera fits both ends inside the margins, between the two points
        engine.setTrackMode(MapEngine.TRACK_MODE_NONE);
        assertTrue(engine.drawMBRAll(new Rect(80, 96, 1000, 1870),
                new VSMMapPoint(126.9820, 37.5700), new VSMMapPoint(126.9784, 37.5666)));
        center = engine.getCameraPosition().target;
        assertTrue(center.getLongitude() > 126.9784 && center.getLongitude() < 126.9820);
        assertTrue(center.getLatitude() > 37.5666 && center.getLatitude() < 37.5700);
    }
}
