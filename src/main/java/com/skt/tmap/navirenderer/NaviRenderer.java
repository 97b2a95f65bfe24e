/*
 * Binds the map engine to two rendering components, a route renderer and an SDI renderer, and
 * serves as the NaviContext they read shared services from. The constructor puts both into one
 * ComponentGroup and subscribes to per-frame, configuration and theme-style callbacks;
 * configuration and theme events travel through the group, while each frame the latest engine
 * location goes to the route renderer. Most public methods delegate straight to one of the two
 * renderers. Marker and callout clicks are routed through the MarkerClick stored as the marker's
 * tag, and onDestroy drops the subscriptions before tearing the renderers down.
 */
package com.skt.tmap.navirenderer;

import android.content.Context;
import android.graphics.Rect;

import com.skt.tmap.navirenderer.location.MatchedLocation;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.resource.ResourceManager;
import com.skt.tmap.navirenderer.route.RouteRenderer;
import com.skt.tmap.navirenderer.sdi.SdiRenderer;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.ThemeManager;
import com.skt.tmap.navirenderer.theme.TrackPointStyle;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ConfigurationDataManager;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.location.LocationComponent;
import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.VSMMapViewSettings;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;

import java.nio.charset.Charset;

public class NaviRenderer implements NaviContext, MapEngine.OnWillRenderFrameListener,
        ConfigurationDataManager.OnConfigurationDataChangeListener {
    /**
     * Owns the ObjectStyle objects; objectTheme selects which one getObjectStyle returns.
     */
    private final ThemeManager themeManager = new ThemeManager();
    /**
     * Initial theme id; getObjectStyle and the track-point setup in the constructor use it before
     * any setObjectTheme call.
     */
    private int objectTheme = 1;
    /**
     * Default charset handed to components through getNaviCharset until setNaviCharset replaces
     * it.
     */
    private Charset naviCharset = StringUtil.EUC_KR_CHARSET;
    /**
     * Starts as the shared no-op dispatcher so getHitTestDispatcher returns an object before
     * setHitTestDispatcher is called.
     */
    private HitTestDispatcher hitTestDispatcher = noOpHitTestDispatcher;
    private ResourceManager resourceManager;
    private ComponentGroup componentGroup;
    private RouteRenderer routeRenderer;
    private SdiRenderer sdiRenderer;
    private final VSMMarkerManager markerManager;
    private final MapEngine mapEngine;

    public NaviRenderer(MapEngine mapEngine) {
        this.resourceManager = ResourceManager.getInstance();
        this.markerManager = new VSMMarkerManager(mapEngine);
        this.mapEngine = mapEngine;
        // The group must exist before the renderers are added to it, and it is built with this
        // renderer as the shared context.
        this.componentGroup = new ComponentGroup(this);
        VSMLocationData locationData = mapEngine.getLocationManager().getLastLocation();
        // The engine's last known location is wrapped unconditionally here, unlike
        // onWillRenderFrame, which reuses it when it already is a MatchedLocation.
        MatchedLocation matchedLocation = new MatchedLocation(locationData);
        this.routeRenderer = new RouteRenderer(this, mapEngine, new MeterMatchedLocation(matchedLocation));
        this.componentGroup.addComponent(routeRenderer);
        this.sdiRenderer = new SdiRenderer(this);
        this.componentGroup.addComponent(sdiRenderer);
        applyTrackPointStyle(); // init dependency between first component that depends theme(style).
        // Fires when the theme manager reports a style update; the track-point colours are
        // reapplied only for the active theme when the change mask has the bit with value 8 set.
        themeManager.addStyleUpdatedListener(new ThemeManager.OnStyleUpdatedListener() {
            @Override
            public void onStyleUpdated(ObjectStyle objectStyle, int objectChangeMask) {
                // 남은 theme 변화에 대해서는 현재 triger 가 없다.
                final int trackPointThemeId = objectTheme;
                // objectTheme is read at callback time, so a theme chosen later through
                // setObjectTheme is the one compared against.
                if (objectStyle.getThemeId() == trackPointThemeId && (objectChangeMask & 8) != 0) {
                    applyTrackPointStyle();
                }

                // Every style update reaches all components, including updates to themes that are
                // not active.
                componentGroup.dispatchThemeUpdated(objectStyle, objectChangeMask);
            }
        });
        // Subscribing only after both renderers and the theme listener exist means frame and
        // configuration callbacks never see unset fields.
        mapEngine.addOnWillRenderFrameListener(this);
        ConfigurationDataManager.addOnConfigurationDataChangeListener(this);
    }

    public boolean applySelectRouteLine(int routeId) {
        return routeRenderer.applySelectRouteLine(routeId);
    }

    public void clearDrawGasStationInfo() {
        routeRenderer.clearDrawGasStationInfo();
    }

    public void createObjectTheme(int targetThemeId, int baseThemeId) {
        themeManager.create(targetThemeId, baseThemeId);
    }

    @Deprecated
    public boolean drawRouteAll(int routeId, int left, int top, int width, int height, boolean showHeightMap) {
        // routeId = -1 : 경로 요약 모드 해제, routeId = -2 : 경로 요약 모드 설정
        if (routeId >= 0) {
            // A non-negative id selects that route and turns summary mode on before the bounds are
            // read; if the bounds are null the method returns false but the selection and summary
            // mode stay applied.
            routeRenderer.selectRouteLine(routeId);
            routeRenderer.setRouteSummaryMode(true);
            BBox mbr = getRouteBounds();
            if (mbr == null) {
                return false;
            } else {
                // Each margin is one eighth of a box extent, e.g. left 100 and right 900 give 100;
                // inset receives the negated amounts.
                double marginLat = (mbr.right - mbr.left) * 0.125;
                double marginLng = (mbr.bottom - mbr.top) * 0.125;
                mbr.inset(-marginLat, -marginLng);
                // Screen rectangle from origin plus size, e.g. left 10 and width 300 give right
                // 310.
                Rect rect = new Rect(left, top, left + width, top + height);
                // The min point is built from the right and bottom of the adjusted box, and the
                // max point from its left and top.
                VSMMapPoint min = new VSMMapPoint(mbr.right, mbr.bottom);
                VSMMapPoint max = new VSMMapPoint(mbr.left, mbr.top);
                return mapEngine.drawMBRAll(rect, min, max, showHeightMap);
            }
        } else if (routeId == -1){
            routeRenderer.setRouteSummaryMode(false);
            return true;
        } else if (routeId == -2) {
            routeRenderer.setRouteSummaryMode(true);
            return true;
        }
        // Any other negative id, such as -3, changes nothing and reports false.
        return false;
    }

    public void drawRouteCancel(boolean isFitToView) {
        routeRenderer.drawRouteCancel(isFitToView);
        // Cancelling also leaves summary mode, as initRouteLine does.
        routeRenderer.setRouteSummaryMode(false);
    }

    @Override
    public ConfigurationData getConfigurationData() {
        return resourceManager.getConfigurationData();
    }

    @Override
    public Context getContext() {
        return this.mapEngine.getContext();
    }

    public boolean getDrawRoute() {
        return routeRenderer.getVisible();
    }

    @Override
    public HitTestDispatcher getHitTestDispatcher() {
        return hitTestDispatcher;
    }

    @Override
    public VSMMarkerManager getMarkerManager() {
        return this.markerManager;
    }

    @Override
    public Charset getNaviCharset() {
        return naviCharset;
    }

    @Override
    public ObjectStyle getObjectStyle() {
        // Looks up the style of the current theme id on each call, so it follows setObjectTheme at
        // once.
        return themeManager.get(objectTheme);
    }

    public int getObjectTheme() {
        return objectTheme;
    }

    @Override
    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public BBox getRouteBounds() {
        return routeRenderer.getBound();
    }

    public boolean getShowTrafficInfoOnRouteLine() {
        return routeRenderer.getTrafficVisible();
    }

    @Override
    public VSMMapViewSettings getViewSetting() {
        return this.mapEngine.getViewSetting();
    }

    public void initRouteLine() {
        routeRenderer.initRouteLine();
        routeRenderer.setRouteSummaryMode(false);
    }

    public boolean isSelectedOilInfo(int sectionIndex) {
        return routeRenderer.isSelectedOilInfo(sectionIndex);
    }

    /**
     * marker callout click event method
     * @param id
     * @param mapPoint
     */
    public boolean onCalloutClick(int id, final MeterPoint mapPoint) {
        VSMMarkerBase marker = getMarkerManager().getMarker(id);
        // A missing marker or a tag that is not a MarkerClick yields false, telling the caller the
        // callout was not handled here.
        if(marker != null) {
            Object object = marker.getTag();
            if (object instanceof MarkerClick) {
                ((MarkerClick) object).onCalloutClick(marker, mapPoint);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationDataDidChange(ConfigurationData configurationData) {
        // A null configuration is dropped, so components never get null in
        // onConfigurationDataChanged.
        if (configurationData == null) {
            return;
        }
        componentGroup.dispatchConfigurationDataChanged(configurationData);
    }

    @Override
    public void onConfigurationDataWillChange() {
        // do nothing
    }

    public void onDestroy() {
        // Listeners are removed first so no frame callback reaches the route renderer after its
        // onDestroy; the group is then emptied and every marker in the shared marker manager is
        // removed.
        mapEngine.removeOnWillRenderFrameListener(this);
        ConfigurationDataManager.removeOnConfigurationDataChangeListener(this);
        this.routeRenderer.onDestroy();
        this.sdiRenderer.onDestroy();
        this.componentGroup.removeAllComponents();
        this.getMarkerManager().removeMarkerAll();
    }

    /**
     * marker click event method
     * @param id
     * @param mapPoint
     */
    public MarkerClick.ClickResult onMarkerClick(int id, final MeterPoint mapPoint) {
        VSMMarkerBase marker = getMarkerManager().getMarker(id);
        if(marker != null) {
            Object object = marker.getTag();
            if (object instanceof MarkerClick) {
                return  ((MarkerClick) object).onClick(marker, mapPoint);
            }
        }
        // Unknown ids and tags that are not MarkerClick report a result built from false and
        // false.
        return new MarkerClick.ClickResult(false, false);
    }

    public void onTerrainClick(final double mapX, final double mapY) {
        routeRenderer.hitOnTerrain(mapX, mapY);
    }

    /**
     * 줌레벨을 세팅 할 때의 값을 셋팅 해준다.
     * @param zoomLevel
     */
    public void onViewLevelChanged(int zoomLevel) {
        routeRenderer.onViewLevelChanged(zoomLevel);
    }

    @Override
    public void onWillRenderFrame() {
        // Runs before each frame is drawn and feeds the engine's latest location to the route
        // renderer.
        VSMLocationData locationData = mapEngine.getLocationManager().getLastLocation();
        MatchedLocation matchedLocation;
        // An existing MatchedLocation is reused as is and anything else is wrapped; a fresh
        // MeterMatchedLocation is built on every frame.
        if (locationData instanceof MatchedLocation) {
            matchedLocation = (MatchedLocation) locationData;
        } else {
            matchedLocation = new MatchedLocation(locationData);
        }
        routeRenderer.onLocationChanged(new MeterMatchedLocation(matchedLocation));
    }

    public void selectOilInfo(int nGsID, boolean bRotate) {
        routeRenderer.selectOilInfo(nGsID, bRotate);
    }

    public boolean selectRouteLine(int routeId) {
        return routeRenderer.selectRouteLine(routeId);
    }

    public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo routeInfo) {
        return routeRenderer.setAlternativeRouteLineInfo(routeInfo);
    }

    public void setCurrentRGSDI(VSMSDI sdi, float guideRouteLineSectionRate) {
        sdiRenderer.setCurrentRGSDI(sdi, guideRouteLineSectionRate);
    }

    public void setCurrentRGSDIv2(VSMSDI sdi, float guideRouteLineSectionRate) {
        sdiRenderer.setCurrentRGSDIv2(sdi, guideRouteLineSectionRate);
    }

    public boolean setDrawGasStationInfo(int[] gsIndexArray, int first, int last) {
        return routeRenderer.setDrawGasStationInfo(gsIndexArray, first, last);
    }

    public boolean setDrawRouteData(VSMRouteData[] routeDataArray, boolean isMultiRoute) {
        return routeRenderer.setDrawRouteData(routeDataArray, isMultiRoute);
    }

    public void setGasStationInfoScale(float scale) {
        routeRenderer.setGasStationInfoScale(scale);
    }

    public void setHitTestDispatcher(HitTestDispatcher hitTestDispatcher) {
        this.hitTestDispatcher = hitTestDispatcher;
    }

    public void setNaviCharset(Charset naviCharset) {
        this.naviCharset = naviCharset;
    }

    public void setObjectTheme(int themeId) {
        ObjectStyle currentObjectStyle = themeManager.get(themeId);
        // Work is done only when the id differs or the requested theme's style is marked dirty;
        // e.g. setObjectTheme(2) while theme 2 is active with a clean style returns at once.
        final boolean bChanged = this.objectTheme != themeId || currentObjectStyle.getDirty();
        if (!bChanged) {
            return;
        }
        // objectTheme must change before applyTrackPointStyle, which reads the style through
        // getObjectStyle; components get the new style before themeManager.set runs.
        this.objectTheme = themeId;
        applyTrackPointStyle();
        componentGroup.dispatchThemeChanged(currentObjectStyle);
        themeManager.set(themeId);
    }

    public void setRouteSummaryMode(boolean enableSummary) {
        routeRenderer.setRouteSummaryMode(enableSummary);
    }

    public void setShowRoute(boolean isShow, int type) {
        routeRenderer.setShowRoute(isShow, type);
    }

    public void setShowTrafficInfoOnRouteLine(boolean isShow) {
        routeRenderer.setTrafficVisible(isShow);
    }

    public void setTrackMode(int trackModeType) {
        routeRenderer.setTrackMode(trackModeType);
    }

    public void updateObjectTheme(int themeId, String themeBinPath) {
        themeManager.update(themeId, themeBinPath);
    }

    /**
     * 현재 테마의 track point 스타일을 위치 정확도 표시에 적용한다.
     * @see TrackPointStyle
     */
    private void applyTrackPointStyle() {
        // Copies the fill colour, stroke colour and outline width of the active theme's track
        // point onto the engine's location-accuracy drawing.
        final TrackPointStyle trackPointStyle = getObjectStyle().getTrackPoint();
        final LocationComponent locationComponent = mapEngine.getLocationManager().getLocationComponent();
        locationComponent.setAccuracyFillColor(trackPointStyle.getFillColor());
        locationComponent.setAccuracyStrokeColor(trackPointStyle.getStrokeColor());
        locationComponent.setAccuracyStrokeWidth(trackPointStyle.getOutlineWidth());
    }

    /**
     * Shared default whose boolean callbacks all return false and whose traffic popup callback
     * does nothing, so hit tests count as unhandled until another dispatcher is set.
     */
    private static HitTestDispatcher noOpHitTestDispatcher = new HitTestDispatcher() {
        @Override
        public void dispatchCalloutPopupTrafficCallback(String id, int value, String first, String second, String third, double x, double y) {
            // do nothing.
        }

        @Override
        public boolean dispatchAlternativeRouteCallback(String id, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchOilInfoCallback(String id, int index, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchRouteFlagCallback(String id, int index, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchRouteLineCallback(String id, int index, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchTrafficCallback(String id, int value, String first, String second, String third, double x, double y) {
            return false;
        }
    };
}
