/*
 * Wraps a route line marker handed in by the caller as the active navigation route, styling it
 * from the theme's route line style and tracking travel progress along it. The constructor copies
 * its flags onto the marker, then builds line, direction indicator and maneuver styles, and the
 * theme and configuration callbacks rerun those same update methods. The view level affects only
 * the turn arrow, which updateLineStyle also refreshes. updateProgress turns matched locations
 * into a passing position through a RouteProgress built over the route's vertices.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.theme.CongestionStyle;
import com.skt.tmap.navirenderer.theme.ManeuverPointStyles;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.RouteLineStyle;
import com.skt.tmap.navirenderer.theme.TurnPointStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

import java.util.ArrayList;

public class NavigationRouteLine extends RouteLineComponent {
    /**
     * Starts true while the other flags start false, so a new line is touchable but hidden, with
     * no traffic, turn arrows or maneuvers until the setters turn them on.
     */
    private boolean touchable = true;
    private boolean visible;
    private boolean trafficVisible;
    private boolean turnArrowVisible;
    private boolean maneuverVisible;
    /**
     * Turn arrows need a level of at least 11, so the starting 0 keeps them off until
     * setCurrentViewLevel is called.
     */
    private int viewLevel = 0;

    private RouteLineData routeData;
    private VSMMarkerRouteLine routeLine;

    private MeterPoint[] vertices;
    /**
     * Built once, from the vertex array taken in the constructor; nothing here rebuilds it.
     */
    private RouteProgress passingCalculator;

    private VSMMarkerPoint startMarker;
    private VSMMarkerPoint endMarker;

    public NavigationRouteLine(NaviContext context, RouteLineData data, VSMMarkerRouteLine line) {
        super(context);
        this.routeData = data;
        this.routeLine = line;
        this.vertices = data.getVertices();
        this.passingCalculator = new RouteProgress(vertices);

        // The marker is forced to this object's starting flags so the setters, which skip
        // unchanged values, stay in step with it.
        routeLine.setVisible(visible);
        routeLine.setTraffic(trafficVisible);
        routeLine.setShowTurnArrow(turnArrowVisible);
        routeLine.setShowManeuver(maneuverVisible);
        // The same priority 700 that RouteLine gives a selected candidate line.
        routeLine.setShowPriority(700.0F);
        routeLine.setTouchable(touchable);
        // Unlike RouteLine, no RouteLineTag is attached to this marker.
        routeLine.setTag(null);

        // Line style goes first, and it also applies the turn arrow for the current view level.
        updateLineStyle();
        updateDirectionIndicator();
        updateManeuverPoints();

        initHook();
        initExtension();
    }

    private void initHook() { }

    private void initExtension() { }

    private RouteLineStyle getRouteLineStyle() {
        return getNaviContext().getObjectStyle().getRouteLine();
    }

    private void updateDirectionIndicator() {
        if (routeLine == null) {
            return;
        }
        // The arrow image is fetched afresh from the resource manager on each call, so theme and
        // configuration changes reach it.
        MarkerImage markerImage = getResourceManager()
                .getImage(NaviResourceStyle.getIconPackageCode(), "ROUTE_LINE_ARROW");
        VSMMarkerRouteLine.DirectionIndicatorStyle indicatorStyle = new VSMMarkerRouteLine.DirectionIndicatorStyle();
        indicatorStyle.mImage = markerImage;
        final RouteLineStyle routeLineStyle = getRouteLineStyle();
        indicatorStyle.mSize = indicatorWidth(routeLineStyle);
        indicatorStyle.mInterval = routeLineStyle.getIndicatorInterval();
        indicatorStyle.mAlpha = routeLineStyle.getIndicatorAlpha();
        routeLine.setDirectionIndicatorStyle(indicatorStyle);
    }

    /**
     * Builds one ManeuverStyle per theme entry, in theme order. An empty style list hands the
     * marker an empty list. Maneuvers show only when requested and the theme's isShowManeuver allows.
     */
    private void updateManeuverPoints() {
        if (routeLine == null) {
            return;
        }
        final RouteLineStyle routeLineStyle = getRouteLineStyle();
        final java.util.List<ManeuverPointStyles.ManeuverPointStyle> pointStyles = routeLineStyle.getManeuverPoint().getStyles();
        final ArrayList<VSMMarkerRouteLine.ManeuverStyle> lineStyles = new ArrayList<>();
        for (ManeuverPointStyles.ManeuverPointStyle style : pointStyles) {
            final MarkerImage markerImage = getResourceManager().getImage(NaviResourceStyle.getIconPackageCode(), style.iconResourceCode);
            lineStyles.add(new VSMMarkerRouteLine.ManeuverStyle(
                    markerImage,
                    style.width,
                    style.height));
        }
        routeLine.setShowManeuver(maneuverVisible && routeLineStyle.isShowManeuver());
        routeLine.setManeuverPointStyles(lineStyles);
    }

    /**
     * Fills every LineStyle field from the theme: the theme width is split into outline and inner
     * parts, and colors cover basic, passed, four congestion levels, opposite direction and
     * shadow.
     */
    private void updateLineStyle() {
        final RouteLineStyle routeLineStyle = getRouteLineStyle();
        routeLine.setDirectionIndicator(routeLineStyle.isShowArrow());
        final CongestionStyle congestionStyle = routeLineStyle.getCongestion();

        VSMMarkerRouteLine.LineStyle lineStyle = new VSMMarkerRouteLine.LineStyle();
        lineStyle.mOutlineWidth = outlineWidth(routeLineStyle);
        lineStyle.mWidth = innerWidth(routeLineStyle);
        lineStyle.mHeight = routeLineStyle.getHeight();
        lineStyle.mColorBasic = routeLineStyle.getFillColor();
        lineStyle.mColorPassed = routeLineStyle.getPassedFillColor();
        // Congestion slots run 0 no data, 1 good, 2 slow, 3 bad, and the outline slots below
        // follow the same order.
        lineStyle.mColorCongestion[0] = congestionStyle.getNoDataFillColor();
        lineStyle.mColorCongestion[1] = congestionStyle.getGoodFillColor();
        lineStyle.mColorCongestion[2] = congestionStyle.getSlowFillColor();
        lineStyle.mColorCongestion[3] = congestionStyle.getBadFillColor();

        lineStyle.mOutlineColorBasic = routeLineStyle.getStrokeColor();
        lineStyle.mOutlineColorPassed = routeLineStyle.getPassedStrokeColor();
        lineStyle.mOutlineColorCongestion[0] = congestionStyle.getNoDataStrokeColor();
        lineStyle.mOutlineColorCongestion[1] = congestionStyle.getGoodStrokeColor();
        lineStyle.mOutlineColorCongestion[2] = congestionStyle.getSlowStrokeColor();
        lineStyle.mOutlineColorCongestion[3] = congestionStyle.getBadStrokeColor();

        lineStyle.mOppositeColor = routeLineStyle.getOppositeFillColor();
        lineStyle.mOppositeOutLineColor = routeLineStyle.getOppositeStrokeColor();

        lineStyle.mShadowColor = routeLineStyle.getShadowColor();

        lineStyle.mHasGlowEffect = routeLineStyle.getHasGlowEffect();
        lineStyle.mHasGradientEffect = routeLineStyle.getHasGradientEffect();

        routeLine.setLineStyle(lineStyle);
        // Rerun here so that a theme change also reaches the turn arrow.
        updateTurnArrow();
    }

    private void updateTurnArrow() {
        // Below level 11 the arrow is hidden whatever turnArrowVisible says, and no style is
        // built.
        if (viewLevel < 11) {
            routeLine.setShowTurnArrow(false);
            return;
        }
        final RouteLineStyle routeLineStyle = getRouteLineStyle();
        final TurnPointStyle turnPointStyle = routeLineStyle.getTurnPoint();
        VSMMarkerRouteLine.TurnArrowStyle turnArrowStyle = new VSMMarkerRouteLine.TurnArrowStyle();

        float routeLineWidth = turnPointStyle.getWidth();

        // shrink the arrow at lower view levels
        if (viewLevel < 15) {
            // Example: theme width 20 at level 11 gives (11 - 6) * 0.07 * 20 = 7.0, and at level
            // 14 it gives 11.2; from level 15 up the full 20 is used.
            routeLineWidth = (float) ((viewLevel - 6) * 0.07 * routeLineWidth);
        }
        turnArrowStyle.mColor = turnPointStyle.getFillColor();
        turnArrowStyle.mOutlineColor = turnPointStyle.getStrokeColor();

        // The outline is 20 percent of the width and the inner part is the rest: width 7.0 gives
        // outline 1.4 and inner 7.0 - 2.8 = 4.2.
        turnArrowStyle.mOutlineWidth = routeLineWidth * 0.5F * 0.4F;
        turnArrowStyle.mWidth = routeLineWidth - turnArrowStyle.mOutlineWidth * 2.0F;

        // Length is four widths, and the head factor 2.5 * 0.8 * 0.5 is 1.0, so width 7.0 gives
        // length 28 and head size 7.0.
        turnArrowStyle.mLength = 4.0F * routeLineWidth;
        turnArrowStyle.mHeadSize = routeLineWidth * 2.5F * 0.8F * 0.5F;

        routeLine.setTurnArrowStyle(turnArrowStyle);
        // The arrow is shown only after its style is set, and only if it was requested.
        routeLine.setShowTurnArrow(turnArrowVisible);
    }

    @Override
    public void addMarker() {
        // The marker comes in through the constructor, so this component refuses addMarker;
        // RouteLineGroup.add calls addMarker first and would throw before storing it.
        throw new IllegalStateException("Not allow to add this marker!");
    }

    @Override
    public RouteLineData getData() {
        return routeData;
    }

    @Override
    public void onConfigurationDataChanged(final ConfigurationData data) {
        // Only image-based parts are rebuilt here, and line colors and widths stay as they are.
        updateDirectionIndicator();
        updateManeuverPoints();
    }

    @Override
    public void onThemeChanged(final ObjectStyle objectStyle) {
        updateLineStyle();
        updateDirectionIndicator();
        updateManeuverPoints();
    }

    @Override
    public void onThemeUpdated(final ObjectStyle objectStyle, final int themeId) {
        // Reapplies only when the updated style's theme id equals the context's current one; the
        // themeId argument is not read.
        if (mNaviContext.getObjectStyle().getThemeId() == objectStyle.getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    @Override
    public void removeMarker() {
        // Start and end markers are removed only when set, while the route line marker is always
        // removed.
        if (startMarker != null) {
            getNaviContext().getMarkerManager().removeMarker(startMarker);
        }
        if (endMarker != null) {
            getNaviContext().getMarkerManager().removeMarker(endMarker);
        }
        getNaviContext().getMarkerManager().removeMarker(routeLine);
    }

    public void setCurrentViewLevel(final int viewLevel) {
        // Repeating the same level does nothing, and a change rebuilds the turn arrow style.
        if (this.viewLevel != viewLevel) {
            this.viewLevel = viewLevel;
            updateTurnArrow();
        }
    }

    @Override
    public void setManeuverPointVisible(boolean maneuverPointVisible) {
        // Each setter compares first and touches the marker only on a real change.
        if (this.maneuverVisible != maneuverPointVisible) {
            this.maneuverVisible = maneuverPointVisible;
            updateManeuverPoints();
        }
    }

    @Override
    public void setTouchable(final boolean touchable) {
        if (this.touchable != touchable) {
            this.touchable = touchable;
            routeLine.setTouchable(this.touchable);
        }
    }

    @Override
    public void setTrafficVisible(boolean visible) {
        if (this.trafficVisible != visible) {
            this.trafficVisible = visible;
            routeLine.setTraffic(this.trafficVisible);
        }
    }

    @Override
    public void setTurnArrowVisible(boolean turnArrowVisible) {
        if (this.turnArrowVisible != turnArrowVisible) {
            this.turnArrowVisible = turnArrowVisible;
            updateTurnArrow();
        }
    }

    @Override
    public void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            routeLine.setVisible(this.visible);
        }
    }

    public void updateProgress(final MeterMatchedLocation location) {
        // Locations matched to another route, or with a negative index, are ignored.
        if (location.getRouteId() != getData().getRouteId() || location.getIndex() < 0) {
            return;
        }

        // The start marker moves to the vertex at the matched index only when that index is inside
        // the vertex array; the passing position is updated either way.
        if (startMarker != null && location.getIndex() < vertices.length) {
            startMarker.setPosition(vertices[location.getIndex()].toVSMMapPoint());
        }

        // endMarker is passed through as it is, so it may be null here.
        routeLine.setPassingPosition(passingCalculator.computeProgress(location, endMarker));
    }

    private float indicatorWidth(final RouteLineStyle routeLineStyle) {
        return routeLineStyle.getIndicatorWidth();
    }

    private float outlineWidth(final RouteLineStyle routeLineStyle) {
        // The outline on each side is half of 33 percent of the theme width, so width 12 gives 12
        // * 0.5 * 0.33 = 1.98.
        return routeLineStyle.getWidth() * 0.5F * 0.33F;
    }

    private float innerWidth(final RouteLineStyle routeLineStyle) {
        // The inner part is what remains after both outlines: 12 - 2 * 1.98 = 8.04, about 67
        // percent of the width.
        return routeLineStyle.getWidth() - (outlineWidth(routeLineStyle) * 2.0F);
    }
}
