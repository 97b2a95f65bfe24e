/*
 * Coordinates everything drawn for a route: candidate route lines in a RouteLineGroup, one active
 * navigation line, an optional alternate line, and waypoint, accident, gas station, main-road and
 * target-line overlays, all attached as child components. Public setters only store the new state
 * and pass an UPDATE_* code to dispatchUpdate, which re-runs just the private update methods that
 * depend on that change; each update recomputes its result from visible, routeFlags and the active
 * route line. The usual sequence is setDrawRouteData to load candidates, selectRouteLine to pick
 * one, then applySelectRouteLine to promote it to the navigation line; initRouteLine and
 * drawRouteCancel tear everything down again. The lock object guards navigationRouteLine,
 * targetLineRenderer and meterLocation, which location updates read and replace.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Rect;

import com.skt.tmap.navirenderer.ComponentGroup;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.accident.AccidentRenderer;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.Flags;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.VSMMap;
import com.skt.tmap.vsm.map.VSMMapViewSettings;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

import java.util.ArrayList;
import java.util.List;

import routedata.CallCardBooster;

public class RouteRenderer extends ComponentGroup implements VSMMapViewSettings.OnPoiScaleChangedListener {
    private final RouteLineGroup routeLineGroup;
    /**
     * At most one alternate line is held; setDrawRouteData creates it from data whose route type
     * is 2, and it is never part of routeLineGroup.
     */
    private AlternateRouteLine alternateRouteLine;
    /**
     * Non-null only after applySelectRouteLine succeeds; while set it takes precedence over the
     * group's selected candidate in getActiveRouteLine.
     */
    private NavigationRouteLine navigationRouteLine;
    private final WaypointRenderer waypointRenderer;
    private final AccidentRenderer accidentRenderer;
    private final GasStationRenderer gasStationRenderer;
    private MainRoadRenderer mainRoadRenderer;
    private TargetLineRenderer targetLineRenderer;
    /**
     * Display bits as tested below: 1 accidents, 2 route and alternate lines, 4 turn arrows, 16
     * waypoints, 32 gas stations, 64 main road, 128 target line. Every bit except 4 is also ANDed
     * with visible.
     */
    private Flags routeFlags = new Flags();
    private boolean visible;
    private boolean trafficVisible;
    private final Object lock = new Object();
    /**
     * Last matched location, reused to seed a new navigation line's progress and a new target line
     * so they start at the current position.
     */
    private MeterMatchedLocation meterLocation;
    /**
     * Any nonzero value makes the gas station renderer hide stations already passed, unless
     * summary mode is on.
     */
    private int trackMode = 0;
    private boolean routeSummaryMode;
    /**
     * Outside summary mode waypoints use poiScale / 1.25, so the value 1.25 draws them at 1.0 and
     * the default 1.0 draws them at 0.8.
     */
    private float poiScale = 1.0f;

    private MapEngine mapEngine;
    /**
     * Cached so onViewLevelChanged forwards only real changes, and so a new navigation line starts
     * at the current level.
     */
    private int viewLevel;

    @Override
    public void onPoiScaleChanged(float poiScale) {
        setPoiScale(poiScale);
    }

    public RouteRenderer(NaviContext context, MapEngine mapEngine, MeterMatchedLocation meterMatchedLocation) {
        super(context);
        this.mapEngine = mapEngine;
        // The view level is read at construction so a navigation line created before any level
        // change still gets a correct value.
        this.viewLevel = mapEngine.getViewLevel();

        routeLineGroup = new RouteLineGroup(context);
        // When the selected candidate changes, turn arrows move from the old line to the new one,
        // then the route-dependent overlays are rebuilt for it.
        routeLineGroup.setSelectedChangeListener(new RouteLineGroup.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(RouteLineGroup group, RouteLineComponent routeLine, RouteLineComponent old) {
                if (old != null) {
                    old.setTurnArrowVisible(false);
                }

                if (routeLine != null) {
                    // Arrows appear on the new selection only when flag bit 4 is set; visible is
                    // not consulted for arrows.
                    routeLine.setTurnArrowVisible(routeFlags.testFlag(4));
                }

                dispatchUpdate(UPDATE_ROUTE_CHANGE);
            }
        });
        addComponent(routeLineGroup);

        waypointRenderer = new WaypointRenderer(context);
        addComponent(waypointRenderer);

        accidentRenderer = new AccidentRenderer(context);
        addComponent(accidentRenderer);

        gasStationRenderer = new GasStationRenderer(context);
        addComponent(gasStationRenderer);

        mainRoadRenderer = new MainRoadRenderer(context);
        addComponent(mainRoadRenderer);

        meterLocation = meterMatchedLocation;

        // The current caption scale is applied before registering the listener; if it differs from
        // 1.0 this already runs a waypoint update on the still-empty renderer.
        setPoiScale(mapEngine.getViewSetting().getPOICaptionScale());
        // This registration is undone in onDestroy; without that removal the view settings would
        // keep calling this renderer.
        mapEngine.getViewSetting().addOnPoiScaleChangedListener(this);
    }

    /**
     * May return null when neither a navigation line nor a selected candidate exists; callers
     * treat null as "no route".
     */
    private RouteLineComponent getActiveRouteLine() {
        return navigationRouteLine != null ? navigationRouteLine : routeLineGroup.getSelectedRouteLine();
    }

    /**
     * The field is copied to a local so the marker is removed and the field cleared before the
     * component is detached, while the local still holds the reference.
     */
    private void removeAlternateRouteLine() {
        AlternateRouteLine alternateRouteLine = this.alternateRouteLine;
        if (alternateRouteLine != null) {
            alternateRouteLine.removeMarker();
            this.alternateRouteLine = null;
        }

        if (alternateRouteLine != null) {
            removeComponent(alternateRouteLine);
        }
    }

    /**
     * Takes the lock because targetLineRenderer is also replaced by onLocationChanged's caller
     * path; destroyTargetLine itself expects the lock to be held.
     */
    private void clearTargetLine() {
        synchronized (lock) {
            destroyTargetLine();
        }
    }

    /**
     * Caller must hold lock. Destroys the old renderer's marker first, then detaches the component
     * using the saved local reference.
     */
    private void destroyTargetLine() {
        TargetLineRenderer targetLineRenderer = this.targetLineRenderer;
        if (targetLineRenderer != null) {
            targetLineRenderer.destroy();
            this.targetLineRenderer = null;
        }

        if (targetLineRenderer != null) {
            removeComponent(targetLineRenderer);
        }
    }

    /**
     * The renderer gets null, which clears it, when the route is hidden, bit 1 is off, or there is
     * no active line; otherwise it gets the active line's route data.
     */
    private void updateAccidentRenderer() {
        boolean enabled = visible && routeFlags.testFlag(1);
        RouteLineComponent active = null;
        CallCardBooster routeData = null;
        if (enabled && (active = getActiveRouteLine()) != null) {
            routeData = active.getData().getRouteData();
        }
        accidentRenderer.update(routeData);
    }

    private void updateAlternateRouteLine() {
        boolean enabled = visible && routeFlags.testFlag(2);

        if (alternateRouteLine != null) {
            // Visible needs bit 2 and either an active navigation line or summary mode off; in
            // summary mode before navigation the alternate line is hidden.
            alternateRouteLine.setVisible(enabled && (navigationRouteLine != null || !routeSummaryMode));
            // Touchability follows only the mode rule, not the flags, so a hidden line can still
            // be marked touchable.
            alternateRouteLine.setTouchable((navigationRouteLine != null || !routeSummaryMode));
        }
    }

    private void updateMainRoad() {
        RouteLineComponent active = getActiveRouteLine();
        if (active != null) {
            // The full bound from getBound, covering all lines, is passed with the data; with no
            // active line both arguments are null, which clears the main road.
            mainRoadRenderer.setRouteData(active.getData(), getBound());
        } else {
            mainRoadRenderer.setRouteData(null, null);
        }
    }

    private void updateMainRoadVisibility() {
        // Bit 64 only toggles visibility; the main road data itself is set by updateMainRoad.
        boolean enabled = visible && routeFlags.testFlag(64);
        mainRoadRenderer.setVisible(enabled);
    }

    /**
     * Sets the gas station level range and whether passed stations are hidden, from summary mode
     * and track mode.
     */
    private void updateGasStation() {
        if (routeSummaryMode) {
            gasStationRenderer.setViewLevel(0, 23);
        } else {
            gasStationRenderer.setViewLevel(0, 23);
        }

        gasStationRenderer.setHidePassedBy(trackMode != 0 && !routeSummaryMode);
    }

    private void updateGasStationVisibility() {
        // Bit 32 only toggles visibility; station data comes from setDrawGasStationInfo.
        boolean enabled = visible && routeFlags.testFlag(32);
        gasStationRenderer.setVisible(enabled);
    }

    private void updateRouteLinesVisibility() {
        // Bit 2 governs candidate lines and the navigation line together.
        boolean enabled = visible && routeFlags.testFlag(2);

        for (RouteLineComponent routeLine : routeLineGroup.getRouteLines()) {
            routeLine.setVisible(enabled);
        }

        if (navigationRouteLine != null) {
            navigationRouteLine.setVisible(enabled);
        }
    }

    /**
     * The target line is rebuilt from scratch on every call: the old one is destroyed and a new
     * one is created only while bit 128 is set and a navigation line exists, aimed at that line's
     * last point.
     */
    private void updateTargetLine() {
        boolean enabled;
        enabled = visible && routeFlags.testFlag(128);
        VSMMapPoint target = null;
        if (enabled && (navigationRouteLine != null)) {
            target = navigationRouteLine.getData().getLastPoint();
        }

        synchronized (lock) {
            destroyTargetLine();

            if (target != null) {
                targetLineRenderer = new TargetLineRenderer(getNaviContext(), target);

                // Seeding with the last location matters because TargetLineRenderer adds its
                // marker only on its first update; without a location nothing is drawn until
                // onLocationChanged.
                if (meterLocation != null) {
                    targetLineRenderer.update(meterLocation);
                }

                addComponent(targetLineRenderer);
            }
        }
    }

    private void updateTrafficFilter() {

        RouteLineComponent active = getActiveRouteLine();
        if (active != null) {

            // The active line's link ids go to the engine's traffic filter; with no active line
            // null is passed, which is how routes being cleared reset it.
            mapEngine.setTrafficInfoFilterOut(active.getData().getLinkIds());

        } else {
            mapEngine.setTrafficInfoFilterOut(null);
        }
    }

    private void updateTurnArrows() {
        // Only the selected candidate and the navigation line get arrows; other candidates keep
        // theirs off as set in setDrawRouteData.
        boolean enabled = routeFlags.testFlag(4);
        RouteLineComponent routeLine = routeLineGroup.getSelectedRouteLine();

        if (routeLine != null) {
            routeLine.setTurnArrowVisible(enabled);
        }

        if (navigationRouteLine != null) {
            navigationRouteLine.setTurnArrowVisible(enabled);
        }
    }

    private void updateWaypoints() {
        boolean enabled = visible && routeFlags.testFlag(16);
        // Waypoints come from the navigation line if any, else the selected candidate, and only
        // while visible with bit 16 set; otherwise all markers are cleared.
        RouteLineComponent routeLine = enabled ? getActiveRouteLine() : null;
        List<VSMMapPoint> points = (routeLine != null) ? routeLine.getData().getWaypoints() : null;

        if (points != null && !points.isEmpty()) {
            if (routeSummaryMode) {
                waypointRenderer.setScale(1.0f);
            } else {
                waypointRenderer.setScale(poiScale / 1.25f);
            }

            int size = points.size();
            // All points but the last fill slots from 0 upward, and the last always goes to the
            // goal slot. With 3 points, slots 0 and 1 get points 0 and 1, slots 2 and 3 are unset,
            // and slot 4 gets point 2.
            for (int i = 0; i < size - 1; i++) {
                waypointRenderer.set(i, points.get(i));
            }

            // With more than five points this loop does nothing; set ignores indexes past 4 and
            // the goal slot ends holding the last point.
            for (int i = size - 1; i < WaypointRenderer.WAYPOINT_GOAL; i++) {
                waypointRenderer.unset(i);
            }

            waypointRenderer.set(WaypointRenderer.WAYPOINT_GOAL, points.get(size - 1));
        } else {
            waypointRenderer.clear();
        }

    }

    public void SetDrawRouteAllArea(Rect rect)
    {
        // Forwards the drawing area unchanged to the main road renderer.
        mainRoadRenderer.SetDrawRouteAllArea(rect);
    }


    /**
     * 선택한 경로로 길안내 경로 변경.
     */
    public boolean applySelectRouteLine(int index) {
        // The chosen candidate is taken out of the group before the group is cleared, so only the
        // other candidates are destroyed.
        boolean result = false;
        RouteLineComponent routeLine = routeLineGroup.release(index);
        routeLineGroup.clear();

        if (routeLine != null) {
            RouteLineData routeData = routeLine.getData();
            // The candidate's existing marker is handed to the new NavigationRouteLine, so the
            // route keeps the same map marker instead of being redrawn.
            VSMMarkerRouteLine routeLineMarker = routeLine.releaseMarker();

            if (routeLineMarker != null) {
                NavigationRouteLine navigationRouteLine = new NavigationRouteLine(getNaviContext(), routeData,
                        routeLineMarker);
                navigationRouteLine.setVisible(visible && routeFlags.testFlag(2));
                navigationRouteLine.setTrafficVisible(trafficVisible);
                navigationRouteLine.setTurnArrowVisible(routeFlags.testFlag(4));
                // The navigation line is not touchable, unlike candidates, so taps on it are not
                // treated as route selection.
                navigationRouteLine.setTouchable(false);
                navigationRouteLine.setCurrentViewLevel(viewLevel);
                addComponent(navigationRouteLine);

                // The field is published under the lock together with its first progress update,
                // so a concurrent location change sees either no line or one already at the
                // current position.
                synchronized (lock) {
                    this.navigationRouteLine = navigationRouteLine;

                    if (meterLocation != null) {
                        navigationRouteLine.updateProgress(meterLocation);
                    }

                    result = true;
                }
            }
        }

        // Dispatched even on failure, so all overlays are rebuilt for whatever is active; on
        // success this also starts the route tile download when enabled.
        dispatchUpdate(UPDATE_INITIAL);

        return result;
    }

    public void clearDrawGasStationInfo() {
        gasStationRenderer.clear();
    }

    /**
     * With lastIndex true the goal marker (slot 4) survives while everything else is cleared;
     * otherwise UPDATE_INITIAL clears every waypoint.
     */
    public void drawRouteCancel(boolean lastIndex) {
        resetRenderers(lastIndex ? WaypointRenderer.WAYPOINT_GOAL : UPDATE_INITIAL);
        dispatchUpdate(UPDATE_ROUTE_CLEARED);
    }

    public BBox getBound() {
        // Unions the navigation line, alternate line and candidate group bounds; union is called
        // on the first non-null bound in place.
        BBox routeLineBound = navigationRouteLine != null ? navigationRouteLine.getBound() : null;

        if (alternateRouteLine != null) {
            if (routeLineBound == null) {
                routeLineBound = alternateRouteLine.getBound();
            } else {
                routeLineBound.union(alternateRouteLine.getBound());
            }
        }

        if (routeLineBound == null)
            return routeLineGroup.getBound();
        BBox routeGroupBound = routeLineGroup.getBound();
        if (routeGroupBound != null) {
            routeLineBound.union(routeGroupBound);
        }
        return routeLineBound;
    }

    /**
     * @return the trafficVisible
     */
    public boolean getTrafficVisible() {
        return trafficVisible;
    }

    /**
     * @return the visible
     */
    public boolean getVisible() {
        return visible;
    }

    public void hitOnTerrain(double longitude, double latitude) {
        // A tap on empty map deselects any gas station marker; the coordinates are not needed for
        // that.
        gasStationRenderer.selectMarker(null);
    }

    /**
     * 경로 안내 초기화.
     */
    public void initRouteLine() {

        // Resets every renderer including all waypoints, then clears the traffic filter and stops
        // the tile download.
        resetRenderers(UPDATE_INITIAL);
        dispatchUpdate(UPDATE_ROUTE_CLEARED);
    }

    public boolean isSelectedOilInfo(int oilCode) {
        return gasStationRenderer.isSelectedOilInfo(oilCode);
    }

    public void onDestroy() {

        // Tile download and the scale listener are stopped first, then each renderer releases its
        // markers before all components are detached.
        mapEngine.stopRouteTileDownload();
        mapEngine.getViewSetting().removeOnPoiScaleChangedListener(this);
        clearNavigationRouteLine();
        routeLineGroup.clear();
        removeAlternateRouteLine();
        waypointRenderer.onDestroy();
        accidentRenderer.onDestroy();
        clearTargetLine();
        gasStationRenderer.onDestroy();
        mainRoadRenderer.onDestroy();
        removeAllComponents();

    }

    /**
     * 위치 정보 갱신
     */
    public void onLocationChanged(MeterMatchedLocation meterLocation) {

        synchronized (lock) {
            // An equal location is ignored, so repeated identical fixes do not redraw the
            // navigation progress or target line.
            if (meterLocation.equals(this.meterLocation)) {
                return;
            }

            this.meterLocation = meterLocation;

            if (navigationRouteLine != null) {
                navigationRouteLine.updateProgress(meterLocation);
            }

            if (targetLineRenderer != null) {
                targetLineRenderer.update(meterLocation);
            }
        }

        // Gas station updates run outside the lock since they touch no state that the lock guards.
        gasStationRenderer.onLocationChanged(meterLocation);
    }

    /**
     * 지도레벨 갱신
     */
    public void onViewLevelChanged(int viewLevel) {

        if (this.viewLevel != viewLevel) {

            this.viewLevel = viewLevel;
            if (navigationRouteLine != null) {
                // Only the navigation line tracks the view level; candidate lines are not told.
                navigationRouteLine.setCurrentViewLevel(viewLevel);
            }
        }
    }

    /**
     * 뷰 스케일 변경. 1.0 이 기본.
     */
    public void setPoiScale(float poiScale) {


        // Equal values are ignored, so no waypoint redraw happens for a repeated scale.
        if (this.poiScale != poiScale) {
            this.poiScale = poiScale;
            dispatchUpdate(UPDATE_POI_SCALE_CHANGE);

        }
    }

    public void selectOilInfo(int oilCode, boolean isSelect) {

        gasStationRenderer.selectOilInfo(oilCode, isSelect);
    }

    /**
     * 현재 길안내 대상경로 설정
     */
    public boolean selectRouteLine(int index) {

        // True when the group returns a line for the index; an out-of-range index gives false.
        return routeLineGroup.select(index) != null;
    }

    /**
     * 현재 경로의 대안경로 맵매칭 OBJECT 설정
     *
     * @return boolean 대안경로가 있으면 true
     */
    public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo info) {
        boolean result = false;

        // Returns true whenever an alternate line existed before the call; null info removes it,
        // non-null info is passed to it.
        if (alternateRouteLine != null) {
            if (info != null) {
                alternateRouteLine.setAlternativeRouteLineInfo(info);
            } else {
                removeAlternateRouteLine();
            }

            result = true;
        }

        return result;
    }

    public boolean setDrawGasStationInfo(int[] gasStationIdArray, int isRefreshMode, int postion) {
        boolean result = false;
        // Station data is tied to the active line, so without one nothing is drawn and false is
        // returned.
        RouteLineComponent routeLine = getActiveRouteLine();

        if (routeLine != null) {
            gasStationRenderer.setDrawGasStationInfo(routeLine.getData(), gasStationIdArray, isRefreshMode, postion);
            result = true;
        }

        return result;
    }

    /**
     * 주행 가이드를 위한 길안내 정보 설정
     *
     * @param routeDataArray 경로 데이터 목록
     * @param isUseCurrentPos 현재 경로의 시작 지점을 유지할지 여부
     * @return boolean 디코딩에 실패하면 false
     */
    public boolean setDrawRouteData(VSMRouteData[] routeDataArray, boolean isUseCurrentPos) {
        boolean useAlternate;
        VSMMapPoint curPos = null;
        int routeLineId = 0;

        // 현재 위치 추출
        if (isUseCurrentPos) {
            // The start point is captured before resetRenderers destroys the current lines; it is
            // the first waypoint of the active line.
            RouteLineComponent routeLine = getActiveRouteLine();
            List<VSMMapPoint> waypoints = (routeLine != null) ? routeLine.getData().getWaypoints() : null;

            if (routeLine != null && !waypoints.isEmpty()) {
                curPos = waypoints.get(0);
            }
        }

        // All previous lines and overlays go away before decoding, so a decode failure later
        // leaves only the routes decoded before it.
        resetRenderers(UPDATE_INITIAL);

        // Candidates start visible only if the route is shown with bit 2; the value is read once
        // for all of them.
        useAlternate = visible && routeFlags.testFlag(2);

        for (VSMRouteData routeData : routeDataArray) {
            RouteLineData data = RouteLineData.decodeByteBuffer(routeData.mData);
            if (data == null) {
                // One undecodable entry aborts the loop and returns false; no update is dispatched
                // for the lines already added.
                return false;
            }

            // Waypoints from mPoints replace the decoded ones, with null entries dropped.
            if (routeData.mPoints != null) {
                List<VSMMapPoint> waypoints = new ArrayList<>();
                for (VSMMapPoint pt : routeData.mPoints) {
                    if (pt != null) {
                        waypoints.add(pt);
                    }
                }
                data.setWaypoints(waypoints);
            }

            // 현재 위치에 시작 지점 변경
            if (curPos != null) {
                // Every route gets the same captured start point in place of its first waypoint; a
                // route with no waypoints is left unchanged.
                List<VSMMapPoint> waypoints = new ArrayList<>(data.getWaypoints());

                if (!waypoints.isEmpty()) {
                    waypoints.set(0, curPos);
                    data.setWaypoints(waypoints);
                }
            }

            // Route type 2 becomes the alternate line; every other type becomes a candidate in the
            // group.
            if (data.getRouteType() == 2) {
                alternateRouteLine = new AlternateRouteLine(getNaviContext(), data);
                alternateRouteLine.setTrafficVisible(false);
                alternateRouteLine.setTurnArrowVisible(false);
                alternateRouteLine.setTouchable(true);
            } else {
                // Ids count only candidates, so they stay 0, 1, 2 in order even when an alternate
                // entry sits between them.
                RouteLine routeLine = new RouteLine(getNaviContext(), routeLineId++, data, routeData.mStyleName);
                routeLine.setTrafficVisible(trafficVisible);
                routeLine.setVisible(useAlternate);
                routeLine.setTurnArrowVisible(false);
                routeLine.setTouchable(true);

                routeLineGroup.add(routeLine);
            }
        }

        // The alternate line is configured, given its marker and attached only after the loop,
        // once all entries decoded.
        if (alternateRouteLine != null) {
            updateAlternateRouteLine();
            alternateRouteLine.addMarker();
            addComponent(alternateRouteLine);
        }

        // No update is dispatched here; waypoints, main road and the other overlays follow the
        // later selection or apply.
        return true;
    }

    /**
     * 주유소,충전소 표시 스케일
     */
    public void setGasStationInfoScale(float gasInfoScale) {

        gasStationRenderer.setScale(gasInfoScale);
    }

    /**
     * 경로 요약 주행모드로 설정
     *
     * @param summaryMode true 경로 요약 주행모드
     */
    public void setRouteSummaryMode(boolean summaryMode) {

        // Only a real change triggers the gas station, alternate line and waypoint updates.
        if (this.routeSummaryMode != summaryMode) {
            this.routeSummaryMode = summaryMode;
            dispatchUpdate(UPDATE_SUMMARY_MODE_CHANGE);
        }
    }

    /**
     * 경로 표시 설정.
     *
     * @param enabled true 경로 표시
     * @param flags 표시 항목 플래그
     */
    public void setShowRoute(boolean enabled, int flags) {
        // Skipped only when both the switch and the full flag set are unchanged; otherwise the
        // flags are replaced whole, not merged.
        if (visible == enabled && flags == routeFlags.getInt())
            return;

        visible = enabled;
        routeFlags.setInt(flags);

        dispatchUpdate(UPDATE_FLAG_CHANGE);
    }

    /**
     * 트랙킹 모드 설정. 상태에 따라 주유소/충전소 표시 상태 변경
     */
    public void setTrackMode(int type) {

        // A change re-applies the gas station passed-by rule, which depends on trackMode.
        if (trackMode != type) {
            trackMode = type;
            dispatchUpdate(UPDATE_TRACKMODE_CHANGE);
        }
    }

    /**
     * 교통 정보 표시 여부 설정
     */
    public void setTrafficVisible(boolean enabled) {
        // A change pushes the new value to every candidate and the navigation line; the alternate
        // line always keeps traffic off.
        if (trafficVisible != enabled) {
            trafficVisible = enabled;
            dispatchUpdate(UPDATE_TRAFFIC_VISIBILITY);
        }
    }

    /**
     * Update codes for dispatchUpdate. resetRenderers shares this int with waypoint slots:
     * UPDATE_INITIAL is 5, past the last slot 4, so it cannot name a slot to keep.
     */
    private static final int UPDATE_FLAG_CHANGE = 1;
    private static final int UPDATE_SUMMARY_MODE_CHANGE = 2;
    private static final int UPDATE_TRACKMODE_CHANGE = 3;
    private static final int UPDATE_POI_SCALE_CHANGE = 4;
    private static final int UPDATE_INITIAL = 5;
    private static final int UPDATE_ROUTE_CLEARED = 6;
    private static final int UPDATE_ROUTE_CHANGE = 7;
    private static final int UPDATE_TRAFFIC_VISIBILITY = 8;

    /**
     * param is UPDATE_INITIAL to clear all waypoints, or a waypoint slot to keep. Lines are
     * cleared before updateAccidentRenderer, so it finds no active line and clears the accidents.
     */
    private void resetRenderers(int param) {
        clearNavigationRouteLine();
        routeLineGroup.clear();
        removeAlternateRouteLine();
        updateAccidentRenderer();
        clearTargetLine();
        gasStationRenderer.clear();
        mainRoadRenderer.clear();

        if (param == UPDATE_INITIAL) {
            waypointRenderer.clear();
        } else {
            waypointRenderer.clearExcept(param);
        }
    }

    private void dispatchUpdate(int param) {
        switch (param) {
            // Sent by the group's selection listener: overlays that depend on the chosen line are
            // rebuilt and gas stations dropped, since they belong to the old line.
            case UPDATE_ROUTE_CHANGE:
                updateAccidentRenderer();
                gasStationRenderer.clear();
                updateMainRoad();
                updateWaypoints();
                updateTrafficFilter();
                break;
            // Full rebuild after loading or applying routes, including the target line, which
            // exists only for a navigation line.
            case UPDATE_INITIAL:
                updateAccidentRenderer();
                updateWaypoints();
                updateTargetLine();
                gasStationRenderer.clear();
                updateMainRoad();
                updateAlternateRouteLine();

                updateTrafficFilter();

                if ( null != navigationRouteLine ) {
                    // Route tiles are downloaded along the navigation line's vertices only when
                    // that setting is on and the map caches tiles in HYBRID mode.
                    if ( mapEngine.getViewSetting().getDownloadRouteTile() &&
                            VSMMap.getInstance().getTileDiskCachingMode() == VSMMap.TileCachingMode.HYBRID ) {

                        VSMMapPoint[] route = navigationRouteLine.getData().getVertices();
                        mapEngine.startRouteTileDownload( route );
                    }
                }
                break;

            // Flag or visibility change: every visibility that depends on visible or routeFlags is
            // reapplied, and the target line is rebuilt.
            case UPDATE_FLAG_CHANGE:
                updateRouteLinesVisibility();
                updateAlternateRouteLine();
                updateWaypoints();
                updateTurnArrows();
                updateAccidentRenderer();
                updateGasStationVisibility();
                updateMainRoadVisibility();
                updateTargetLine();
                break;
            case UPDATE_SUMMARY_MODE_CHANGE:
                updateGasStation();
                updateAlternateRouteLine();
                updateWaypoints();
                break;
            case UPDATE_TRACKMODE_CHANGE:
                updateGasStation();
                break;
            case UPDATE_POI_SCALE_CHANGE:
                updateWaypoints();
                break;
            case UPDATE_TRAFFIC_VISIBILITY:
                for (RouteLineComponent routeLine : routeLineGroup.getRouteLines()) {
                    routeLine.setTrafficVisible(trafficVisible);
                }
                if (navigationRouteLine != null) {
                    navigationRouteLine.setTrafficVisible(trafficVisible);
                }
                break;
            case UPDATE_ROUTE_CLEARED:
                // After a reset the active line is null, so this clears the traffic filter; any
                // running tile download is stopped.
                updateTrafficFilter();
                mapEngine.stopRouteTileDownload();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the alternate line, the navigation line is cleared entirely under the lock, since
     * location updates use it.
     */
    private void clearNavigationRouteLine() {

        synchronized (lock) {
            NavigationRouteLine navigationRouteLine = this.navigationRouteLine;
            if (navigationRouteLine != null) {
                navigationRouteLine.removeMarker();
                this.navigationRouteLine = null;
            }

            if (navigationRouteLine != null) {
                removeComponent(navigationRouteLine);
            }
        }
    }
}
