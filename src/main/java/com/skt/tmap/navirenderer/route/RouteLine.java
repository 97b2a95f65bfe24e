/*
 * Draws one candidate route as its own route line marker, styled from the theme's route selection
 * by candidate key and by whether it is selected. The constructor builds the marker, tags it for
 * clicks and applies style, priority and direction indicator, and setSelection reruns all three
 * because each depends on the selected flag. Every marker access reads the field once and skips
 * work when it is null, so after releaseMarker hands the marker off, this object keeps its flags
 * but no longer touches any marker.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.CandidateRouteStyle;
import com.skt.tmap.navirenderer.theme.CongestionStyle;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.RouteSelection;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

public class RouteLine extends RouteLineComponent {
    /**
     * A marker tag that forwards a click on the line to the context's hit-test dispatcher along
     * with this line's id.
     */
    public static class RouteLineTag implements MarkerClick {
        final NaviContext context;
        final int routeLineId;

        public RouteLineTag(NaviContext context, final int routeLineId) {
            this.context = context;
            this.routeLineId = routeLineId;
        }

        public int getRouteLineId() {
            return routeLineId;
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint point) { }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint point) {
            // The line id is the index given to RouteLine, and it is passed with the clicked
            // point's x and y and an empty string.
            final boolean consumed =
                    context.getHitTestDispatcher().dispatchRouteLineCallback("", routeLineId, point.getX(), point.getY());
            // The first value is always true, and the second is whatever the dispatcher reported.
            return new ClickResult(true, consumed);
        }
    }

    private final int routeIndex;
    private final RouteLineData data;
    /**
     * Never null, because a null key becomes "default".
     */
    private final String candidateKey;

    private VSMMarkerRouteLine line;
    private boolean visible;
    private boolean touchable;
    private boolean trafficVisible;
    private boolean turnArrowVisible;

    /**
     * Starts false, so a new line uses its candidate's unselected style and priority 701.
     */
    private boolean selected;

    public RouteLine(final NaviContext context, final int index, final RouteLineData data, final String candidateKey) {
        super(context);
        this.routeIndex = index;
        this.data = data;
        this.candidateKey = candidateKey == null ? "default" : candidateKey;
        // internal VSM Marker
        line = new VSMMarkerRouteLine.Builder(MarkerConstants.getMarkerId("ROUTE[%d]@__NaviRender__"))
                .renderOrder(1)
                .routeData(data.getRouteData())
                .showTraffic(trafficVisible)
                .showTurnArrow(turnArrowVisible)
                .visible(visible)
                .touchable(touchable)
                .create();
        // If create returns null, line stays null and every later method skips marker work.
        if (line != null) {
            line.setTag(new RouteLineTag(getNaviContext(), index));
        }
        // redraw
        updateLineStyle();
        updateShowPriority();
        updateDirectionIndicator();
    }

    private CandidateRouteStyle resolveStyle() {
        final RouteSelection routeSelection = getNaviContext().getObjectStyle().getRouteSelection();
        // Both styles come from the same candidate entry, and only the selected flag picks between
        // them.
        if (selected) {
            return routeSelection.getCandidateRoute(candidateKey).getSelectedStyle();
        }
        return routeSelection.getCandidateRoute(candidateKey).getUnselectedStyle();
    }

    private float outlineWidth(final CandidateRouteStyle candidateRouteStyle) {
        // The outline on each side is 16.5 percent of the width, so width 10 gives 1.65 and leaves
        // an inner part of 10 - 3.3 = 6.7.
        return candidateRouteStyle.getWidth() * 0.5F * 0.33F;
    }

    private float innerWidth(final CandidateRouteStyle candidateRouteStyle) {
        return candidateRouteStyle.getWidth() - (outlineWidth(candidateRouteStyle) * 2.0F);
    }

    private void updateLineStyle() {
        final CandidateRouteStyle candidateRouteStyle = resolveStyle();
        final VSMMarkerRouteLine line = this.line;
        if (line != null) {
            line.setDirectionIndicator(candidateRouteStyle.isShowArrow());
            // Traffic shows only when the style allows congestion and the caller asked for it;
            // setTrafficVisible applies the same rule.
            line.setTraffic(candidateRouteStyle.isShowCongestion() && trafficVisible);

            final CongestionStyle congestionStyle = candidateRouteStyle.getCongestion();

            VSMMarkerRouteLine.LineStyle lineStyle = new VSMMarkerRouteLine.LineStyle();
            lineStyle.mOutlineWidth = outlineWidth(candidateRouteStyle);
            lineStyle.mWidth = innerWidth(candidateRouteStyle);
            lineStyle.mHeight = candidateRouteStyle.getHeight();
            lineStyle.mColorBasic = candidateRouteStyle.getFillColor();
            // Passed sections reuse the basic fill and stroke, so they look the same as the rest
            // of a candidate line.
            lineStyle.mColorPassed = candidateRouteStyle.getFillColor();
            lineStyle.mColorCongestion[0] = congestionStyle.getNoDataFillColor();
            lineStyle.mColorCongestion[1] = congestionStyle.getGoodFillColor();
            lineStyle.mColorCongestion[2] = congestionStyle.getSlowFillColor();
            lineStyle.mColorCongestion[3] = congestionStyle.getBadFillColor();

            lineStyle.mOutlineColorBasic = candidateRouteStyle.getStrokeColor();
            lineStyle.mOutlineColorPassed = candidateRouteStyle.getStrokeColor();
            lineStyle.mOutlineColorCongestion[0] = congestionStyle.getNoDataStrokeColor();
            lineStyle.mOutlineColorCongestion[1] = congestionStyle.getGoodStrokeColor();
            lineStyle.mOutlineColorCongestion[2] = congestionStyle.getSlowStrokeColor();
            lineStyle.mOutlineColorCongestion[3] = congestionStyle.getBadStrokeColor();

            // Opposite colors also copy the basic ones rather than reading separate theme values.
            lineStyle.mOppositeColor = lineStyle.mColorBasic;
            lineStyle.mOppositeOutLineColor = lineStyle.mOutlineColorBasic;

            lineStyle.mShadowColor = candidateRouteStyle.getShadowColor();
            lineStyle.mHasGlowEffect = candidateRouteStyle.getHasGlowEffect();
            lineStyle.mHasGradientEffect = candidateRouteStyle.getHasGradientEffect();
            line.setLineStyle(lineStyle);
        }
    }

    @Override
    public void addMarker() {
        final VSMMarkerRouteLine line = this.line;
        if(line != null) {
            // Adds the marker only while one is still held, so after releaseMarker this does
            // nothing.
            getNaviContext().getMarkerManager().addMarker(line);
        }
    }

    @Override
    public RouteLineData getData() {
        return data;
    }

    @Override
    public void onConfigurationDataChanged(final ConfigurationData data) {
        // Only the direction indicator is rebuilt here, and the line style stays.
        updateDirectionIndicator();
    }

    @Override
    public void onThemeChanged(final ObjectStyle objectStyle) {
        updateLineStyle();
        updateDirectionIndicator();
    }

    @Override
    public void onThemeUpdated(final ObjectStyle objectStyle, final int themeId) {
        if (mNaviContext.getObjectStyle().getThemeId() == objectStyle.getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    @Override
    public VSMMarkerRouteLine releaseMarker() {
        // Hands the marker to the caller and drops it here, so removeMarker and later setters
        // leave it alone.
        final VSMMarkerRouteLine ret = line;
        line = null;
        return ret;
    }

    @Override
    public void removeMarker() {
        final VSMMarkerRouteLine line = this.line;
        if (line != null) {
            getNaviContext().getMarkerManager().removeMarker(line);
        }
    }

    @Override
    public void setManeuverPointVisible(boolean maneuverPointVisible) { }

    @Override
    public void setSelection(final boolean selected) {
        if (this.selected != selected) {
            // Priority, line style and indicator all read selected, so each is redone once the
            // flag changes.
            this.selected = selected;
            updateShowPriority();
            updateLineStyle();
            updateDirectionIndicator();
        }
    }

    @Override
    public void setTouchable(final boolean touchable) {
        if (this.touchable != touchable) {
            this.touchable = touchable;
            final VSMMarkerBase line = this.line;
            if (line != null) {
                line.setTouchable(this.touchable);
            }
        }
    }

    @Override
    public void setTrafficVisible(final boolean visible) {
        if (this.trafficVisible != visible) {
            this.trafficVisible = visible;
            final VSMMarkerRouteLine line = this.line;
            if(line != null) {
                // Reads the current style so that the congestion rule matches updateLineStyle.
                line.setTraffic(resolveStyle().isShowCongestion() && this.trafficVisible);
            }
        }
    }

    @Override
    public void setTurnArrowVisible(final boolean turnArrowVisible) {
        if (this.turnArrowVisible != turnArrowVisible) {
            this.turnArrowVisible = turnArrowVisible;
            final VSMMarkerRouteLine line = this.line;
            if (line != null) {
                line.setShowTurnArrow(this.turnArrowVisible);
            }
        }
    }

    @Override
    public void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            final VSMMarkerBase line = this.line;
            if (line != null) {
                line.setVisible(this.visible);
            }
        }
    }

    private void updateDirectionIndicator() {
        final VSMMarkerRouteLine line = this.line;
        if (line == null) {
            return;
        }
        // The image is fetched afresh from the resource manager on each call.
        final MarkerImage markerImage = getResourceManager()
                .getImage(NaviResourceStyle.getIconPackageCode(), "ROUTE_LINE_ARROW");

        VSMMarkerRouteLine.DirectionIndicatorStyle indicatorStyle = new VSMMarkerRouteLine.DirectionIndicatorStyle();
        indicatorStyle.mImage = markerImage;
        final CandidateRouteStyle candidateRouteStyle = resolveStyle();
        // Size, interval and alpha follow the selected or unselected style, so this must rerun
        // when the selection changes.
        indicatorStyle.mSize = indicatorWidth(candidateRouteStyle);
        indicatorStyle.mInterval = candidateRouteStyle.getIndicatorInterval();
        indicatorStyle.mAlpha = candidateRouteStyle.getIndicatorAlpha();
        line.setDirectionIndicatorStyle(indicatorStyle);
    }

    private void updateShowPriority() {
        final VSMMarkerRouteLine line = this.line;
        if (line != null) {
            // Selected lines get 700, the priority NavigationRouteLine uses, and unselected lines
            // get 701.
            final float showPriority = selected ? 700.0F : 701.0F;
            line.setShowPriority(showPriority);
        }
    }


    private float indicatorWidth(final CandidateRouteStyle candidateRouteStyle) {
        return candidateRouteStyle.getIndicatorWidth();
    }
}
