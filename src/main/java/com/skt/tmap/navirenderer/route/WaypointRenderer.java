/*
 * Keeps up to five point markers for a route's start, three vias and goal, one per fixed slot
 * index, each tagged with a click handler that reports the slot's flag icon name and position to
 * the hit-test dispatcher. set creates a marker lazily with an icon from the current icon package
 * and moves it in place on later calls. Theme or configuration changes rebuild every marker at its
 * current position so new icons take effect. Icon size is the bitmap size normalised to 160 dpi
 * and multiplied by scale.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

/**
 * 경유지 .
 */
public class WaypointRenderer extends Component {

    public static final int WAYPOINT_START = 0;
    public static final int WAYPOINT_VIA01 = 1;
    public static final int WAYPOINT_VIA02 = 2;
    public static final int WAYPOINT_VIA03 = 3;
    public static final int WAYPOINT_GOAL = 4;
    public static final int WAYPOINT_MAX = 5;
    /**
     * Indexed by slot; a null entry means no marker is on the map for that slot.
     */
    private final VSMMarkerPoint[] markers = new VSMMarkerPoint[WAYPOINT_MAX];
    private float scale = 1.0f;

    /**
     * Both name arrays are indexed by slot, so their order must match the WAYPOINT_* constants.
     */
    private static final String[] driveIconNames = new String[]{"DRIVESTART_2", "DRIVEVIA01_2", "DRIVEVIA02_2", "DRIVEVIA03_2", "DRIVEGOAL_2"};
    private static final String[] flagIconNames = new String[]{"FLAG_START", "FLAG_VIA01", "FLAG_VIA02", "FLAG_VIA03", "FLAG_GOAL"};

    public WaypointRenderer(NaviContext context) {
        super(context);
    }

    private void removeWaypoint(int index) {
        if (markers[index] != null) {
            getNaviContext().getMarkerManager().removeMarker(markers[index]);
            // The tag is dropped so the removed marker no longer holds its click handler and
            // context.
            markers[index].setTag(null);
            markers[index] = null;
        }
    }

    public void clear() {
        for (int i = 0; i < markers.length; ++i) {
            removeWaypoint(i);
        }
    }

    /**
     * Any param outside 0 to 4 matches no slot, so every marker is removed.
     */
    public void clearExcept(int param) {
        for (int i = 0; i < markers.length; ++i) {

            if (i != param) {
                removeWaypoint(i);
            }
        }
    }

    @Override
    public void onConfigurationDataChanged(ConfigurationData configurationData) {
        rebuildWaypoints();
    }

    public void onDestroy() {
        clear();
    }

    @Override
    public void onThemeChanged(ObjectStyle style) {
        rebuildWaypoints();
    }

    @Override
    public void onThemeUpdated(ObjectStyle style, int updateFlags) {
        if (mNaviContext.getObjectStyle().getThemeId() == style.getThemeId()) {
            onThemeChanged(style);
        }

    }

    public void set(int index, VSMMapPoint point) {
        // Out-of-range indexes are ignored silently, which RouteRenderer relies on when a route
        // has more than five points.
        if (index < 0 || index >= markers.length) {
            return;
        }

        VSMMarkerPoint marker = markers[index];

        if (marker == null) {
            MarkerImage image = getResourceManager().getImage(NaviResourceStyle.getIconPackageCode(), driveIconNames[index]);

            // Without an icon image no marker is created and the call has no effect.
            if (image == null || image.mBitmap == null) {
                return;
            }

            // Normalises to 160 dpi: a 64-pixel bitmap at density 320 gives 0.5, so at scale 0.8
            // the icon is round(64 * 0.5 * 0.8) = 26 pixels.
            float imageScale = 160.0f / image.mBitmap.getDensity();

            marker = new VSMMarkerPoint.Builder(MarkerConstants.getMarkerId("WAYPOINT[%d]@__NaviRender__")).renderOrder(7)
                .renderType(0)
                .icon(image)
                .iconSize(Math.round(image.mBitmap.getWidth() * imageScale * scale), Math.round(image.mBitmap.getHeight() * imageScale * scale))
                .iconAnchor(0.5f, 0.5f)
                .position(point)
                .animationEnabled(false)
                .showPriority(index + 140)
                .create();

            // The start marker draws below the others (order 6) but with show priority 600, well
            // above the vias' 140 to 143.
            if (index == WAYPOINT_START) {
                marker.setRenderOrder(6);
                marker.setShowPriority(600);
            }
            if (index == WAYPOINT_GOAL) {
                // The goal is anchored near its bottom edge: for a 40-pixel bitmap the vertical
                // anchor is 1 - 4 / 20 = 0.8.
                marker.setIconAnchor(0.5f, 1.0f - 4.0f / (image.mBitmap.getHeight() / 2.0f));
                marker.setShowPriority(140);
            }
            markers[index] = marker;
            getNaviContext().getMarkerManager().addMarker(marker);
        } else {
            marker.setPosition(point);
        }
        // A fresh tag is set on every call, so the click handler always carries the latest
        // position.
        marker.setTag(new WaypointClick(getNaviContext(), index, flagIconNames[index], MeterPoint.fromVSMMapPoint(
            point)));

    }

    /**
     * Existing markers are resized in place; markers created later read the new scale in set.
     */
    public void setScale(float scale) {
        if (this.scale != scale) {
            this.scale = scale;
            for (VSMMarkerPoint marker : markers) {
                if (marker != null) {
                    Bitmap bitmap = marker.getIcon().mBitmap;
                    if (bitmap != null) {
                        float imageScale = 160.0f / bitmap.getDensity();
                        marker.setIconSize(Math.round(bitmap.getWidth() * imageScale * this.scale), Math.round(
                            bitmap.getHeight() * imageScale * this.scale));
                    }
                }
            }
        }
    }

    public void unset(int index) {
        if (index >= 0 && index < markers.length) {
            removeWaypoint(index);
        }
    }

    /**
     * Positions are saved before clear, then each slot is recreated, which re-reads icons and
     * scale.
     */
    private void rebuildWaypoints() {
        final int waypointCount = markers.length;
        VSMMapPoint[] waypointPositions = new VSMMapPoint[waypointCount];

        for (int i = 0; i < markers.length; ++i) {
            VSMMarkerPoint marker = markers[i];

            if (marker != null) {
                waypointPositions[i] = marker.getPosition();
            }
        }

        clear();

        for (int i = 0; i < waypointPositions.length; ++i) {
            VSMMapPoint position = waypointPositions[i];
            if (position != null) {
                set(i, position);
            }
        }
    }

    /**
     * Click handler stored as a marker tag; it carries the slot index, flag icon name and position
     * in meter coordinates.
     */
    public static class WaypointClick implements MarkerClick {
        final NaviContext context;
        final int index;
        final String iconName;
        final MeterPoint point;

        public WaypointClick(NaviContext context, int index, String iconName, MeterPoint point) {
            this.context = context;
            this.index = index;
            this.iconName = iconName;
            this.point = point;
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint location) {
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint location) {
            // The route-flag callback is dispatched with the slot's icon name, index and position,
            // and its result is passed as the second value of the ClickResult.
            boolean override = context.getHitTestDispatcher().dispatchRouteFlagCallback(iconName, index, point.getX(), point.getY());
            return new ClickResult(true, override);
        }
    }
}
