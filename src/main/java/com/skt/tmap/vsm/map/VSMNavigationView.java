/*
 * Extends the base map view with navigation features by creating a NaviMapEngine and forwarding
 * most public calls to it. The engine is built in createMapEngine and kept in mNaviMapEngine. Each
 * delegate dereferences that field, so calls work only after it is set and before onDestroy nulls
 * it. Changes of navigation move mode or view mode go to the engine first. The view then
 * re-derives which touch gestures the inherited handler allows, under this view's monitor, which
 * the synchronized screen-center and listener methods also hold.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.skt.tmap.navirenderer.HitTestDispatcher;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.camera.CameraAnimator;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.location.VSMLocationManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 내비게이션 지도 화면의 단위로 VSMMapView를 상속받아 내비게이션에 특화된 기능을 수행한다. 지도 뷰 좌표 변환 등을 담당한다.
 */
public class VSMNavigationView extends VSMMapView {
    /**
     * The same object createMapEngine hands back; it has no initializer, so a value assigned while
     * the superclass constructor runs is not reset afterwards.
     */
    protected NaviMapEngine mNaviMapEngine;

    /**
     * Both constructors end with applyGestureSettings, so the touch handler starts with the
     * gestures allowed by the engine's current move and view modes.
     */
    public VSMNavigationView(Context context) {
        super(context);

        // applyGestureSettings reads mNaviMapEngine, so the engine must already exist here through
        // createMapEngine; if the field were null this would throw NullPointerException.
        applyGestureSettings();
    }

    public VSMNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyGestureSettings();
    }

    // Move mode 0 enables gestures depending on the view mode; move modes 1 and 2 lock all gestures.
    private void applyGestureSettings() {
        // For example, move mode 0 with view mode 1 disables rotate and tilt, with view mode 3
        // enables both, and with any other view mode enables rotate only; scroll and scale stay
        // on. A move mode outside 0 to 2 leaves every gesture setting as it was.
        switch (mNaviMapEngine.getNaviMoveMode()) {
            case 0:
                mMapTouchEventHandler.setRotateGesturesEnabled(mNaviMapEngine.getNaviViewMode() != 1);
                mMapTouchEventHandler.setScrollGesturesEnabled(true);
                mMapTouchEventHandler.setScaleGesturesEnabled(true);
                mMapTouchEventHandler.setTiltGesturesEnabled(mNaviMapEngine.getNaviViewMode() == 3);
                break;
            case 1:
            case 2:
                mMapTouchEventHandler.setScrollGesturesEnabled(false);
                mMapTouchEventHandler.setScaleGesturesEnabled(false);
                mMapTouchEventHandler.setTiltGesturesEnabled(false);
                mMapTouchEventHandler.setRotateGesturesEnabled(false);
                break;
        }
    }

	//==============================================================================================
	// Map

	@Override
	public MapEngine createMapEngine(Context context) {
        // Stores the engine in the typed field before returning it, so the delegates below can
        // call navigation-specific methods on it.
        mNaviMapEngine = new NaviMapEngine(context);
        return mNaviMapEngine;
    }

	//==============================================================================================
	// SDI Method

	public boolean setCurrentRGSDI(VSMSDI sdi) {
        // Uses a distance of 1.0f and reports true whatever the engine does.
        mNaviMapEngine.setCurrentRGSDI(sdi, 1.0f);
        return true;
    }

	/**
	 * flDistance reaches the engine unchanged; this overload also always returns true.
	 */
	public boolean setCurrentRGSDI(VSMSDI sdi, float flDistance) {
        mNaviMapEngine.setCurrentRGSDI(sdi, flDistance);
        return true;
    }

    public boolean setCurrentRGSDIv2(VSMSDI sdi) {
        // Same default distance of 1.0f, through the engine's v2 entry point.
        mNaviMapEngine.setCurrentRGSDIv2(sdi, 1.0f);
        return true;
    }

	//==============================================================================================
	// Route Methods

	public boolean drawRouteCancel(boolean isStayShow) {
        // Always reports true; nothing from the engine call is passed back.
        mNaviMapEngine.drawRouteCancel(isStayShow);
        return true;
    }

    /**
     * The two overloads differ only in array element type, so a bare null argument does not
     * compile without a cast.
     */
    public boolean setDrawRouteData(ByteBuffer[] routeData, boolean isDirectDraw) {
        return mNaviMapEngine.setDrawRouteData(routeData, isDirectDraw);
    }

    public boolean setDrawRouteData(VSMRouteData[] routeData, boolean isDrawAll) {
        return mNaviMapEngine.setDrawRouteData(routeData, isDrawAll);
    }

	//==============================================================================================
	// Location Manager

	public VSMLocationManager getLocationManager() {
        // Location handling lives in the engine; this view keeps no location state of its own.
        return mNaviMapEngine.getLocationManager();
    }

    //==============================================================================================
	// Map Methods

	public void setMapStyle(String styleJson, CameraAnimator.CameraAnimationType animType, int duration) {
        mNaviMapEngine.setMapStyle(styleJson, animType, duration);
    }

	//==============================================================================================
	// Navi Methods

	public void setNaviViewMode(int naviViewMode) {
        // The engine is updated first because applyGestureSettings reads the new view mode back
        // from it; in the other order the previous mode's gestures would be applied.
        mNaviMapEngine.setNaviViewMode(naviViewMode, false);

		// Locks this view, the same monitor held by getScreenCenter, setScreenCenter and the
		// listener setters, so gesture updates do not interleave with them.
		synchronized (this) {
            applyGestureSettings();
        }
    }

	public void setNaviViewMode(int naviViewMode, boolean animate) {
        // animate goes straight to the engine; gestures are then re-derived as in the one-argument
        // form.
        mNaviMapEngine.setNaviViewMode(naviViewMode, animate);

		synchronized (this) {
            applyGestureSettings();
        }
    }

    /**
     * Not cached here; each call asks the engine.
     */
    public int getNaviViewMode() {
        return mNaviMapEngine.getNaviViewMode();
    }

    public void selectOilInfo(int id, boolean isStack) {
        mNaviMapEngine.selectOilInfo(id, isStack);
    }

    public boolean isSelectedOilInfo(int id) {
        return mNaviMapEngine.isSelectedOilInfo(id);
    }

    public boolean setDrawGasStationInfo(int[] arStationIDs, int avoidID, int stationCount) {
        return mNaviMapEngine.setDrawGasStationInfo(arStationIDs, avoidID, stationCount);
    }

    public void clearDrawGasStationInfo() {
        mNaviMapEngine.clearDrawGasStationInfo();
    }

    public void setRouteSummaryMode(boolean flag) {
        mNaviMapEngine.setRouteSummaryMode(flag);
    }

	//==============================================================================================
	// View Methods

	public void setFPS(int FPS, int IDLEFPS) {
        setFPS(FPS);
    }

    public void setFPS(int FPS) {
        mNaviMapEngine.setFPS(FPS);
    }

    public int getFPS() {
        return mNaviMapEngine.getFPS();
    }

	//==============================================================================================
	// External Event Methods

    public void dispatchExternalEvent(MapEngine.ExternalEventType type, int arg) {
        mNaviMapEngine.dispatchExternalEvent(type, arg);
    }

	//==============================================================================================
	// Theme Methods

	public void createObjectTheme(int theme, int baseTheme) {
        mNaviMapEngine.createObjectTheme(theme, baseTheme);
    }

	public void setObjectTheme(int theme) {
        mNaviMapEngine.setObjectTheme(theme);
    }

    public int getObjectTheme() {
        return mNaviMapEngine.getObjectTheme();
    }

	//==============================================================================================
	// Charset Method

	public void setNaviCharset(Charset charset) {
        mNaviMapEngine.setNaviCharset(charset);
    }

	//==============================================================================================
	// Screen Methods

	public void updateScreenCenter() {
        mNaviMapEngine.updateScreenCenter();
    }

	//==============================================================================================
	// Lifecycle Method

	@Override
	public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs while the engine reference is still set; once the field is nulled,
        // every delegating method here, onLowMemory included, throws NullPointerException.
        super.onDestroy();

        mNaviMapEngine = null;
    }

    @Override
    public void onLowMemory() {
        mNaviMapEngine.onLowMemory();
    }


	//==============================================================================================
	// Deprecated Methods

	@Deprecated
	public boolean drawRouteAll(int resId) {
        // Worked case: on a 1080 by 1920 view this becomes drawRouteAll(resId, 0, 0, 1080, 1920,
        // false) through the overloads below.
        return drawRouteAll(resId, getWidth(), getHeight());
    }

    @Deprecated
    public boolean drawRouteAll(int resId, int width, int height) {
        // Anchors the rectangle at the view's top-left corner, 0,0.
        return drawRouteAll(resId, 0, 0, width, height);
    }

    @Deprecated
    public boolean drawRouteAll(int resId, int left, int top, int width, int height) {
        // isWait defaults to false.
        return mNaviMapEngine.drawRouteAll(resId, left, top, width, height, false);
    }

    @Deprecated
    public boolean drawRouteAll(int resId, int left, int top, int width, int height, boolean isWait) {
        // The other deprecated overloads reach the engine through the five-argument form, not
        // through this one.
        return mNaviMapEngine.drawRouteAll(resId, left, top, width, height, isWait);
    }

    //==============================================================================================
    // Engine Delegation Methods
    //==============================================================================================

	public boolean applySelectRouteLine(int index) {
        return mNaviMapEngine.applySelectRouteLine(index);
    }

    public boolean drawMBRAll(Rect size, VSMMapPoint min, VSMMapPoint max) {
        return mNaviMapEngine.drawMBRAll(size, min, max);
    }

    public boolean drawMBRAll(Rect size, VSMMapPoint min, VSMMapPoint max, boolean isUI) {
        return mNaviMapEngine.drawMBRAll(size, min, max, isUI);
    }

    public void ZoomIn() {
        mNaviMapEngine.ZoomIn();
    }


	public void ZoomOut() {
        mNaviMapEngine.ZoomOut();
    }

	public void addOnWillRenderFrameListener(MapEngine.OnWillRenderFrameListener listener) {
        mNaviMapEngine.addOnWillRenderFrameListener(listener);
    }

	public boolean getDrawRoute() {
        return mNaviMapEngine.getDrawRoute();
    }

	public VSMMMRenderer getMMRenderer() {
		return mNaviMapEngine.getMMRenderer();
	}

	public VSMMapPoint getMapCenterGEO() {
        return mNaviMapEngine.getMapCenterGEO();
    }

	public VSMMarkerManager getMarkerManager() {
        return mNaviMapEngine.getMarkerManager();
    }

	public int getMaxZoomLevel() {
        return mNaviMapEngine.getMaxZoomLevel();
    }

	public int getMinZoomLevel() {
        return mNaviMapEngine.getMinZoomLevel();
    }

	public int getNaviMoveMode() {
        return mNaviMapEngine.getNaviMoveMode();
    }

	public float getRotationAngle() {
        return mNaviMapEngine.getRotationAngle();
    }

	public BBox getRouteBounds() {
        return mNaviMapEngine.getRouteBounds();
    }

	public float getRunningFPS() {
        return mNaviMapEngine.getRunningFPS();
    }

	/**
	 * Synchronized with setScreenCenter, so reads and writes of the center are serialized on this
	 * view.
	 */
	public synchronized Point getScreenCenter() {
        return mNaviMapEngine.getScreenCenter();
    }

	public boolean getShowAccidentInfo() {
        return mNaviMapEngine.getShowAccidentInfo();
    }

	public boolean getShowTrafficInfo() {
        return mNaviMapEngine.getShowTrafficInfo();
    }

	public boolean getShowTrafficInfoOnRouteLine() {
        return mNaviMapEngine.getShowTrafficInfoOnRouteLine();
    }

	public int getSkyType() {
        return mNaviMapEngine.getSkyType();
    }

	public MapSurface getSurface() {
        return mNaviMapEngine.getSurface();
    }

	public Point getSurfaceSize() {
        return mNaviMapEngine.getSurfaceSize();
    }

	public float getTiltAngle() {
        return mNaviMapEngine.getTiltAngle();
    }

	public int getTrackMode() {
        return mNaviMapEngine.getTrackMode();
    }


	public int getViewLevel() {
        return mNaviMapEngine.getViewLevel();
    }

	public VSMMapViewSettings getViewSetting() {
        return mNaviMapEngine.getViewSetting();
    }

	public int getViewSubLevel() {
        return mNaviMapEngine.getViewSubLevel();
    }

	/**
	 * Both listeners are passed on as given; the boolean result is the engine's.
	 */
	public boolean hitObject(float x, float y, MapEngine.HitTestType type, MapEngine.OnHitObjectListener hitListener, MapEngine.OnHitCalloutPopupListener infoWindowListener) {
        return mNaviMapEngine.hitObject(x, y, type, hitListener, infoWindowListener);
    }

	public boolean initRouteLine() {
        // Always returns true, whatever the engine does.
        mNaviMapEngine.initRouteLine();
        return true;
    }

	public boolean moveIntoEffectiveRegion(int x, int y, boolean isAnimation) {
        return mNaviMapEngine.moveIntoEffectiveRegion(x, y, isAnimation);
    }

	public boolean moveMarkerIntoEffectiveRegion(VSMMarkerBase markerBase, boolean isAnimation) {
        return mNaviMapEngine.moveMarkerIntoEffectiveRegion(markerBase, isAnimation);
    }

	public boolean movePoiIntoEffectiveRegion(int facilityId, boolean isAnimaition) {
        return mNaviMapEngine.moveIntoEffectiveRegion(facilityId, 0, isAnimaition);
    }

	public void removeCalloutPopup(boolean isInfoTrayAni) {
        mNaviMapEngine.removeCalloutPopup(isInfoTrayAni);
    }

	public void removeOnWillRenderFrameListener(MapEngine.OnWillRenderFrameListener listener) {
        mNaviMapEngine.removeOnWillRenderFrameListener(listener);
    }

	public VSMMapPoint screenToWgs84(int x, int y) {
        return mNaviMapEngine.screenToWgs84(x, y);
    }

	public boolean selectRouteLine(int index) {
        return mNaviMapEngine.selectRouteLine(index);
    }

	public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo vsmAlternativeRouteInfo) {
        return mNaviMapEngine.setAlternativeRouteLineInfo(vsmAlternativeRouteInfo);
    }

	public void setDirtyRender(boolean bImmediately) {
        mNaviMapEngine.setDirtyRender(bImmediately);
    }

	public void setGasStationInfoScale(float scale) {
        mNaviMapEngine.setGasStationInfoScale(scale);
    }

	public void setHitTestDispatcher(HitTestDispatcher dispatcher) {
        mNaviMapEngine.setHitTestDispatcher(dispatcher);
    }

	public boolean setMapCenter(VSMMapPoint centerPoint, boolean isAnimation) {
        // Unpacks longitude before latitude, the same order as the double overload further down; a
        // null centerPoint throws NullPointerException.
        return mNaviMapEngine.setMapCenter(centerPoint.getLongitude(), centerPoint.getLatitude(), isAnimation);
    }

	public void setMapEffectiveRegion(Rect effectiveRegion) {
        mNaviMapEngine.setMapEffectiveRegion(effectiveRegion);
    }

	/**
	 * Both listener setters synchronize on this view's monitor.
	 */
	public synchronized void setMapInfoChangeListener(MapEngine.OnMapViewInfoChangeListener onMapViewInfoChangeListener) {
        mNaviMapEngine.setMapInfoChangeListener(onMapViewInfoChangeListener);
    }

	public synchronized void setMapLoadedListener(MapEngine.OnMapLoadedListener listener) {
        mNaviMapEngine.setMapLoadedListener(listener);
    }

	public void setMapStyle(String styleJsonString) {
        mNaviMapEngine.setMapStyle(styleJsonString, CameraAnimator.CameraAnimationType.None, 0);
    }

	public void setNaviMoveMode(int mode) {
        // isMapViewKeep defaults to false. As with the view mode setters, the engine must change
        // before gestures are re-derived, since move modes 1 and 2 lock all of them.
        mNaviMapEngine.setNaviMoveMode(mode, false);

		synchronized (this) {
            applyGestureSettings();
        }
    }

	/**
	 * Same pattern as the one-argument form, with isMapViewKeep passed on to the engine.
	 */
	public void setNaviMoveMode(int mode, boolean isMapViewKeep) {
        mNaviMapEngine.setNaviMoveMode(mode, isMapViewKeep);

		synchronized (this) {
            applyGestureSettings();
        }
    }

	/**
	 * Returns the engine's result, unlike setShowRoute and initRouteLine, which always return
	 * true.
	 */
	public boolean setRotationAngle(float rotateAngle, boolean animated) {
		return mNaviMapEngine.setRotationAngle(rotateAngle, animated);
	}

	public boolean setRotationAngleWithRotationMode(float rotateAngle, int autoRotationMode) {
		return mNaviMapEngine.setRotationAngleWithRotationMode(rotateAngle, autoRotationMode);
	}

	public synchronized boolean setScreenCenter(Point centerPoint) {
        return mNaviMapEngine.setScreenCenter(centerPoint);
    }

	public void setShowAccidentInfo(boolean isShowAccidentinfo) {
        mNaviMapEngine.setShowAccidentInfo(isShowAccidentinfo);
    }

	public boolean setShowRoute(boolean isShowRoute, int routeIconType) {
        mNaviMapEngine.setShowRoute(isShowRoute, routeIconType);
        // Always returns true; routeIconType goes to the engine unchanged.
        return true;
    }

	public void setShowTrafficInfo(boolean isShowTrafficInfo) {
        mNaviMapEngine.setShowTrafficInfo(isShowTrafficInfo);
    }

	public void setShowTrafficInfoOnRouteLine(boolean isShowRouteLine) {
        mNaviMapEngine.setShowTrafficInfoOnRouteLine(isShowRouteLine);
    }

	public void setSkyType(int type) {
        mNaviMapEngine.setSkyType(type);
    }

	public void setStackGroupVisibility(String StackGroupID, boolean isStack) {
        mNaviMapEngine.setStackGroupVisibility(StackGroupID, isStack);
    }

	public boolean setTiltAngle(float tiltAngle, boolean animated) {
		return mNaviMapEngine.setTiltAngle(tiltAngle, animated);
	}

	public void setTrackMode(int trackMode) {
        mNaviMapEngine.setTrackMode(trackMode);
    }

	public void setTrafficInfoFilterOut(long[] linkIDList) {
        mNaviMapEngine.setTrafficInfoFilterOut(linkIDList);
    }

    public void setTransformData(MapTransformData mapTransform) {
        mNaviMapEngine.setTransformData(mapTransform);
    }

	public boolean setViewLevel(int viewLevel, boolean animated) {
        // Sub-level 0 is used, so setViewLevel(12, true) equals setViewLevel(12, 0, true).
        return mNaviMapEngine.setViewLevel(viewLevel, 0, animated);
    }

	public boolean setViewLevel(int viewLevel, int subLevel, boolean animated) {
        return mNaviMapEngine.setViewLevel(viewLevel, subLevel, animated);
    }

	public void showCalloutPopup(MapEngine.HitCallType type, int id, double x, double y, String info) {
        mNaviMapEngine.showCalloutPopup(type, id, x, y, info);
    }

	public void startProfile() {
        mNaviMapEngine.startProfile();
    }

	/**
	 * Pairs with startProfile; the list returned is the engine's.
	 */
	public ArrayList<Float> stopProfile() {
        return mNaviMapEngine.stopProfile();
    }

	public void updateObjectTheme(int theme, String themeJsonString) {
        mNaviMapEngine.updateObjectTheme(theme, themeJsonString);
    }

	public Point wgs84ToScreen(double log, double lat) {
        return mNaviMapEngine.wgs84ToScreen(log, lat);
    }

	public void setPOICategoryGroupVisibility(String POICategoryGroup, boolean show) {
        mNaviMapEngine.setPOICategoryGroupVisibility(POICategoryGroup, show);
    }

	public boolean setMapCenter(double longitude, double latitude, boolean animated) {
        // Takes raw coordinates in the same longitude, latitude order that the VSMMapPoint
        // overload unpacks.
        return mNaviMapEngine.setMapCenter(longitude, latitude, animated);
    }

	public boolean moveMarkerIntoEffectiveRegion(String managerId, boolean isAnimation) {
        // String-keyed variant of moveMarkerIntoEffectiveRegion: the marker is named by managerId
        // instead of being passed as an object.
        return mNaviMapEngine.moveMarkerIntoEffectiveRegion(managerId, isAnimation);
    }

	public Point computeScreenCenter(int width, int height, int padding) {
        return mNaviMapEngine.computeScreenCenter(width, height, padding);
    }

}
