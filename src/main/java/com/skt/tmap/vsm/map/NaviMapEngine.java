/*
 * Extends the base map engine for navigation. It owns a NaviRenderer that route, theme,
 * gas-station and SDI calls are forwarded to, and a ScreenEngine. Most calls into naviRenderer
 * happen inside synchronized blocks on the private lock object, usually after checkValidity.
 * View-mode state and the angle and screen-centre logic tied to it synchronise on the engine
 * instance instead. The view mode decides together the track mode, the forced tilt and rotation,
 * and the screen centre. Hit-test callbacks go to the renderer first and fall back to the base
 * handlers, while HitTestForwarder routes renderer hit events back into this engine.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;

import com.skt.tmap.navirenderer.HitTestDispatcher;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.NaviRenderer;
import com.skt.tmap.navirenderer.route.RouteLine;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.screen.ScreenEngine;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class NaviMapEngine extends MapEngine {
    /**
     * Equals ROUTELINE|TBT|FLAG|OILINFO|DESTLINE (2+4+16+32+128 = 182), leaving out ACCIDENT and
     * MAINROAD; initialize passes the same literal 182 to setShowRoute.
     */
    public static final int DEFAULT_ROUTE_FLAGS = 182;
    public static final int THEME_DAY = 1;
    public static final int THEME_NIGHT = 2;
    public static final int THEME_USER_DEFINE = 3;
    /**
     * Last level seen by changeViewLevelCallback, seeded from getViewLevel in initialize; it is
     * used only to skip renderer notifications when the level has not changed.
     */
    private int viewLevel;
    private NaviMapEngine.MapLoadForwarder mapLoadListener;
    private NaviRenderer naviRenderer;
    /**
     * Monitor for naviRenderer access. The static getLock hands it out so code elsewhere can hold
     * the same monitor.
     */
    private final Object lock = new Object();
    /**
     * Compared against MoveMode constants; initialize starts it at 0 (MODE_MAP).
     */
    private int naviMoveMode;
    /**
     * Compared against ViewMode constants; initialize starts it at 1 (VIEW_NORTHBOUND).
     */
    private int naviViewMode;
    private ScreenEngine screenEngine;
    /**
     * Created in initialize on the constructing thread. It carries view-level updates to the
     * renderer, and onDestroy clears all of its callbacks.
     */
    private Handler handler;

    public NaviMapEngine(Context context) {
        super(context);
        this.initialize();
    }

    /**
     * MapLoadForwarder.onMapLoadComplete calls this while holding the engine monitor.
     */
    public static void refreshCenterOf(NaviMapEngine engine) {
        engine.refreshScreenCenter();
    }

    public static Object getLock(NaviMapEngine engine) {
        return engine.lock;
    }

    /**
     * Asks computeScreenCenter for the centre using the surface size and current view mode. If
     * that returns null, it uses the middle of the surface; for example, 1080x1920 gives (540,
     * 960). Every caller in this class holds the engine monitor.
     */
    private void refreshScreenCenter() {
        Point size = this.getSurfaceSize();
        Point center = this.computeScreenCenter(size.x, size.y, this.naviViewMode);
        if (center == null) {
            center = new Point(size.x / 2, size.y / 2);
        }

        this.setScreenCenterLock(center);
    }

    /**
     * Order matters here. naviRenderer must exist before applyTrackMode and setShowRoute, because
     * setTrackMode forwards to it. naviViewMode must be set before applyViewModeAngles, because
     * the tilt and rotation overrides read it. With move mode 0 and view mode 1, this yields track
     * mode 0, rotation 0 and tilt 0.
     */
    private void initialize() {
        this.mapLoadListener = new NaviMapEngine.MapLoadForwarder();
        this.setMapLoadedListener(this.mapLoadListener);

        this.viewLevel = getViewLevel();

        this.naviRenderer = new NaviRenderer(this);
        this.naviRenderer.setHitTestDispatcher(new NaviMapEngine.HitTestForwarder());

        this.naviMoveMode = 0;
        this.naviViewMode = 1;
        this.applyTrackMode();
        this.applyViewModeAngles(false);

        this.setShowRoute(true, 182);
        this.screenEngine = new ScreenEngine(this);
        this.handler = new Handler();
    }

    /**
     * MODE_MAP (0) always gives track mode 0. Any other move mode gives 1 for view modes 0 or 1,
     * and 2 for view modes 2 or 3. An unknown view mode leaves the track mode as it was. Example:
     * move 1 with view 3 calls setTrackMode(2).
     */
    private void applyTrackMode() {
        switch(this.naviMoveMode) {
            case 0:
                this.setTrackMode(0);
                return;
            default:
                switch(this.naviViewMode) {
                    case 0:
                    case 1:
                        this.setTrackMode(1);
                        return;
                    case 2:
                    case 3:
                        this.setTrackMode(2);
                        return;
                    default:
                        return;
                }
        }
    }

    public boolean applySelectRouteLine(int markerId) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.applySelectRouteLine(markerId);
        }
    }

    @Override
    public void changeViewLevelCallback(final int level, int viewLevel) {
        super.changeViewLevelCallback(level, viewLevel);
        if (this.viewLevel != level) {
            this.viewLevel = level;
            final WeakReference rendererRef = new WeakReference(this.naviRenderer);
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    NaviRenderer renderer = (NaviRenderer)rendererRef.get();
                    if (renderer != null) {
                        synchronized(NaviMapEngine.this.lock) {
                            renderer.onViewLevelChanged(level);
                        }
                    }

                }
            });
        }

    }

    public void clearDrawGasStationInfo() {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.clearDrawGasStationInfo();
        }
    }

    /**
     * Ignores its arguments and returns the base class's mScreenCenter; refreshScreenCenter falls
     * back to the surface middle when this is null.
     */
    public Point computeScreenCenter(int screenWidth, int screenHeight, int viewMode) {
        return this.mScreenCenter;
    }

    public void createObjectTheme(int themeCode, int alpha) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.createObjectTheme(themeCode, alpha);
        }
    }

    @Deprecated
    public boolean drawRouteAll(int showFlags, int fromRouteIndex, int toRouteIndex) {
        return this.drawRouteAll(showFlags, 0, 0, fromRouteIndex, toRouteIndex);
    }

    /**
     * Returns true whatever the renderer does, as initRouteLine, setShowRoute and both
     * setCurrentRGSDI forms also do.
     */
    public boolean drawRouteCancel(boolean cancel) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.drawRouteCancel(cancel);
            return true;
        }
    }

    public boolean getDrawRoute() {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.getDrawRoute();
        }
    }

    public int getNaviMoveMode() {
        return this.naviMoveMode;
    }

    public int getNaviViewMode() {
        // Locks on the engine, like setNaviViewMode, so it reads the value that writer last
        // stored.
        synchronized(this) {
            return this.naviViewMode;
        }
    }

    public int getObjectTheme() {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.getObjectTheme();
        }
    }

    public BBox getRouteBounds() {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.getRouteBounds();
        }
    }

    public boolean getShowTrafficInfoOnRouteLine() {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.getShowTrafficInfoOnRouteLine();
        }
    }

    @Override
    public void hitCalloutPopupMarkerCallback(int markerId, double px, double py) {
        boolean handled;
        synchronized(this.lock) {
            handled = this.naviRenderer.onCalloutClick(markerId, new MeterPoint(px, py));
        }

        if (!handled) {
            super.hitCalloutPopupMarkerCallback(markerId, px, py);
        }

    }

    @Override
    public boolean hitObjectMarkerCallback(int markerId, double px, double py, Bundle markerTag) {
        MarkerClick.ClickResult result;
        synchronized(this.lock) {
            result = this.naviRenderer.onMarkerClick(markerId, new MeterPoint(px, py));
        }

        return result.handled ? result.showCallout : super.hitObjectMarkerCallback(markerId, px, py, markerTag);
    }

    @Override
    public boolean hitObjectNoneCallback(double px, double py) {
        synchronized(this.lock) {
            this.naviRenderer.onTerrainClick(px, py);
        }

        return super.hitObjectNoneCallback(px, py);
    }

    @Override
    public boolean hitObjectRouteLineCallback(String layerName, int routeLineId, double px, double py) {
        synchronized(this.lock) {
            final int outMarkerId = routeLineId;
            VSMMarkerBase marker = this.naviRenderer.getMarkerManager().getMarker(outMarkerId);
            if (marker != null) {
                Object markerTag = marker.getTag();
                if (markerTag instanceof RouteLine.RouteLineTag) {
                    routeLineId = ((RouteLine.RouteLineTag)markerTag).getRouteLineId();
                } else {
                    routeLineId = -1;
                }
            } else {
                routeLineId = -1;
            }
        }

        return super.hitObjectRouteLineCallback(layerName, routeLineId, px, py);
    }

    public boolean initRouteLine() {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.initRouteLine();
            return true;
        }
    }

    public boolean isSelectedOilInfo(int gseq) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.isSelectedOilInfo(gseq);
        }
    }

    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        this.naviRenderer.onDestroy();
        super.onDestroy();
    }

    public ScreenEngine screenEngine() {
        this.checkValidity();
        return this.screenEngine;
    }

    public void selectOilInfo(int gseq, boolean isSelected) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.selectOilInfo(gseq, isSelected);
        }
    }

    public boolean selectRouteLine(int markerId) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.selectRouteLine(markerId);
        }
    }

    public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo alternativeRouteInfo) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.setAlternativeRouteLineInfo(alternativeRouteInfo);
        }
    }

    /**
     * Same as the two-argument form with a matching ratio of 1.0.
     */
    public boolean setCurrentRGSDI(VSMSDI sdi) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setCurrentRGSDI(sdi, 1.0F);
            return true;
        }
    }

    public boolean setCurrentRGSDIv2(VSMSDI sdi, float matchingRatio) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setCurrentRGSDIv2(sdi, matchingRatio);
            return true;
        }
    }

    public boolean setDrawGasStationInfo(int[] seqArray, int startIndex, int endIndex) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.setDrawGasStationInfo(seqArray, startIndex, endIndex);
        }
    }

    /**
     * Returns false for null or empty input without touching the renderer. Each buffer is wrapped
     * in a new VSMRouteData with null points and style name. The buffers themselves are shared,
     * not copied, and the wrapping happens outside the lock.
     */
    public boolean setDrawRouteData(ByteBuffer[] routeData, boolean showTbtInfo) {
        this.checkValidity();
        if (routeData != null && routeData.length != 0) {
            VSMRouteData[] data = new VSMRouteData[routeData.length];

            for(int i = 0; i < routeData.length; ++i) {
                data[i] = new VSMRouteData();
                (data[i]).mData = routeData[i];
                (data[i]).mPoints = null;
                (data[i]).mStyleName = null;
            }

            synchronized(this.lock) {
                return this.naviRenderer.setDrawRouteData(data, showTbtInfo);
            }
        } else {
            return false;
        }
    }

    public void setGasStationInfoScale(float ratio) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setGasStationInfoScale(ratio);
        }
    }

    /**
     * A null argument installs a new HitTestForwarder, so hit events then return to this engine's
     * callbacks.
     */
    public void setHitTestDispatcher(HitTestDispatcher hitTestDispatcher) {
        this.checkValidity();
        if (hitTestDispatcher == null) {
            this.naviRenderer.setHitTestDispatcher(new NaviMapEngine.HitTestForwarder());
        } else {
            this.naviRenderer.setHitTestDispatcher(hitTestDispatcher);
        }
    }

    public void setNaviCharset(Charset charset) {
        this.checkValidity();
        this.naviRenderer.setNaviCharset(charset);
    }

    public void setNaviMoveMode(int moveMode) {
        // Applies only on a change, because force is false; setNaviViewMode(int) behaves the same
        // way.
        this.setNaviMoveMode(moveMode, false);
    }

    public void setNaviViewMode(int viewMode) {
        this.setNaviViewMode(viewMode, false);
    }

    public void setObjectTheme(int theme) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setObjectTheme(theme);
        }
    }

    @Override
    public boolean setRotationAngle(float angle, boolean endTicket) {
        synchronized(this) {
            if (this.naviViewMode == 1) {
                angle = 0.0F;
                endTicket = false;
            }

            return super.setRotationAngle(angle, endTicket);
        }
    }

    public void setRouteSummaryMode(boolean isRouteSummary) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setRouteSummaryMode(isRouteSummary);
        }
    }

    public boolean setShowRoute(boolean needDraw, int showFlags) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setShowRoute(needDraw, showFlags);
            return true;
        }
    }

    public void setShowTrafficInfoOnRouteLine(boolean show) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setShowTrafficInfoOnRouteLine(show);
        }
    }

    @Override
    public boolean setTiltAngle(float angle, boolean endTicket) {
        synchronized(this) {
            if (this.naviViewMode != 3) {
                angle = 0.0F;
                endTicket = false;
            }

            return super.setTiltAngle(angle, endTicket);
        }
    }

    @Override
    public void setTrackMode(int nTackMode) {
        super.setTrackMode(nTackMode);
        synchronized(this.lock) {
            this.naviRenderer.setTrackMode(nTackMode);
        }
    }

    public void updateObjectTheme(int theme, String userData) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.updateObjectTheme(theme, userData);
        }
    }

    public void updateScreenCenter() {
        synchronized(this) {
            this.refreshScreenCenter();
        }
    }

    /**
     * Sets tilt 0 for view modes 0 to 2 and 100 for mode 3. Only mode 1 also resets rotation, with
     * endTicket false, and modes outside 0 to 3 change nothing. Because setTiltAngle forces
     * endTicket false outside mode 3, the endTicket passed here reaches the base only for mode 3.
     */
    private void applyViewModeAngles(boolean endTicket) {
        switch(this.naviViewMode) {
            case 0:
                this.setTiltAngle(0.0F, endTicket);
                break;
            case 1:
                this.setRotationAngle(0.0F, false);
                this.setTiltAngle(0.0F, endTicket);
                break;
            case 2:
                this.setTiltAngle(0.0F, endTicket);
                break;
            case 3:
                this.setTiltAngle(100.0F, endTicket);
        }

    }

    @Deprecated
    public boolean drawRouteAll(int showFlags, int routeIndex, int pointCount, int startPointIndex, int endPointIndex) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.drawRouteAll(showFlags, routeIndex, pointCount, startPointIndex, endPointIndex, false);
        }
    }

    /**
     * Unchanged modes are skipped unless force is set. Only the track mode is recomputed; angles
     * and screen centre stay as they are.
     */
    public void setNaviMoveMode(int moveMode, boolean force) {
        if (this.naviMoveMode != moveMode || force) {
            this.naviMoveMode = moveMode;
            synchronized(this) {
                this.applyTrackMode();
            }
        }

    }

    /**
     * Runs under the engine monitor, only on a change or when forced. The new mode is stored
     * first, because applyTrackMode, the tilt and rotation overrides and refreshScreenCenter all
     * read naviViewMode. Angles are then applied with endTicket true, followed by the new screen
     * centre.
     */
    public void setNaviViewMode(int viewMode, boolean force) {
        synchronized(this) {
            if (this.naviViewMode != viewMode || force) {
                this.naviViewMode = viewMode;
                this.applyTrackMode();
                this.applyViewModeAngles(true);
                this.refreshScreenCenter();
            }

        }
    }

    @Deprecated
    public boolean drawRouteAll(int showFlags, int routeLineIndex, int routeIndex, int startPointIndex, int endPointIndex, boolean update) {
        this.checkValidity();
        synchronized(this.lock) {
            return this.naviRenderer.drawRouteAll(showFlags, routeLineIndex, routeIndex, startPointIndex, endPointIndex, update);
        }
    }

    public boolean setCurrentRGSDI(VSMSDI sdi, float matchingRatio) {
        this.checkValidity();
        synchronized(this.lock) {
            this.naviRenderer.setCurrentRGSDI(sdi, matchingRatio);
            return true;
        }
    }

    /**
     * Returns false for null or empty input. Otherwise it builds new VSMRouteData objects that
     * share mData and mStyleName references. A non-null mPoints gets a new array holding the same
     * point objects, so later changes to the caller's array slots do not reach the renderer. A
     * null mPoints stays null.
     */
    public boolean setDrawRouteData(VSMRouteData[] routeData, boolean update) {
        this.checkValidity();
        if (routeData != null && routeData.length != 0) {
            VSMRouteData[] data = new VSMRouteData[routeData.length];

            for(int i = 0; i < routeData.length; ++i) {
                data[i] = new VSMRouteData();
                (data[i]).mData = (routeData[i]).mData;
                if ((routeData[i]).mPoints != null) {
                    (data[i]).mPoints = new VSMMapPoint[(routeData[i]).mPoints.length];

                    for(int j = 0; j < (routeData[i]).mPoints.length; ++j) {
                        (data[i]).mPoints[j] = (routeData[i]).mPoints[j];
                    }
                }

                (data[i]).mStyleName = (routeData[i]).mStyleName;
            }

            synchronized(this.lock) {
                return this.naviRenderer.setDrawRouteData(data, update);
            }
        } else {
            return false;
        }
    }

    /**
     * Default dispatcher that hands each renderer hit event to the matching callback on the
     * enclosing engine; route-line hits therefore pass through the id translation in
     * hitObjectRouteLineCallback.
     */
    public class HitTestForwarder implements HitTestDispatcher {
        @Override
        public boolean dispatchRouteFlagCallback(String layerId, int markerId, double px, double py) {
            return NaviMapEngine.this.hitObjectRouteFlagCallback(layerId, markerId, px, py);
        }

        @Override
        public boolean dispatchRouteLineCallback(String layerId, int routeLineId, double px, double py) {
            return NaviMapEngine.this.hitObjectRouteLineCallback(layerId, routeLineId, px, py);
        }

        @Override
        public void dispatchCalloutPopupTrafficCallback(String layerId, int markerId, String name, String imagePath, String imageW, double x, double y) {
            NaviMapEngine.this.hitCalloutPopupTrafficCallback(layerId, markerId, name, imagePath, imageW, x, y);
        }

        @Override
        public boolean dispatchOilInfoCallback(String layerId, int gseq, double x, double y) {
            return NaviMapEngine.this.hitObjectOilInfoCallback(layerId, gseq, x, y);
        }

        @Override
        public boolean dispatchTrafficCallback(String layerId, int trafficId, String name, String imagePath, String imageW, double x, double y) {
            return NaviMapEngine.this.hitObjectTrafficCallback(layerId, trafficId, name, imagePath, imageW, x, y);
        }

        @Override
        public boolean dispatchAlternativeRouteCallback(String layerName, double x, double y) {
            return NaviMapEngine.this.hitObjectAlternativeRouteCallback(layerName, x, y);
        }
    }

    /**
     * Bit values combined with OR into showFlags, for example ROUTELINE|TBT = 6; no constant here
     * uses 8.
     */
    public static final class ShowRouteFlag {
        public static final int NONE = 0;
        public static final int ACCIDENT = 1;
        public static final int ROUTELINE = 2;
        public static final int TBT = 4;
        public static final int FLAG = 16;
        public static final int OILINFO = 32;
        public static final int MAINROAD = 64;
        public static final int DESTLINE = 128;
    }

    /**
     * On load completion it recomputes the screen centre under the engine monitor, then forwards
     * to delegate under its own monitor when one is set. Load failures are only forwarded.
     */
    public class MapLoadForwarder implements MapEngine.OnMapLoadedListener {
        private MapEngine.OnMapLoadedListener delegate;

        private MapLoadForwarder() {
        }

        @Override
        public void onMapLoadComplete() {
            synchronized(NaviMapEngine.this) {
                NaviMapEngine.refreshCenterOf(NaviMapEngine.this);
            }

            synchronized(this) {
                if (this.delegate != null) {
                    this.delegate.onMapLoadComplete();
                }

            }
        }

        @Override
        public void onMapLoadFail() {
            synchronized(this) {
                if (this.delegate != null) {
                    this.delegate.onMapLoadFail();
                }

            }
        }
    }

    /**
     * Values for naviMoveMode; applyTrackMode handles every value other than MODE_MAP (0) the same
     * way.
     */
    public static final class MoveMode {
        public static final int MODE_MAP = 0;
        public static final int MODE_NAVI = 1;
        public static final int MODE_SIMUL = 2;
    }

    /**
     * Values for naviViewMode; applyTrackMode, applyViewModeAngles, setRotationAngle and
     * setTiltAngle decide what each one forces.
     */
    public static final class ViewMode {
        public static final int VIEW_NORMAL = 0;
        public static final int VIEW_NORTHBOUND = 1;
        public static final int VIEW_HEADUP = 2;
        public static final int VIEW_BIRDVIEW = 3;
    }
}
