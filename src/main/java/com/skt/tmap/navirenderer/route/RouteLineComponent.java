/*
 * Base for route line components: each subclass holds a route line marker and a RouteLineData, and
 * takes requests for visibility, touch, traffic, turn arrows and maneuvers. getBound asks getData,
 * so the data must be available before it is called. releaseMarker and setSelection do nothing
 * unless a subclass overrides them.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

public abstract class RouteLineComponent extends Component {

    public RouteLineComponent(NaviContext context) {
        super(context);
    }

    public abstract void addMarker();

    public BBox getBound() {
        return getData().getBound();
    }

    public abstract RouteLineData getData();

    public VSMMarkerRouteLine releaseMarker() {
        return null;
    }

    public abstract void removeMarker();

    public abstract void setManeuverPointVisible(boolean maneuverPointVisible);

    public void setSelection(final boolean selected) { }

    public abstract void setTouchable(final boolean touchable);

    public abstract void setTrafficVisible(final boolean visible);

    public abstract void setTurnArrowVisible(final boolean turnArrowVisible);

    public abstract void setVisible(final boolean visible);
}
