/*
 * Exercises VSMMapView and its MapEngine inside plain activities. The map layout is inflated, its
 * surface is driven by calling surfaceCreated and surfaceChanged directly at 1080x1920, and the
 * main looper is drained so loading completes. On that engine the tests add markers, project
 * coordinates to screen points and compare the camera for a rect with the one drawMBRAll leaves.
 * Each test that inflates the map loads the native library first, through VSMMap.LoadLibrary or
 * the module's initializer. The last test builds a marker with no engine at all.
 */
package com.skt.tmap.vsm.map;

import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyrifen.map.ui.MapViewFragment;
import com.skt.tmap.vsm.camera.CameraPosition;
import com.skt.tmap.vsm.data.VSMMapPoint;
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
 * The map view the map screens host (the map to the pickup, the route preview): it opens on the native
 * stand-in, and the marker manager keeps a pickup marker and the walking line, one marker an id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowFusedLocationServices.class)
public class VSMMapViewTest {

    @Test
    public void mapOpensAndKeepsOneMarkerAnId() {
        // as at app start (VSMModule.create), before any map screen
        VSMMap.LoadLibrary();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the module's layout, by the module's own fixed ids, as the fragment's binding inflates it
        View root = LayoutInflater.from(activity).inflate(com.cyrifen.map.R.layout.fragment_map_layout, null);
        activity.setContentView(root);
        VSMMapView mapView = root.findViewById(com.cyrifen.map.R.id.mapView);
        MapEngine engine = mapView.mapEngine();
        // A one-element array lets the anonymous listener record the callback, since it can
        // capture only effectively final locals.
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
        // There is no real surface in the test, so the surface callbacks are called by hand with a
        // null holder and a 1080x1920 size.
        engine.getSurface().surfaceCreated(null);
        engine.getSurface().surfaceChanged(1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);

        // pickup marker and walking line
        VSMMarkerPoint pickup = new VSMMarkerPoint.Builder("MARKER_departure")
                .position(new VSMMapPoint(126.9820, 37.5700))
                .visible(true)
                .icon(MarkerImage.fromBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)))
                .iconSize(30f, 40f)
                .iconAnchor(0.5f, 1.0f)
                .create();
        // Points are given longitude first, as the lon/lat arrays in the two-point test show. The
        // walking line ends on the pickup position.
        VSMMarkerPolyline walk = new VSMMarkerPolyline.Builder("PolylineMarkerWalkLine")
                .fillColor(Color.parseColor("#3D8BFF"))
                .lineWidth(8f)
                .points(Arrays.asList(new VSMMapPoint(126.9784, 37.5666), new VSMMapPoint(126.9820, 37.5700)))
                .create();
        assertTrue(engine.getMarkerManager().addMarker(pickup));
        assertTrue(engine.getMarkerManager().addMarker(walk));
        // Lookups by object id return the very instances that were added.
        assertSame(pickup, engine.getMarkerManager().getMarker(pickup.getObjectId()));
        assertSame(walk, engine.getMarkerManager().getMarker(walk.getObjectId()));
        // one id never names two markers
        assertFalse(engine.getMarkerManager().addMarker(new VSMMarkerPoint.Builder("MARKER_departure")
                .position(new VSMMapPoint(126.9700, 37.5600)).visible(true)
                .icon(MarkerImage.fromBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888))).create()));
        // The rejected duplicate leaves the first marker in place under that id.
        assertSame(pickup, engine.getMarkerManager().getMarker("MARKER_departure"));
    }

    /** J22 route preview: the two-point map opens fitted to departure and destination, both inside the view. */
    @Test
    public void twoPointMapOpensWithBothPointsInsideTheView() {
        // as at app start (androidx.startup's map module initializer)
        new com.cyrifen.map.VSMInitializer().create(org.robolectric.RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Seoul City Hall to Gangnam station, about 10 km apart
        MapViewFragment fragment = MapViewFragment.Companion.newInstance(126.9784, 37.5666, 127.0276, 37.4979, false, false);
        // commitNow attaches the fragment at once, and the idle then runs the work it posted on
        // the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        VSMMapView mapView = fragment.requireView().findViewById(com.cyrifen.map.R.id.mapView);
        // The bounds checks below need a laid-out view, so a positive size is asserted first.
        assertTrue(mapView.getWidth() > 0 && mapView.getHeight() > 0);
        for (double[] lonLat : new double[][] {{126.9784, 37.5666}, {127.0276, 37.4979}}) {
            // wgs84ToScreen takes longitude, then latitude. The bounds check is inclusive at 0 and
            // at the view's width and height.
            Point p = mapView.mapEngine().wgs84ToScreen(lonLat[0], lonLat[1]);
            assertNotNull(p);
            // On failure the message names the point and the view size.
            assertTrue(p + " in " + mapView.getWidth() + "x" + mapView.getHeight(),
                    p.x >= 0 && p.x <= mapView.getWidth() && p.y >= 0 && p.y <= mapView.getHeight());
        }
    }

    /** The camera for two points inside a view rect is the one drawMBRAll moves to for the same rect. */
    @Test
    public void cameraForBoundsFitsTheGivenRectLikeDrawMbrAll() {
        VSMMap.LoadLibrary();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(com.cyrifen.map.R.layout.fragment_map_layout, null);
        activity.setContentView(root);
        MapEngine engine = ((VSMMapView) root.findViewById(com.cyrifen.map.R.id.mapView)).mapEngine();
        engine.getSurface().surfaceCreated(null);
        engine.getSurface().surfaceChanged(1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        VSMMapPoint cityHall = new VSMMapPoint(126.9784, 37.5666);
        VSMMapPoint gangnam = new VSMMapPoint(127.0276, 37.4979);
        // The rect leaves 240 px at the left and right, 288 at the top and 150 at the bottom of
        // the 1080x1920 surface, a 600x1482 area.
        Rect rect = new Rect(240, 288, 840, 1770);

        // fitted is computed before drawMBRAll moves the camera. The match therefore shows the
        // result does not depend on the camera already sitting at the fitted position.
        CameraPosition fitted = engine.getCameraPositionForBounds(cityHall, gangnam, rect);
        engine.drawMBRAll(rect, cityHall, gangnam);
        CameraPosition drawn = engine.getCameraPosition();
        // A 1e-9 tolerance demands the same zoom and target up to floating-point rounding.
        assertEquals(drawn.zoom, fitted.zoom, 1e-9);
        assertEquals(drawn.target.getLongitude(), fitted.target.getLongitude(), 1e-9);
        assertEquals(drawn.target.getLatitude(), fitted.target.getLatitude(), 1e-9);
    }

    /** A marker built from an image without a bitmap (a resource that does not decode) is created, not a crash. */
    @Test
    public void markerWithAnUndecodedIconIsCreated() {
        // No library load or activity is needed: the marker is built on its own, with
        // MarkerImage.fromBitmap(null) as the image without a bitmap.
        VSMMarkerPoint marker = new VSMMarkerPoint.Builder("MARKER_departure")
                .position(new VSMMapPoint(126.9820, 37.5700))
                .icon(MarkerImage.fromBitmap(null))
                .create();
        assertEquals("MARKER_departure", marker.getId());
    }
}
