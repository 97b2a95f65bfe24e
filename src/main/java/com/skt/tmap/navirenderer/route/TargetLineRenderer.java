/*
 * Draws a dashed polyline from the current matched location to a fixed target point, as one
 * polyline marker with two points. The first point starts as VSMMapPoint.INVALID and the marker is
 * added to the marker manager only on the first update, so nothing shows until a location arrives.
 * destroy removes the marker and makes all later updates return early.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MatchedLocation;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.TargetLineStyle;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPolyline;

import java.util.ArrayList;
import java.util.List;

public class TargetLineRenderer extends Component {

    private VSMMarkerPolyline line;
    /**
     * Index 0 is the moving current location, index 1 the fixed target.
     */
    private List<VSMMapPoint> points = new ArrayList<>(2);
    private boolean added;
    private boolean destroyed;

    public TargetLineRenderer(NaviContext context, VSMMapPoint target) {
        super(context);

        points.add(VSMMapPoint.INVALID);
        points.add(target);

        TargetLineStyle targetStyle = context.getObjectStyle().getTargetLine();

        line = new VSMMarkerPolyline.Builder("TARGETLINE@__NaviRender__")
            .renderOrder(8)
            .showPriority(45.0f)
            .touchable(false)
            .lineDashStyle(new int[]{5, 5, 5, 5})
            .points(points)
            .fillColor(targetStyle.getFillColor())
            .strokeColor(0)
            .strokeWidth(0.0f)
            .lineWidth(targetStyle.getWidth())
            .create();
    }

    public void destroy() {
        if (added) {
            getNaviContext().getMarkerManager().removeMarker(line);
            added = false;
        }
        // Set even if the marker was never added, so an update arriving after destroy cannot add
        // it again.
        destroyed = true;
    }

    @Override
    public void onThemeChanged(ObjectStyle style) {
        TargetLineStyle targetStyle = style.getTargetLine();
        line.setFillColor(targetStyle.getFillColor());
        line.setLineWidth(targetStyle.getWidth());
    }

    @Override
    public void onThemeUpdated(ObjectStyle style, int updateFlags) {
        // Applies the style only when it belongs to the theme currently in use.
        if (mNaviContext.getObjectStyle().getThemeId() == style.getThemeId()) {
                onThemeChanged(style);
        }
    }

    public void update(MatchedLocation meterLocation) {
        if (destroyed) {
            return;
        }

        VSMMapPoint location = new VSMMapPoint(meterLocation.getLongitude(), meterLocation.getLatitude());

        // An unchanged location skips the marker update; the validity check makes the very first
        // update always go through.
        if (points.get(0).isValid() && location.equals(points.get(0))) {
            return;
        }

        points.set(0, location);
        line.setPoints(points);

        if (!added) {
            getNaviContext().getMarkerManager().addMarker(line);
            added = true;
        }
    }
}
