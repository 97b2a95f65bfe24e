/*
 * Draws one alternative route as a route-line marker and, once route info is supplied, a symbol
 * pin at the route position plus popup markers at each popup position. The route line is built
 * once in the constructor and reaches the marker manager only through addMarker. The symbol and
 * popups are thrown away and rebuilt by clearMarkers followed by addPopupMarkers and
 * addSymbolMarker whenever the style, the configuration or the route info changes. Visibility and
 * touchability are cached in fields and copied onto each marker as it is created, so markers built
 * later match the current state.
 */
package com.skt.tmap.navirenderer.route;

import android.util.DisplayMetrics;

import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

import java.util.ArrayList;
import java.util.List;

public class AlternateRouteLine extends RouteLineComponent {

    private final VSMMarkerRouteLine routeLine;
    private boolean touchable;
    private boolean visible;
    private boolean markerAdded;
    private boolean trafficVisible;
    private boolean turnArrowVisible;
    private RouteLineData routeLineData;
    private VSMAlternativeRouteInfo routeInfo;
    private VSMMarkerBase symbolMarker;

    /**
     * Holds the popup markers currently in the marker manager; clearMarkers removes them and
     * empties the list.
     */
    private List popupMarkers = new ArrayList<VSMMarkerBase>();

    public AlternateRouteLine(NaviContext naviContext, RouteLineData routeLineData) {
        super(naviContext);
        this.routeLineData = routeLineData;
        // The flag fields are still false here, so the line starts hidden, without traffic and
        // without turn arrows until the setters change them.
        routeLine = new VSMMarkerRouteLine.Builder(MarkerConstants.getMarkerId("ROUTE[%d]@__NaviRender__"))
                .renderOrder(1)
                .routeData(routeLineData.getRouteData())
                .visible(visible)
                .showTraffic(trafficVisible)
                .showTurnArrow(turnArrowVisible)
                .showPriority(702.0F)
                .touchable(false)
                .create();
        // routeInfo is still null at this point, so the marker rebuild inside applyLineStyle adds
        // nothing and only the line style and direction indicator take effect.
        applyLineStyle();
    }

    @Override
    public void addMarker() {

        // The flag keeps the route line from being added to the marker manager twice.
        if (!markerAdded) {
            getNaviContext().getMarkerManager().addMarker(routeLine);
            markerAdded = true;
        }
    }

    @Override
    public RouteLineData getData() {
        return routeLineData;
    }

    @Override
    public void onConfigurationDataChanged(ConfigurationData configurationData) {

        // Restyles the line, then rebuilds the symbol and popups so icons and popups follow the
        // new configuration.
        applyLineStyle();
        clearMarkers();
        addPopupMarkers();
        addSymbolMarker();
    }

    @Override
    public void onThemeChanged(ObjectStyle objectStyle) {

        applyLineStyle();
    }

    @Override
    public void onThemeUpdated(ObjectStyle objectStyle, int code) {
        // Only an update to the theme now in use restyles the line; updates to other themes and
        // the code value are ignored.
        if(mNaviContext.getObjectStyle().getThemeId() == objectStyle.getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    @Override
    public void removeMarker() {
        if (markerAdded) {
            getNaviContext().getMarkerManager().removeMarker(routeLine);
            markerAdded = false;
        }
        // routeInfo is kept, but a later addMarker re-adds only the route line; the popups and
        // symbol return only on the next style, configuration or route-info change.
        clearMarkers();
    }

    @Override
    public void setManeuverPointVisible(boolean visible) {
    }

    @Override
    public void setTouchable(boolean touchable) {
        // Only popups take touchability; the route line and symbol are always built non-touchable.
        if (this.touchable == touchable) return;

        this.touchable = touchable;
        for (VSMMarkerBase popupMarker : (List<VSMMarkerBase>)popupMarkers) {
            popupMarker.setTouchable(touchable);
        }
    }

    @Override
    public void setTrafficVisible(boolean visible) {
        if (this.trafficVisible == visible) return;

        this.trafficVisible = visible;
        routeLine.setTraffic(visible);
    }

    @Override
    public void setTurnArrowVisible(boolean visible) {
        if (this.turnArrowVisible == visible) return;

        this.turnArrowVisible = visible;
        routeLine.setShowTurnArrow(visible);
    }

    @Override
    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }

        this.visible = visible;
        routeLine.setVisible(visible);
        if (this.symbolMarker != null)
            this.symbolMarker.setVisible(visible);

        for (VSMMarkerBase popupMarker : (List<VSMMarkerBase>)popupMarkers) {
            popupMarker.setVisible(visible);
        }
    }

    public void setAlternativeRouteLineInfo(VSMAlternativeRouteInfo routeInfo) {
        // Old markers go first, so passing null leaves just the route line; otherwise a clone of
        // the info is stored and the markers are rebuilt from it.
        clearMarkers();
        this.routeInfo = null;
        if (routeInfo != null) {
            this.routeInfo = routeInfo.clone();
            addPopupMarkers();
            addSymbolMarker();
        }
    }

    private void clearMarkers() {
        for (VSMMarkerBase popupMarker : (List<VSMMarkerBase>)popupMarkers) {
            getNaviContext().getMarkerManager().removeMarker(popupMarker);
            popupMarker.setTag(null);
        }
        popupMarkers.clear();
        if (symbolMarker != null) {
            getNaviContext().getMarkerManager().removeMarker(symbolMarker);
            symbolMarker = null;
        }
    }

    private void addPopupMarkers() {
        // Both the route position and the popup positions are needed, since each popup's side is
        // measured from mPos.
        if (routeInfo == null || routeInfo.mPos == null || routeInfo.mPopupPos == null)
            return ;
        final VSMMapPoint carDirectionPoint = routeInfo.mCarDirection;
        final VSMMapPoint p = routeInfo.mPos;
        // Without a car direction the origin of the meter grid is used as the reference point.
        MeterPoint carDirection = carDirectionPoint != null ? MeterPoint.fromVSMMapPoint(carDirectionPoint) : new MeterPoint(0.0, 0.0);
        MeterPoint point = MeterPoint.fromVSMMapPoint(p);

        final Vector2 vPoint = new Vector2(point.getX(), point.getY());

        for (VSMAlternativeRouteInfo.PopupPos popupPos : routeInfo.mPopupPos) {
            if (popupPos != null && popupPos.pos != null) {
                MeterPoint routeMark = MeterPoint.fromVSMMapPoint(popupPos.pos);

                // vectorA points from the route position to the car direction and vectorB to the
                // popup position. Example: A=(1,0), B=(0,1) gives cross 1, so angle 90 and index
                // 1; A=(0,1), B=(1,0) gives cross -1, so angle 270 and index 0.
                Vector2 vectorA = new Vector2(carDirection.getX(), carDirection.getY()).minus(vPoint);
                Vector2 vectorB = new Vector2(routeMark.getX(), routeMark.getY()).minus(vPoint);

                // The popup side follows the sign of the cross product
                double angle;
                if (AlternateRouteLine.calculateCrossProduct(vectorA, vectorB) < 0) {
                    angle = 270.0;
                } else {
                    angle = 90.0;
                }

                // The factory can return null, in which case that popup is skipped.
                VSMMarkerBase marker = PopupMarkerFactory.createAlternativePopupMarker(mNaviContext, toDirectionIndex(angle), popupPos.pos, routeInfo.mMinute, routeInfo.mCost);
                if (marker != null) {
                    marker.setVisible(visible);
                    marker.setTouchable(touchable);
                    marker.setViewLevel(popupPos.levelMin, popupPos.levelMax);
                    // The click tag carries the route position, not the popup position, so every
                    // popup of this route reports the same point.
                    marker.setTag(new AlternateRouteClick(getNaviContext(), point));
                    mNaviContext.getMarkerManager().addMarker(marker);
                    popupMarkers.add(marker);
                }
            }
        }
    }

    private void addSymbolMarker() {
        if (routeInfo == null || routeInfo.mPos == null)
            return ;

        String route_pin_code = getNaviContext().getObjectStyle().getAlternateRoute().getIconResourceCode();

        MarkerImage image = getResourceManager().getImage(
                "ALTERNATIVE_ROUTE", route_pin_code);
        // Without an icon for the theme's resource code, no symbol is drawn.
        if (image == null) {
            return;
        }

        // Scales the bitmap back to density-independent size: a 96x96 bitmap at density 320 gives
        // scale 2 and an icon size of 48x48.
        float screenDensityScale = (float) image.mBitmap.getDensity() / DisplayMetrics.DENSITY_DEFAULT;

        symbolMarker = new VSMMarkerPoint.Builder("ALTERSYMBOL@__NaviRender__")
                .renderOrder(7)
                .position(routeInfo.mPos)
                .icon(image)
                .iconSize(
                        (int) (image.mBitmap.getWidth() / screenDensityScale),
                        (int) (image.mBitmap.getHeight() / screenDensityScale))
                .iconAnchor(0.5f, 0.5f)
                .renderType(0)
                .showPriority(111.0F)
                .animationEnabled(false)
                .touchable(false)
                .visible(visible)
                .create();

        getNaviContext().getMarkerManager().addMarker(symbolMarker);
    }

    private void applyDirectionIndicator() {
        MarkerImage image = getResourceManager().getImage(
                NaviResourceStyle.getIconPackageCode(), "ROUTE_LINE_ARROW");
        VSMMarkerRouteLine.DirectionIndicatorStyle directionIndicatorStyle = new VSMMarkerRouteLine.DirectionIndicatorStyle();
        directionIndicatorStyle.mImage = image;
        AlternateRouteStyle line = getNaviContext().getObjectStyle().getAlternateRoute();
        directionIndicatorStyle.mSize = line.getIndicatorWidth();
        directionIndicatorStyle.mInterval = line.getIndicatorInterval();
        directionIndicatorStyle.mAlpha = line.getIndicatorAlpha();

        routeLine.setDirectionIndicator(line.isShowArrow());
        routeLine.setDirectionIndicatorStyle(directionIndicatorStyle);
    }

    private void applyLineStyle() {
        AlternateRouteStyle lineStyle = getNaviContext().getObjectStyle().getAlternateRoute();
        VSMMarkerRouteLine.LineStyle style = new VSMMarkerRouteLine.LineStyle();
        // Each outline side takes 16.5% of the total width and the fill gets the rest: width 20
        // gives outline 3.3 and fill 13.4, so fill plus both outlines equals 20.
        style.mOutlineWidth = lineStyle.getWidth() * 0.5f * 0.33f;
        style.mWidth = lineStyle.getWidth() - (style.mOutlineWidth * 2);
        style.mHeight = lineStyle.getHeight();
        style.mColorBasic = lineStyle.getFillColor();
        // The passed and opposite colors reuse the basic fill and stroke colors.
        style.mColorPassed = lineStyle.getFillColor();
        style.mOutlineColorBasic = lineStyle.getStrokeColor();
        style.mOutlineColorPassed = lineStyle.getStrokeColor();
        style.mOppositeColor = style.mColorBasic;
        style.mOppositeOutLineColor = style.mOutlineColorBasic;
        style.mShadowColor = lineStyle.getShadowColor();
        style.mHasGlowEffect = lineStyle.getHasGlowEffect();
        style.mHasGradientEffect = lineStyle.getHasGradientEffect();

        routeLine.setLineStyle(style);

        applyDirectionIndicator();
        // The symbol icon code comes from the current style, so the symbol and popups are rebuilt
        // along with the line style.
        clearMarkers();
        addPopupMarkers();
        addSymbolMarker();
    }

    private static double calculateCrossProduct(Vector2 a, Vector2 b) {
        // The z part of the 2D cross product; its sign tells on which side of a the vector b lies,
        // and zero, meaning the two are collinear, is treated like a positive value by the caller.
        return (a.x * b.y) - (a.y * b.x);
    }

    /**
     * Buckets an angle in degrees: below 45 gives 3, 45 to below 135 gives 1, 135 to below 215
     * gives 2, 215 to below 305 gives 0, and 305 or more gives 3. Callers here pass only 90 or
     * 270.
     */
    private int toDirectionIndex(double direction) {
        int iDirection;
        if (direction < 45.0)
            iDirection = 3;
        else if (direction < 135.0) {
            iDirection = 1;
        } else if (direction < 215.0) {
            iDirection = 2;
        } else if (direction < 305.0) {
            iDirection = 0;
        } else {
            iDirection = 3;
        }

        return iDirection;
    }

    /**
     * Click handler stored as a popup's tag; onClick ignores the tapped marker and point and sends
     * the stored route position, with an empty string, to the hit-test dispatcher, while callout
     * clicks do nothing.
     */
    public static class AlternateRouteClick implements MarkerClick {
        final NaviContext naviContext;
        final MeterPoint point;

        public AlternateRouteClick(NaviContext naviContext, MeterPoint point) {
            this.naviContext = naviContext;
            this.point = point;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint point) {
            return new ClickResult(true, naviContext.getHitTestDispatcher().dispatchAlternativeRouteCallback("", this.point.getX(), this.point.getY()));
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint point) {

        }
    }
}
