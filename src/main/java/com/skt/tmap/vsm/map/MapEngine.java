/*
 * Bridges a native map view to Java: a handle created in the constructor backs the private native
 * methods, and the public methods wrap them with a checkValidity state check and convert between
 * VSMMapPoint geographic points and MeterPoint meter coordinates. A MapRenderer drives the frame
 * loop. Its state listener updates location and the frame listeners on each frame, and reports
 * load success or failure once the surface is ready. Lifecycle methods move an EngineState value:
 * onResume creates the map client and onPause destroys it, while onDestroy followed by destroy2
 * tears everything down, after which most calls throw. Native events come back through the public
 * *Callback methods, which forward them to listener fields.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.skt.tmap.vsm.camera.CameraAnimator;
import com.skt.tmap.vsm.camera.CameraPosition;
import com.skt.tmap.vsm.camera.CameraUpdate;
import com.skt.tmap.vsm.data.VSMHitProperty;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.internal.RenderDataInfo;
import com.skt.tmap.vsm.location.LocationComponent;
import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsm.util.VSMLog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared state is split between locks: surface size and screen centre use the instance monitor,
 * the load and view-info listeners use syncLock, and frame listeners live in a copy-on-write list.
 */
public class MapEngine
{
	
    /**
     * Replaced whenever setRenderer is called; destroy2 sets it to null.
     */
    protected MapRenderer mRenderer;

    /**
     * Never given a non-zero value in this class; destroy2 tests it for non-zero before destroying
     * the native view, and onDestroy copies it into id for log messages.
     */
    protected long mNativeView;
    /**
     * Handle of the native map client, with 0 meaning none. onResume creates a client only when
     * this is 0, and onPause destroys it and resets it to 0.
     */
    protected long mNativeMapClient;
    protected Context mContext;
    protected VSMMapViewSettings mViewSetting;
    protected VSMMMRenderer mMMRenderer;
    protected VSMMarkerManager mMarkerManager;
    protected VSMLocationManager mLocationManager;

    /**
     * Built in initialize, so it exists before setRenderer attaches the renderer to it.
     */
    protected MapSurface mMapSurface;

    /**
     * Written under syncLock by the setters and read under syncLock by the notify and callback
     * methods.
     */
    protected OnMapLoadedListener mMapLoadedCallback = null;
    protected OnMapViewInfoChangeListener mMapViewInfoChangeCallback = null;
    /**
     * Hit-test listeners are set only while a hitObject or hitObjects call runs, and they are read
     * without syncLock.
     */
    protected OnHitObjectListener mMapViewHitObjectCallback = null;
    protected OnHitCalloutPopupListener mMapViewHitCalloutPopupCallback = null;
    protected OnHitMultiObjectListener mMapViewHitMultiObjectCallback = null;

    /**
     * Guards the map-loaded and view-info listener fields; it is separate from the instance
     * monitor that guards screen centre and surface size.
     */
    private final Object syncLock = new Object();

    /**
     * setScreenCenterLock replaces this with the caller's own Point object.
     */
    protected Point mScreenCenter = new Point();
    
    /**
     * Zero until the renderer's onReady reports the surface size; while the width is 0,
     * setScreenCenterLock skips the eye offset.
     */
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    
    /**
     * Starts at the same 30 fps that setRenderer gives the surface; setFPS updates both together.
     */
    protected int mFps = 30;

    /**
     * Moved by onCreate, onResume, onPause, onDestroy and destroy2; the constructor leaves it at
     * ON_INIT, and checkValidity reads it.
     */
    private EngineState state = EngineState.ON_INIT;

    /**
     * Empty until onDestroy stores the native view handle as text, so that later log lines from
     * checkValidity and destroy2 can name the engine.
     */
    private String id = "";
    /**
     * -1 until onSizeChanged first reports the view size; this is kept apart from the surface size
     * that onReady sets.
     */
    protected int mViewWidth = -1;
    protected int mViewHeight = -1;

	/**
	 * Copy-on-write, so listeners can be added or removed while the frame loop iterates, even from
	 * inside onWillRenderFrame, without a ConcurrentModificationException.
	 */
	protected CopyOnWriteArrayList<OnWillRenderFrameListener> mOnWillRenderFrameListenerList = new CopyOnWriteArrayList<OnWillRenderFrameListener>();

    // 내비게이션 상태에서 카메라를 어떻게 움직일지 결정하는 상태 값
    public static final int TRACK_MODE_NONE = 0;  // 차량 트래킹을 사용하지 않는 상태

    public static final int TRACK_MODE_TRACK = 1; // 차량의 위치를 추적하는 상태

    public static final int TRACK_MODE_HEADUP = 2; // 언제나 진행방향이 "위"가 되는 상태

    /**
     * Called first in initialize; destroy2 calls nativeDestroyViewHandle only while mNativeView is
     * non-zero.
     */
    public native void nativeCreateViewHandle();

    public native void nativeDestroyViewHandle();

    /**
     * initialize must run before setRenderer, because setRenderer uses mMapSurface and the frame
     * listener it installs uses mLocationManager.
     */
    public MapEngine(Context context)
    {
        initialize(context);
        mRenderer = new MapRenderer(this);
        setRenderer(mRenderer);
    }

    public void setRenderer(MapRenderer mapRenderer)
    {
        mRenderer = mapRenderer;
        // The listener turns renderer events into engine state; onReady is the point where the
        // surface size becomes known and load completion is reported.
        mRenderer.setStateListener(new MapRenderer.OnRendererStateListener() {

            public void onWillRenderFrame()
            {
                // Location is updated first, so on every frame the frame listeners run after the
                // location update.
                mLocationManager.updateLocation();

                // The isEmpty check avoids creating an iterator on frames with no listeners.
                if (!mOnWillRenderFrameListenerList.isEmpty()) {
                    for (OnWillRenderFrameListener listener : mOnWillRenderFrameListenerList) {
                        listener.onWillRenderFrame();
                    }
                }
            }

            public void onFail()
            {
                // Routed through the static forwarder to notifyMapLoadFail, which tells only the
                // map-loaded listener.
                forwardMapLoadFail(MapEngine.this);
            }

            public void onBadSurface()
            {
            }

            public void onFirstDrawingCallFinished()
            {
            }

            public void onReady(int surfaceWidth, int surfaceHeight)
            {
                // The centre is half the surface size by integer division; for example, 1080 x
                // 1921 gives (540, 960).
                int cx = surfaceWidth / 2;
                int cy = surfaceHeight / 2;
                Point centerPoint = new Point(cx, cy);

                // Locks the engine instance, the same monitor that setScreenCenter and
                // getScreenCenter use, so the size and centre change together with respect to
                // them; setScreenCenterLock is called because the lock is already held.
                synchronized (MapEngine.this) {
                    mSurfaceWidth = surfaceWidth;
                    mSurfaceHeight = surfaceHeight;

                    // mSurfaceWidth is now set, so this call also sets the eye offset; for the
                    // centre computed above, the x fraction is 540 / 1080 = 0.5.
                    setScreenCenterLock(centerPoint);
                }

                // Reported after the lock is released and after size and centre are stored, so
                // load listeners can already read both.
                forwardMapLoadComplete(MapEngine.this);
            }
        });
        // The onAttachedToWindow call here is paired with onDetachedFromWindow in destroy2.
        mMapSurface.setRenderer(mRenderer);
        mMapSurface.onAttachedToWindow();

        // 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, the value setDirtyRender passes for true, so
        // frames are drawn only on request until setDirtyRender(false) is called.
        mMapSurface.setRenderMode(0);
        mMapSurface.setFps(30);
    }

    /**
     * Only logs; the state is not changed.
     */
    public void onStart()
    {
        VSMLog.i("MapEngine", "onStart()");
    }

    public void onResume()
    {
        state = EngineState.ON_RESUME;
        VSMLog.i("MapEngine", "onResume()");
        // Resume order is location, traffic updates, map client, then surface; onPause pauses
        // location and surface first, then destroys the client and pauses traffic.
        mLocationManager.onResume();
        nativeResumeTrafficUpdates();

        // Keeps a repeated onResume from creating a second client while one already exists.
        if (mNativeMapClient == 0L) {
            mNativeMapClient = nativeCreateMapClient();
        }

        mMapSurface.onResume();
    }

    /**
     * Passes the low-memory signal to native code after the state check.
     */
    public void onLowMemory()
    {
        checkValidity();
        nativeOnLowMemory();
    }

    /**
     * Only records the view size; the native view, surface size and screen centre are left
     * unchanged.
     */
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight)
    {
        mViewWidth = newWidth;
        mViewHeight = newHeight;
    }

    /**
     * Returns the last requested rate, not a measured one; getRunningFPS returns the surface's
     * estimate.
     */
    public int getFPS()
    {
        return mFps;
    }

    public void setFPS(int fps, int moreFpsOffset)
    {
        checkValidity();
        setFPS(fps);
    }

    public void setFPS(int fps)
    {
        checkValidity();
        mFps = fps;
        mMapSurface.setFps(mFps);
    }

    /**
     * With true, frames are drawn only after requestRender (see triggerRepaint); with false, the
     * surface redraws continuously.
     */
    public void setDirtyRender(boolean isUsedDirtyRender)
    {
        checkValidity();
        mMapSurface.setRenderMode(isUsedDirtyRender ? GLSurfaceView.RENDERMODE_WHEN_DIRTY : GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public long getFrameTime()
    {
        checkValidity();
        return mMapSurface.getFrameTime();
    }

    public float getRunningFPS()
    {
        checkValidity();
        return mMapSurface.getEstimatedFps();
    }

    /**
     * The map client is destroyed on every pause and rebuilt on the next onResume; if
     * dispatchExternalEvent is called in between, it sends handle 0.
     */
    public void onPause()
    {
        state = EngineState.ON_PAUSE;
        VSMLog.i("MapEngine", "onPause()");

        mLocationManager.onPause();
        mMapSurface.onPause();

        if (mNativeMapClient != 0) {
            nativeDestroyMapClient(mNativeMapClient);
            mNativeMapClient = 0L;
        }
        nativePauseTrafficUpdates();
    }

    private void initialize(Context context)
    {
        mContext = context;
        // The native view is created before the helper objects, each of which receives this engine
        // in its constructor.
        nativeCreateViewHandle();

        mViewSetting = new VSMMapViewSettings(this);
        // Road names start visible on every new engine.
        mViewSetting.setShowRoadName(true);
        mMMRenderer = new VSMMMRenderer(this);
        mMarkerManager = new VSMMarkerManager(this);
        mLocationManager = new VSMLocationManager(this);
        mMapSurface = new MapSurface();
    }

    /**
     * onPause first releases the map client and pauses location, surface and traffic; the renderer
     * then releases its resources on the GL thread.
     */
    public void cleanUpNativeResources()
    {
        onPause();
        mRenderer.releaseOnGlThread();
    }

    /**
     * First of two teardown steps; destroy2 finishes the job. From here on, checkValidity logs an
     * error on each call but still lets the call proceed.
     */
    public void onDestroy()
    {
        // Captured now because destroy2 later sets mNativeView to 0, and log lines still need to
        // identify the engine after that.
        id = mNativeView + "";
        VSMLog.e("MapEngine", "onDestroy() id:" + id);
        state = EngineState.ON_DESTROY_START;

        // Cleared so that onWillRenderFrame stops calling these listeners on later frames.
        mOnWillRenderFrameListenerList.clear();

        mMMRenderer.onDestroy();
        
        if (mMarkerManager != null) {
            mMarkerManager.removeMarkerAll();
        }
        
        mLocationManager.onDestroy();
        mMapSurface.onDestroy();
    }

    /**
     * Second teardown step. Afterwards the state is ON_DESTROY_END, and every method that calls
     * checkValidity throws IllegalStateException.
     */
    public void destroy2()
    {
        VSMLog.e("MapEngine", "destroy() id:" + id);

        if (mNativeView != 0) {
            VSMLog.i("MapEngine", "nativeDestroyViewHandle()");
            nativeDestroyViewHandle();
            mNativeView = 0L;
        }

        // Dropping these references lets the Context and renderer be garbage collected even while
        // the engine object is still referenced.
        mContext = null;
        mRenderer = null;
        mLocationManager = null;

        // Pairs with the onAttachedToWindow call in setRenderer.
        mMapSurface.onDetachedFromWindow();
        state = EngineState.ON_DESTROY_END;
    }

    public long getNativeViewHandle()
    {
        return mNativeView;
    }

    private native boolean nativeSetScreenCenter(int x, int y);

    private native boolean nativeSetEyeOffset(float ex, float ey);

    private native double[] nativeScreenToWorld(int ex, int ey);

    private native int[] nativeWorldToScreen(double mx, double my);

    private native RenderDataInfo nativeRenderDataInfo();

    private native boolean nativeSetTrackMode(int n);

    private native int nativeGetTrackMode();

    private native int nativeGetViewLevel();

    private native int nativeGetViewSubLevel();

    private native boolean nativeSetViewLevel(int level, int subLevel, boolean animated);

    private native void nativeMoveCamera(MeterPoint centerPoint, double level, float pitch, float yaw);

    private native void nativeAnimateCamera(MeterPoint centerPoint, double level, float pitch, float yaw, int duration,
                                            int[] animTypes);

    private native void nativeSetMapStyle(String path, int style, int duration);

    private native boolean nativeSetMaxZoomLevelLimit(int level, boolean refresh);

    private native boolean nativeSetMinZoomLevelLimit(int level, boolean refresh);

    private native int nativeGetMaxZoomLevelLimit();

    private native int nativeGetMinZoomLevelLimit();

    private native int nativeGetMaxZoomLevel();

    private native int nativeGetMinZoomLevel();

    private native boolean nativeMapMoveTo(double mx, double my, boolean animated);

    private native void nativeSetPOICategoryGroupVisibility(String groupName, boolean visible);

    private native void nativeSetStackGroupVisibility(String groupName, boolean visible);

    private native boolean nativeSetTiltAngle(float angle, boolean animated);

    private native float nativeGetTiltAngle();

    private native boolean nativeSetRotationAngle(float angle, boolean animated);

    private native float nativeGetRotationAngle();

    private native double[] nativeGetMapCenter();

    private native boolean nativeHitObject(float screenX, float screenY, int type);

    private native boolean nativeHitObjects(float screenX, float screenY, float radius, int type);

    private native void nativeSetTrafficInfoLevel(int trafficCodeLevel);

    private native int nativeGetTrafficInfoLevel();

    private native void nativeSetTrafficInfoFilterOut(long[] filteredOutLinkIds);

    private native void nativeSetShowTrafficInfoOnMap(boolean show);

    private native boolean nativeGetShowTrafficInfoOnMap();

    private native void nativeResumeTrafficUpdates();

    private native void nativePauseTrafficUpdates();

    private native void nativeSetShowCctv(boolean show);

    private native boolean nativeGetShowCctv();

    private native void nativeSetCctvScale(float scale);

    private native float nativeGetCctvScale();

    private native void nativeSetShowAccidentInfo(boolean show);

    private native boolean nativeGetShowAccidentInfo();

    private native void nativeSetAccidentInfoScale(float scale);

    private native float nativeGetAccidentInfoScale();

    private native void nativeSetMapEffectiveRegion(int x, int y, int width, int height);

    private native boolean nativeRemoveCalloutPopup(boolean isAnim);

    private native boolean nativeShowCalloutPopup(int type, int id, double wx, double wy, String info);

    private native boolean nativeMoveMarkerIntoEffectiveRegion(VSMMarkerBase marker, boolean animated);

    private native boolean nativeMoveIntoEffectiveRegion(int poiid, int type, boolean animated);

    private native void nativeSetFillColorOnMap(int color);

    private native CameraPosition nativeGetCameraPosition();

    private native CameraPosition
    nativeGetCameraForBounds(double westLongitude, double northLatitude, double eastLongitude, double southLatitude,
                             int edgeInsetLeft, int edgeInsetTop, int edgeInsetRight, int edgeInsetBottom,
                             float minZoomLevel, float maxZoomLevel);

    private native long nativeCreateMapClient();

    private native void nativeDestroyMapClient(long gemmClient);

    private native void nativeDispatchEvent(long gemmClient, int type, int value);

    public native void nativeUpdateLocation(VSMLocationData locationData);

    public native void setSkyType(int useSKyL);

    public native int getSkyType();

    private native void nativeOnLowMemory();

    public native void startRouteTileDownload(MeterPoint[] points);

    public native void stopRouteTileDownload();

    private native boolean nativeSetMapCenterAndScale(float scale, double centerX, double centerY, boolean animated);

    private native boolean nativeSetRotationAngleWithRotationMode(float angle, int mode);

    private native boolean nativeDrawMBRAll(int mapleft, int maptop, int mapWidth, int mapHeight, double minX,
                                            double minY, double maxX, double maxY, boolean movePoiIntoEffectiveRegion);

    /**
     * Only the two destroy states act: ON_DESTROY_START logs and returns, and ON_DESTROY_END
     * throws; every other state passes silently. Methods that skip this check, such as getContext,
     * getScreenCenter, triggerRepaint and dispatchExternalEvent, are not blocked by destruction.
     */
    public void checkValidity()
    {
        switch (state) {
            case ON_DESTROY_START:
                VSMLog.e("MapEngine", "MapEngine State: ON_DESTROY_START! Accessing a destroying object. id:" + id);
                break;

            case ON_DESTROY_END:
                throw new IllegalStateException("MapEngine State: ON_DESTROY_END! Accessing a destroyed object. id:" + id);
        }
    }

    /**
     * Takes the instance monitor and then delegates; onReady calls setScreenCenterLock directly
     * because it already holds that monitor.
     */
    public synchronized boolean setScreenCenter(Point screenCenter)
    {
        checkValidity();
        return setScreenCenterLock(screenCenter);
    }
    
    /**
     * The caller should hold the instance monitor. A null centre returns false with no native
     * call. The stored Point is the caller's object, not a copy, so later changes to it show
     * through getScreenCenter.
     */
    public boolean setScreenCenterLock(Point screenCenter) {
        checkValidity();
        if (screenCenter == null) {
            return false;
        }
        
        mScreenCenter = screenCenter;
        // The eye offset is the centre's x as a fraction of the surface width, with y fixed at
        // 0.5; for example, x 324 on a 1080-wide surface gives 0.3. Before onReady the width is 0,
        // so only the native screen centre is set, which avoids dividing by zero.
        if (mSurfaceWidth > 0) {
            float eyeX = (float) mScreenCenter.x / mSurfaceWidth;
            nativeSetEyeOffset(eyeX, 0.5f);
        }

        return nativeSetScreenCenter(screenCenter.x, screenCenter.y);
    }
    
    public synchronized Point getScreenCenter() {
        return mScreenCenter;
    }

    /**
     * Sends the enum's integer value; getTrafficLevel maps the native integer back with
     * TrafficLevel.fromInteger.
     */
    public void setTrafficLevel(TrafficLevel level)
    {
        checkValidity();
        nativeSetTrafficInfoLevel(level.getValue());
    }

    public TrafficLevel getTrafficLevel()
    {
        checkValidity();
        return TrafficLevel.fromInteger(nativeGetTrafficInfoLevel());
    }

    public void setTrafficInfoFilterOut(long[] filteredOutLinkIds)
    {
        checkValidity();
        nativeSetTrafficInfoFilterOut(filteredOutLinkIds);
    }

    public boolean getShowTrafficInfo()
    {
        checkValidity();
        return nativeGetShowTrafficInfoOnMap();
    }

    public void setShowTrafficInfo(boolean show)
    {
        checkValidity();
        nativeSetShowTrafficInfoOnMap(show);
    }

    public void setShowCctv(boolean show)
    {
        checkValidity();
        nativeSetShowCctv(show);
    }

    public boolean getShowCctv()
    {
        checkValidity();
        return nativeGetShowCctv();
    }

    public void setCctvScale(float scale)
    {
        checkValidity();
        nativeSetCctvScale(scale);
    }

    public float getCctvScale()
    {
        checkValidity();
        return nativeGetCctvScale();
    }

    public void setShowAccidentInfo(boolean show)
    {
        checkValidity();
        nativeSetShowAccidentInfo(show);
    }

    public boolean getShowAccidentInfo()
    {
        checkValidity();
        return nativeGetShowAccidentInfo();
    }

    public void setAccidentInfoScale(float scale)
    {
        checkValidity();
        nativeSetAccidentInfoScale(scale);
    }

    public float getAccidentInfoScale()
    {
        checkValidity();
        return nativeGetAccidentInfoScale();
    }

    /**
     * Corners may be given in either order, because min and max are taken per axis; for example,
     * lt x 200 and rb x 100 become minX 100 and maxX 200. If either point does not convert to a
     * valid meter point, returns false with no native call. The Rect is sent as left, top, width,
     * height, and no POI is moved.
     */
    public boolean drawMBRAll(Rect centerOffset, VSMMapPoint lt, VSMMapPoint rb)
    {
        checkValidity();
        MeterPoint ltPoint = MeterPoint.fromVSMMapPoint(lt);
        MeterPoint rbPoint = MeterPoint.fromVSMMapPoint(rb);

        if (ltPoint.isValid() && rbPoint.isValid()) {
            return
                    nativeDrawMBRAll(centerOffset.left, centerOffset.top, centerOffset.width(), centerOffset.height(),
                                     Math.min(ltPoint.getX(), rbPoint.getX()), Math.min(ltPoint.getY(), rbPoint.getY()),
                                     Math.max(ltPoint.getX(), rbPoint.getX()), Math.max(ltPoint.getY(), rbPoint.getY()),
                                     false);
        }

        return false;
    }

    /**
     * Works like the three-argument form, except that the caller chooses whether the native call
     * also moves the POI into the effective region.
     */
    public boolean drawMBRAll(Rect centerOffset, VSMMapPoint lt, VSMMapPoint rb, boolean movePoiIntoEffectiveRegion)
    {
        checkValidity();
        MeterPoint ltPoint = MeterPoint.fromVSMMapPoint(lt);
        MeterPoint rbPoint = MeterPoint.fromVSMMapPoint(rb);

        if (ltPoint.isValid() && rbPoint.isValid()) {
            return
                    nativeDrawMBRAll(centerOffset.left, centerOffset.top, centerOffset.width(), centerOffset.height(),
                                     Math.min(ltPoint.getX(), rbPoint.getX()), Math.min(ltPoint.getY(), rbPoint.getY()),
                                     Math.max(ltPoint.getX(), rbPoint.getX()), Math.max(ltPoint.getY(), rbPoint.getY()),
                                     movePoiIntoEffectiveRegion);
        }

        return false;
    }

    /**
     * The Rect is sent as an origin plus a size; for example, Rect(0, 100, 1080, 1800) becomes 0,
     * 100, 1080, 1700.
     */
    public void setMapEffectiveRegion(Rect rect)
    {
        checkValidity();
        nativeSetMapEffectiveRegion(rect.left, rect.top, rect.width(), rect.height());
    }

    public void fillColorOnMap(int color)
    {
        checkValidity();
        nativeSetFillColorOnMap(color);
    }

    public void removeCalloutPopup(boolean anim)
    {
        checkValidity();
        nativeRemoveCalloutPopup(anim);
    }

    /**
     * wx and wy are longitude and latitude, as in setMapCenter, and are converted to meters. The
     * native result is discarded, so a failure is not reported to the caller.
     */
    public void showCalloutPopup(HitCallType popupType, int objectId, double wx, double wy, String info)
    {
        checkValidity();
        MeterPoint meterPoint = MeterPoint.fromVSMMapPoint(new VSMMapPoint(wx, wy));
        nativeShowCalloutPopup(popupType.getValue(), objectId, meterPoint.getX(), meterPoint.getY(), info);
    }

    public boolean moveMarkerIntoEffectiveRegion(VSMMarkerBase marker, boolean animated)
    {
        checkValidity();
        return nativeMoveMarkerIntoEffectiveRegion(marker, animated);
    }

    /**
     * Looks the marker up by name in the marker manager and hands whatever it returns straight to
     * the native call.
     */
    public boolean moveMarkerIntoEffectiveRegion(String markerName, boolean animated)
    {
        checkValidity();
        VSMMarkerBase marker = this.getMarkerManager().getMarker(markerName);

        return nativeMoveMarkerIntoEffectiveRegion(marker, animated);
    }

    public boolean moveIntoEffectiveRegion(int objectId, int objectType, boolean animated)
    {
        checkValidity();
        return nativeMoveIntoEffectiveRegion(objectId, objectType, animated);
    }

    /**
     * Object type 0 is the same value as OBJECT_POI.
     */
    public boolean movePoiIntoEffectiveRegion(int objectId, boolean animated)
    {
        checkValidity();
        return nativeMoveIntoEffectiveRegion(objectId, 0, animated);
    }

    /**
     * The change is queued to the render thread as a DeferredCallTask with task code 1, rather
     * than calling native code here. A repaint is then requested so the change appears even when
     * rendering only on demand.
     */
    public void setPOICategoryGroupVisibility(String groupName, boolean visible)
    {
        checkValidity();
        mMapSurface.queueEvent(new DeferredCallTask(this, groupName, visible, 1));
        mMapSurface.requestRender();
    }

    /**
     * Makes the native call directly; code outside the instance reaches it through
     * forwardPoiCategoryGroupVisibility.
     */
    private void setPoiCategoryGroupVisibilityNative(String groupName, boolean visible)
    {
        nativeSetPOICategoryGroupVisibility(groupName, visible);
    }

    /**
     * Takes the same deferred path as the POI variant, with task code 0.
     */
    public void setStackGroupVisibility(String groupName, boolean visible)
    {
        checkValidity();
        mMapSurface.queueEvent(new DeferredCallTask(this, groupName, visible, 0));
        mMapSurface.requestRender();
    }

    private void setStackGroupVisibilityNative(String groupName, boolean visible)
    {
        nativeSetStackGroupVisibility(groupName, visible);
    }

    /**
     * checkValidity runs before the lock is taken; the new listener replaces any earlier one, and
     * null removes it.
     */
    public void setMapLoadedListener(OnMapLoadedListener listener)
    {
        checkValidity();
        synchronized (syncLock) {
            mMapLoadedCallback = listener;
        }
    }

    public void setMapInfoChangeListener(OnMapViewInfoChangeListener listener)
    {
        checkValidity();
        synchronized (syncLock) {
            mMapViewInfoChangeCallback = listener;
        }
    }

    /**
     * Each view-info callback runs while holding syncLock, so a concurrent
     * setMapInfoChangeListener waits until the callback returns. Intrinsic locks are reentrant, so
     * the listener itself may call setMapInfoChangeListener from inside the callback.
     */
    public void userGestureBeganCallback()
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnUserGestureBegan();
            }
        }
    }

    public void userGestureEndedCallback(boolean decelerate)
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnUserGestureEnded(decelerate);
            }
        }
    }

    public void cameraAnimationBeganCallback()
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnCameraAnimationBegan();
            }
        }
    }

    public void cameraAnimationEndedCallback()
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnCameraAnimationEnded();
            }
        }
    }

    public void changeViewLevelCallback(int viewLevel, int viewSubLevel)
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnUpdateViewLevel(viewLevel);
            }
        }
    }

    public void changeTiltAngleCallback(float tilt)
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnUpdateTiltAngle(tilt);
            }
        }
    }

    public void changeRotationAngleCallback(float rotation)
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnUpdateRotationAngle(rotation);
            }
        }
    }

    /**
     * The position arrives in meters and is converted to a geographic VSMMapPoint only when a
     * listener is set.
     */
    public void changeMyPositionCallback(double myPosX, double myPosY)
    {
        synchronized (syncLock) {
            if (mMapViewInfoChangeCallback != null) {
                MeterPoint mapPoint = new MeterPoint(myPosX, myPosY);
                mMapViewInfoChangeCallback.OnUpdateMyPosition(mapPoint.toVSMMapPoint());
            }
        }
    }

    /**
     * Queued on the renderer and followed by a repaint request, so the renderer gets a frame in
     * which to take the transform even with dirty rendering.
     */
    public void setTransformData(MapTransformData transformData)
    {
        checkValidity();
        mRenderer.enqueueTransform(transformData);
        triggerRepaint();
    }

    /**
     * Has no checkValidity, so it can be called in any state while mMapSurface exists.
     */
    public void triggerRepaint()
    {
        mMapSurface.requestRender();
    }

    public RenderDataInfo renderDataInfo()
    {
        checkValidity();
        return nativeRenderDataInfo();
    }

    public VSMMMRenderer getMMRenderer()
    {
        checkValidity();
        return mMMRenderer;
    }

    public VSMMarkerManager getMarkerManager()
    {
        checkValidity();
        return mMarkerManager;
    }

    public VSMLocationManager getLocationManager()
    {
        checkValidity();
        return mLocationManager;
    }

    public Context getContext()
    {
        return mContext;
    }

    public VSMMapViewSettings getViewSetting()
    {
        checkValidity();
        return mViewSetting;
    }

    public int getTrackMode()
    {
        checkValidity();
        return nativeGetTrackMode();
    }
    
    /**
     * Returns a new Point each time, so callers such as setMapScale may modify it freely.
     */
    public Point getSurfaceSize() 
    {
    	return new Point(mSurfaceWidth, mSurfaceHeight);
    }

    /**
     * The native mode is set only when it differs from the current one. The log line also reads
     * the current mode, so the native getter runs twice per call.
     */
    public void setTrackMode(int mode)
    {
        checkValidity();
        VSMLog.e("MapEngine", "MapEngine setTrackMode(" + mode + ") cur(" + getTrackMode() + ")" + "id: " + mNativeView);

        if (mode != getTrackMode()) {
            nativeSetTrackMode(mode);
        }
    }

    public int getViewLevel()
    {
        checkValidity();
        return nativeGetViewLevel();
    }

    public int getViewSubLevel()
    {
        checkValidity();
        return nativeGetViewSubLevel();
    }

    public int getMinZoomLevelLimit()
    {
        checkValidity();
        return nativeGetMinZoomLevelLimit();
    }

    public int getMaxZoomLevelLimit()
    {
        checkValidity();
        return nativeGetMaxZoomLevelLimit();
    }

    public boolean setMinZoomLevelLimit(int level, boolean fitMapStyle)
    {
        checkValidity();
        return nativeSetMinZoomLevelLimit(level, fitMapStyle);
    }

    public boolean setMaxZoomLevelLimit(int level, boolean fitMapStyle)
    {
        checkValidity();
        return nativeSetMaxZoomLevelLimit(level, fitMapStyle);
    }

    public boolean setViewLevel(int level, boolean animated)
    {
        return setViewLevel(level, 0, animated);
    }

    public int getMinZoomLevel()
    {
        checkValidity();
        return nativeGetMinZoomLevel();
    }

    public int getMaxZoomLevel()
    {
        checkValidity();
        return nativeGetMaxZoomLevel();
    }

    public boolean setViewLevel(int level, int subLevel, boolean animated)
    {
        checkValidity();
        return nativeSetViewLevel(level, subLevel, animated);
    }

    /**
     * Uses no animation and zero duration; the three-argument form sends the caller's type and
     * duration instead, and skips checkValidity.
     */
    public void setMapStyle(String path)
    {
        checkValidity();
        nativeSetMapStyle(path, CameraAnimator.CameraAnimationType.None.getValue(), 0);
    }
    
    public void setMapStyle(String path, CameraAnimator.CameraAnimationType type, int duration)
    {
        nativeSetMapStyle(path, type.getValue(), duration);
    }

    public CameraPosition getCameraPosition()
    {
        checkValidity();
        return nativeGetCameraPosition();
    }

    /**
     * The CameraUpdate computes its position against this engine, and a null position does
     * nothing. A null target is sent as a null centre, while zoom, tilt and bearing are still
     * sent.
     */
    public void moveCamera(CameraUpdate cameraUpdate)
    {
        checkValidity();
        CameraPosition cp = cameraUpdate.getCameraPosition(this);
        if (cp != null) {
            MeterPoint centerPoint = null;
            if (cp.target != null) {
                centerPoint = MeterPoint.fromVSMMapPoint(cp.target);
            }
            nativeMoveCamera(centerPoint, cp.zoom, cp.tilt, cp.bearing);
        }
    }

    /**
     * Defaults to a duration of 1000 ms.
     */
    public void animateCamera(CameraUpdate cameraUpdate)
    {
        animateCamera(cameraUpdate, 1000);
    }

    /**
     * Uses a CameraAnimator built with the builder's defaults.
     */
    public void animateCamera(CameraUpdate cameraUpdate, int duration)
    {
        animateCamera(cameraUpdate, duration, new CameraAnimator.Builder().build());
    }

    public void animateCamera(CameraUpdate cameraUpdate, int durationInMilliseconds,
                              CameraAnimator animator)
    {
        checkValidity();
        CameraPosition cp = cameraUpdate.getCameraPosition(this);
        if (cp != null) {
            MeterPoint centerPoint = null;
            if (cp.target != null) {
                centerPoint = MeterPoint.fromVSMMapPoint(cp.target);
            }
            // The native side receives one int per property, in the order target, zoom, tilt,
            // bearing.
            int[] type = new int[]{
                    animator.getTargetAnimation().getValue(),
                    animator.getZoomAnimation().getValue(),
                    animator.getTiltAnimation().getValue(),
                    animator.getBearingAnimation().getValue()
            };
            nativeAnimateCamera(centerPoint, cp.zoom, cp.tilt, cp.bearing, durationInMilliseconds, type);
        }
    }

    public float getRotationAngle()
    {
        checkValidity();
        return nativeGetRotationAngle();
    }

    public float getTiltAngle()
    {
        checkValidity();
        return nativeGetTiltAngle();
    }

    public boolean setTiltAngle(float tilt, boolean animated)
    {
        checkValidity();
        return nativeSetTiltAngle(tilt, animated);
    }

    public boolean setRotationAngle(float rotation, boolean animated)
    {
        checkValidity();
        return nativeSetRotationAngle(rotation, animated);
    }
    
    public boolean setRotationAngleWithRotationMode(float rotation, int mode)
    {
        checkValidity();
        return nativeSetRotationAngleWithRotationMode(rotation, mode);
    }

    /**
     * Sends the enum ordinal, so UserGestureBegan is 0 and ApiAnimationEnd is 3; reordering the
     * enum changes the values sent. It uses the current client handle without checkValidity, and
     * that handle is 0 between onPause and the next onResume.
     */
    public void dispatchExternalEvent(ExternalEventType type, int val)
    {
        nativeDispatchEvent(mNativeMapClient, type.ordinal(), val);
    }

    /**
     * Scales about centerPoint. It finds the screen point that lies (mapScale - 1) times as far
     * from the surface centre as centerPoint does, converts that point and the centre to meters,
     * and sends their difference divided by mapScale as the centre arguments. Returns false if
     * either screen point fails to convert.
     */
    public boolean setMapScale(float mapScale, Point centerPoint, boolean animated)
    {
        checkValidity();
        // getSurfaceSize returns a fresh Point, so halving it here leaves the stored size
        // untouched.
        Point center = getSurfaceSize();
		center.x /= 2;
		center.y /= 2;
		VSMMapPoint centerGEO = screenToWgs84(center.x, center.y);
		// Example: a 1000 x 800 surface gives centre (500, 400), and centerPoint (700, 400) with
		// scale 2 gives (200 * 1 + 500, 0 * 1 + 400) = (700, 400). With scale 1, the target is the
		// centre itself, giving a zero difference.
		VSMMapPoint targetGEO = screenToWgs84((int)((centerPoint.x - center.x) * (mapScale - 1) + center.x), (int)((centerPoint.y - center.y) * (mapScale - 1) + center.y));
		if (centerGEO != null && targetGEO != null) {
			MeterPoint centerPOINT = MeterPoint.fromVSMMapPoint(centerGEO);
			MeterPoint tPOINT = MeterPoint.fromVSMMapPoint(targetGEO);
			// (centre - target) / -scale equals (target - centre) / scale. In the example above,
			// if the 200 pixels between the two points span d meters, the x argument is d / 2.
			return nativeSetMapCenterAndScale(mapScale, (centerPOINT.getX() - tPOINT.getX()) / (-mapScale), (centerPOINT.getY() - tPOINT.getY()) / (-mapScale), animated);
		}
		return false;
    }

    /**
     * Passes longitude as wx and latitude as wy.
     */
    public boolean setMapCenter(VSMMapPoint centerPoint, boolean animated) {
        return setMapCenter(centerPoint.getLongitude(), centerPoint.getLatitude(), animated);
    }

    /**
     * Points that do not convert to a valid meter point return false with no native call.
     */
    public boolean setMapCenter(double wx, double wy, boolean animated)
    {
        checkValidity();
        MeterPoint meterPoint = MeterPoint.fromVSMMapPoint(new VSMMapPoint(wx, wy));
        if (!meterPoint.isValid()) {
            return false;
        }

        return nativeMapMoveTo(meterPoint.getX(), meterPoint.getY(), animated);
    }

    /**
     * The native centre comes back as a meter pair and is converted to a geographic point; null
     * from native gives null.
     */
    public VSMMapPoint getMapCenterGEO()
    {
        checkValidity();
        double[] mapCenter = nativeGetMapCenter();

        if (mapCenter != null) {
            return (new MeterPoint(mapCenter[0], mapCenter[1])).toVSMMapPoint();
        }

        return null;
    }

    /**
     * Listeners are stored only while nativeHitObject runs and are cleared afterwards. The
     * hitObject*Callback methods read them, so the listeners serve only callbacks made during this
     * call; callbacks outside it find null and return false. The return value is the native hit
     * result, not the listener's answer.
     */
    public boolean hitObject(float screenX, float screenY, HitTestType testType,
                             OnHitObjectListener hitObjectListener,
                             OnHitCalloutPopupListener hitCallOutListener)
    {
        checkValidity();
        mMapViewHitObjectCallback = hitObjectListener;
        mMapViewHitCalloutPopupCallback = hitCallOutListener;
        boolean isHit = nativeHitObject(screenX, screenY, testType.getValue());
        mMapViewHitObjectCallback = null;
        mMapViewHitCalloutPopupCallback = null;

        return isHit;
    }

    /**
     * Uses the same scheme as hitObject, here for the multi-object listener and the callout
     * listener.
     */
    public boolean hitObjects(float screenX, float screenY, float hitRadius, HitTestType testType,
                              OnHitMultiObjectListener hitMultiObjectListener,
                              OnHitCalloutPopupListener hitCallOutListener)
    {
        checkValidity();
        mMapViewHitMultiObjectCallback = hitMultiObjectListener;
        mMapViewHitCalloutPopupCallback = hitCallOutListener;
        boolean isHit = nativeHitObjects(screenX, screenY, hitRadius, testType.getValue());
        mMapViewHitMultiObjectCallback = null;
        mMapViewHitCalloutPopupCallback = null;

        return isHit;
    }

    /**
     * Each callback copies the field into a local before testing it, so a reset to null between
     * the test and the call cannot cause a NullPointerException. Returns the listener's answer, or
     * false when no listener is set.
     */
    public boolean hitObjectNoneCallback(double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectNone(new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    public boolean hitObjectPOICallback(String name, int id, double mx, double my, Bundle extra)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectPOI(name, id, new MeterPoint(mx, my).toVSMMapPoint(), extra);
        }
        return false;
    }

    public boolean hitObjectTrafficCallback(String name, int id, String title, String msg, String level,
                                            double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectTraffic(name, id, title, msg, level, new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    /**
     * The id is tried as a marker first; the location component is checked only when no marker has
     * that id. If neither matches, returns false even though a listener is set.
     */
    public boolean hitObjectMarkerCallback(int id, double mx, double my, Bundle extra)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            VSMMarkerBase marker = getMarkerManager().getMarker(id);
            if (marker != null) {
                return listener.OnHitObjectMarker(marker, extra);
            }
            // 마커가 아니면 내 위치 컴포넌트인지 확인
            if (getLocationManager().isLocationComponent(id)) {
                return listener.OnHitObjectLocationComponent(getLocationManager().getLocationComponent(),
                                                             new MeterPoint(mx, my).toVSMMapPoint());
            }
        }
        return false;
    }

    public boolean hitObjectAlternativeRouteCallback(String title, double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectAlternativeRoute(title, new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    public boolean hitObjectRouteLineCallback(String info, int guideType, double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectRouteLine(info, guideType, new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    public boolean hitObjectRouteFlagCallback(String info, int waypointIndex, double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectRouteFlag(info, waypointIndex, new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    public boolean hitObjectOilInfoCallback(String info, int count, double mx, double my)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectOilInfo(info, count, new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    public boolean hitObjectCctvCallback(String liveUrl, int dir, double mx, double my, Bundle extra)
    {
        OnHitObjectListener listener = mMapViewHitObjectCallback;
        if (listener != null) {
            return listener.OnHitObjectCctv(liveUrl, dir, new MeterPoint(mx, my).toVSMMapPoint(), extra);
        }
        return false;
    }

    public void hitCalloutPopupPOICallback(String name, int id, double mx, double my, Bundle extra)
    {
        OnHitCalloutPopupListener listener = mMapViewHitCalloutPopupCallback;
        if (listener != null) {
            listener.OnHitCalloutPopupPOI(name, id, new MeterPoint(mx, my).toVSMMapPoint(), extra);
        }
    }

    public void hitCalloutPopupTrafficCallback(String name, int id, String title, String msg, String level,
                                               double mx, double my)
    {
        OnHitCalloutPopupListener listener = mMapViewHitCalloutPopupCallback;
        if (listener != null) {
            listener.OnHitCalloutPopupTraffic(name, id, title, msg, level, new MeterPoint(mx, my).toVSMMapPoint());
        }
    }

    /**
     * Unlike hitObjectMarkerCallback, this has no location-component fallback, and the coordinates
     * are not used.
     */
    public void hitCalloutPopupMarkerCallback(int id, double mx, double my)
    {
        OnHitCalloutPopupListener listener = mMapViewHitCalloutPopupCallback;
        if (listener != null) {
            VSMMarkerBase marker = getMarkerManager().getMarker(id);
            if (marker != null) {
                listener.OnHitCalloutPopupMarker(marker);
            }
        }
    }

    public void hitCalloutPopupCctvCallback(String url, int id, double mx, double my, Bundle extra)
    {
        OnHitCalloutPopupListener listener = mMapViewHitCalloutPopupCallback;
        if (listener != null) {
            listener.OnHitCalloutPopupCctv(url, id, new MeterPoint(mx, my).toVSMMapPoint(), extra);
        }
    }

    public void hitCalloutPopupUserDefineCallback(String info, int objType, double mx, double my)
    {
        OnHitCalloutPopupListener listener = mMapViewHitCalloutPopupCallback;
        if (listener != null) {
            listener.OnHitCalloutPopupUserDefine(info, objType, new MeterPoint(mx, my).toVSMMapPoint());
        }
    }

    /**
     * Multi-object results are passed through unchanged as VSMHitProperty arrays; returns false
     * when no listener is set.
     */
    public boolean hitMultiObjectAllCallback(VSMHitProperty[] eventProperty)
    {
        OnHitMultiObjectListener listener = mMapViewHitMultiObjectCallback;
        if (listener != null) {
            return listener.OnHitMultiObjectAll(eventProperty);
        }
        return false;
    }

    public boolean hitMultiObjectMarkerCallback(VSMHitProperty[] eventProperty)
    {
        OnHitMultiObjectListener listener = mMapViewHitMultiObjectCallback;
        if (listener != null) {
            return listener.OnHitMultiObjectMarker(eventProperty);
        }
        return false;
    }

    public boolean hitMultiObjectPOICallback(VSMHitProperty[] eventProperty)
    {
        OnHitMultiObjectListener listener = mMapViewHitMultiObjectCallback;
        if (listener != null) {
            return listener.OnHitMultiObjectPOI(eventProperty);
        }
        return false;
    }

    public boolean hitMultiObjectNoneCallback(double mx, double my)
    {
        OnHitMultiObjectListener listener = mMapViewHitMultiObjectCallback;
        if (listener != null) {
            return listener.OnHitMultiObjectNone(new MeterPoint(mx, my).toVSMMapPoint());
        }
        return false;
    }

    /**
     * Steps one level up with animation and does nothing at the maximum; for example, level 19
     * with a maximum of 19 stays at 19.
     */
    public void ZoomIn()
    {
        int zoomLevel = this.getViewLevel();
        if (zoomLevel < this.getMaxZoomLevel()) {
            this.setViewLevel(zoomLevel + 1, true);
        }
    }

    /**
     * Mirror of ZoomIn, bounded by getMinZoomLevel.
     */
    public void ZoomOut()
    {
        int zoomLevel = this.getViewLevel();

        if (zoomLevel > this.getMinZoomLevel()) {
            this.setViewLevel(zoomLevel - 1, true);
        }
    }

    /**
     * Native code returns a meter pair, which is converted to a geographic point; null from native
     * gives null.
     */
    public VSMMapPoint screenToWgs84(int x, int y)
    {
        checkValidity();
        double[] worldWH = nativeScreenToWorld(x, y);

        if (worldWH != null) {
            MeterPoint meterPoint = new MeterPoint(worldWH[0], worldWH[1]);

            return meterPoint.toVSMMapPoint();
        }

        return null;
    }

    /**
     * Returns null when the point does not convert to valid meters or when native code returns no
     * position.
     */
    public Point wgs84ToScreen(double wx, double wy)
    {
        checkValidity();
        MeterPoint meterPoint = MeterPoint.fromVSMMapPoint(new VSMMapPoint(wx, wy));
        if (meterPoint.isValid()) {
            int[] pos = nativeWorldToScreen(meterPoint.getX(), meterPoint.getY());
            if (pos != null) {
                return new Point(pos[0], pos[1]);
            }
        }
        return null;
    }

    public MapSurface getSurface()
    {
        checkValidity();
        return mMapSurface;
    }

    /**
     * Only sets the state and logs; the constructor has already created the native view.
     */
    public void onCreate()
    {
        state = EngineState.ON_CREATE;
        VSMLog.i("MapEngine", "onCreate()");
    }

    public CameraPosition getCameraPositionForBounds(VSMMapPoint topLeft, VSMMapPoint bottomRight,
                                                     Rect edgeInsets)
    {
        return getCameraPositionForBounds(topLeft, bottomRight, edgeInsets, -1, -1);
    }

    /**
     * topLeft's meter coordinates fill the first pair of bounds arguments and bottomRight's the
     * second. Unlike drawMBRAll, the corners are neither reordered nor validated. The Rect is sent
     * as left, top, width, height.
     */
    public CameraPosition getCameraPositionForBounds(VSMMapPoint topLeft, VSMMapPoint bottomRight,
                                                     Rect edgeInsets, float minZoomLevel, float maxZoomLevel)
    {
        checkValidity();
        MeterPoint mpTopLeft = MeterPoint.fromVSMMapPoint(topLeft);
        MeterPoint mpBottomRight = MeterPoint.fromVSMMapPoint(bottomRight);
        return
                nativeGetCameraForBounds(mpTopLeft.getX(), mpTopLeft.getY(), mpBottomRight.getX(), mpBottomRight.getY(),
                                         edgeInsets.left, edgeInsets.top, edgeInsets.width(), edgeInsets.height(), minZoomLevel,
                                         maxZoomLevel);
    }

    /**
     * Profiling is delegated to the surface; stopProfile returns the list of floats the surface
     * produces.
     */
    public void startProfile(int samplingGapInMilliseconds)
    {
        checkValidity();
        mMapSurface.startProfile(samplingGapInMilliseconds);
    }

    public void startProfile()
    {
        checkValidity();
        mMapSurface.startProfile();
    }

    public ArrayList<Float> stopProfile()
    {
        checkValidity();
        return mMapSurface.stopProfile();
    }

    /**
     * May be called from inside onWillRenderFrame: because the list is copy-on-write, the current
     * frame finishes iterating its old snapshot and the change applies from the next frame.
     */
    public void addOnWillRenderFrameListener(OnWillRenderFrameListener listener)
    {
        checkValidity();
        mOnWillRenderFrameListenerList.add(listener);
    }

    public void removeOnWillRenderFrameListener(OnWillRenderFrameListener listener)
    {
    	checkValidity();
    	mOnWillRenderFrameListenerList.remove(listener);
    }

    /**
     * Static entry point used by the renderer listener's onReady; it delegates to the private
     * notifier.
     */
    public static void forwardMapLoadComplete(MapEngine renderer)
    {
        renderer.notifyMapLoadComplete();
    }

    public static void forwardMapLoadFail(MapEngine renderer)
    {
        renderer.notifyMapLoadFail();
    }

    /**
     * Notifies the map-loaded listener first and then the view-info listener, both under syncLock.
     */
    private void notifyMapLoadComplete()
    {
        synchronized (syncLock) {
            if (mMapLoadedCallback != null) {
                mMapLoadedCallback.onMapLoadComplete();
            }

            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnMapLoadComplete();
            }
        }
    }

    /**
     * Failure reaches only the map-loaded listener, because OnMapViewInfoChangeListener has no
     * failure method.
     */
    private void notifyMapLoadFail()
    {
        synchronized (syncLock) {
            if (mMapLoadedCallback != null) {
                mMapLoadedCallback.onMapLoadFail();
            }
        }
    }

	/**
	 * Gives static access to the private stack-group wrapper; it makes the native call directly,
	 * with no queueing and no checkValidity.
	 */
	public static void forwardStackGroupVisibility(MapEngine mapEngine, String visibleStackGroup, boolean show)
	{
		mapEngine.setStackGroupVisibilityNative(visibleStackGroup, show);
		
	}
	/**
	 * Gives static access to the private POI-category wrapper, likewise with no queueing or state
	 * check.
	 */
	public static void forwardPoiCategoryGroupVisibility(MapEngine mapEngine, String visiblePOICategoryGroup, boolean show) {
		mapEngine.setPoiCategoryGroupVisibilityNative(visiblePOICategoryGroup, show);
	}
	
	/**
	 * 0 is also the object type that movePoiIntoEffectiveRegion passes.
	 */
	public static final int OBJECT_POI = 0;
	public static final int OBJECT_TRAFFIC = 1;
	public static final String OBJECT_EXTRA_CCTV_TIME_URL = "lastCctvTime";
	public static final String OBJECT_EXTRA_CCTV_LIVE_URL = "liveUrl";
	public static final String OBJECT_EXTRA_CCTV_VOD_URL = "vodUrl";
	public static final String OBJECT_EXTRA_CCTV_ROAD_NAME = "roadName";
	public static final String OBJECT_EXTRA_CCTV_DIRECTION = "direction";
	public static final String OBJECT_EXTRA_CCTV_OFFER = "offer";
	public static final String OBJECT_EXTRA_PKEY = "pkey";
	public static final String OBJECT_EXTRA_STACK_GROUPS = "stackGroups";
	public static final String OBJECT_EXTRA_STACK_CODE = "stackCode";
	public static final String OBJECT_EXTRA_HIT_POS_X = "hitPosX";
	public static final String OBJECT_EXTRA_HIT_POS_Y = "hitPosY";

		/**
		 * A no-op listener: every method returns false, the same value the engine's callbacks
		 * return when no listener is set, so a subclass need override only the cases it handles.
		 */
		public static class DefaultHitObjectListener
            implements OnHitObjectListener
    {
        private VSMMarkerBase marker = null;

        @Override
        public boolean OnHitObjectNone(VSMMapPoint mapPoint)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectPOI(String name, int callIndex, VSMMapPoint mapPoint, Bundle extra)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectRouteLine(String name, int callIndex, VSMMapPoint mapPoint)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectAlternativeRoute(String name, VSMMapPoint mapPoint)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectTraffic(String name, int index, String msg, String congestionLevel, String egmsg, VSMMapPoint point)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectCctv(String name, int index, VSMMapPoint mapPoint, Bundle extra)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectOilInfo(String name, int index, VSMMapPoint mapPoint)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectMarker(VSMMarkerBase marker, Bundle extra)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectLocationComponent(LocationComponent component, VSMMapPoint mapPoint)
        {
            return false;
        }

        @Override
        public boolean OnHitObjectRouteFlag(String name, int callIndex, VSMMapPoint mapPoint)
        {
            return false;
        }
    }

    /**
     * Every method returns without doing anything.
     */
    public static class DefaultHitCalloutPopupListener
            implements OnHitCalloutPopupListener
    {

        @Override
        public void OnHitCalloutPopupPOI(String url, int poiid, VSMMapPoint mapPoint, Bundle extra)
        {

            return;
        }

        @Override
        public void OnHitCalloutPopupTraffic(String name, int index, String text, String congestionLevel, String egmsg,
                                             VSMMapPoint point)
        {

            return;
        }

        @Override
        public void OnHitCalloutPopupMarker(VSMMarkerBase marker)
        {
            return;
        }

        @Override
        public void OnHitCalloutPopupCctv(String url, int cctvid, VSMMapPoint mapPoint, Bundle extra)
        {

            return;
        }

        @Override
        public void OnHitCalloutPopupUserDefine(String text, int id, VSMMapPoint mapPoint)
        {

            return;
        }
    }

    /**
     * Every method returns false.
     */
    public static class DefaultHitMultiObjectListener
            implements OnHitMultiObjectListener
    {
        @Override
        public boolean OnHitMultiObjectPOI(VSMHitProperty[] eventProperty)
        {

            return false;
        }

        @Override
        public boolean OnHitMultiObjectAll(VSMHitProperty[] eventProperty)
        {

            return false;
        }

        @Override
        public boolean OnHitMultiObjectNone(VSMMapPoint eventPosition)
        {

            return false;
        }

        @Override
        public boolean OnHitMultiObjectMarker(VSMHitProperty[] eventProperty)
        {

            return false;
        }
    }

    /**
     * Called on each frame after the location update; register through
     * addOnWillRenderFrameListener.
     */
    public interface OnWillRenderFrameListener {

        void onWillRenderFrame();
    }
    
    /**
     * onMapLoadComplete follows the renderer's onReady, and onMapLoadFail follows its onFail.
     */
    public interface OnMapLoadedListener
    {
        void onMapLoadComplete();

        void onMapLoadFail();
    }

    /**
     * Every method is invoked while holding syncLock. OnUpdateViewLevel receives only the level,
     * not the sub-level.
     */
    public interface OnMapViewInfoChangeListener
    {
        void OnMapLoadComplete();

        void OnUserGestureBegan();

        void OnUserGestureEnded(boolean momentum);

        void OnCameraAnimationBegan();

        void OnCameraAnimationEnded();

        void OnUpdateViewLevel(int zoomLevel);

        void OnUpdateTiltAngle(float tilt);

        void OnUpdateRotationAngle(float rotation);

        void OnUpdateMyPosition(VSMMapPoint point);
    }

	/**
	 * Active only while a hitObjects call runs.
	 */
	public interface OnHitMultiObjectListener {
		/**
		 * 모든 타입의 Hit 객체 Callback 함수
		 */
		boolean OnHitMultiObjectAll(VSMHitProperty[] eventProperty);

		/**
		 * 마커 타입의 Hit 객체 Callback 함수
		 */
		boolean OnHitMultiObjectMarker(VSMHitProperty[] eventProperty);

		/**
		 * POI 타입의 Hit 객체 Callback 함수
		 */
		boolean OnHitMultiObjectPOI(VSMHitProperty[] eventProperty);

		/**
		 * 마커, POI, 벡터 객체가 아닌 지도 위치에 대한 터치 이벤트
		 */
		boolean OnHitMultiObjectNone(VSMMapPoint eventPosition);
	}

	/**
	 * Active only while a hitObject or hitObjects call runs.
	 */
	public interface OnHitCalloutPopupListener {
		/**
		 * POI의 Callout 터치 Callback 함수
		 */
		void OnHitCalloutPopupPOI(String objectMessage, int objectCode, VSMMapPoint position, Bundle dataBundle);

		/**
		 * Traffic의 Callout 터치 Callback 함수
		 */
		void OnHitCalloutPopupTraffic(String name, int linkId, String title, String msg, String level,
				VSMMapPoint position);

		/**
		 * Marker의 Callout 터치 Callback 함수
		 */
		void OnHitCalloutPopupMarker(VSMMarkerBase marker);

		/**
		 * Cctv의 Callout 터치 Callback 함수
		 */
		void OnHitCalloutPopupCctv(String url, int id, VSMMapPoint position, Bundle ex);

		/**
		 * 사용자 정의 Callout 터치 Callback 함수
		 */
		void OnHitCalloutPopupUserDefine(String info, int objType, VSMMapPoint position);
	}

	/**
	 * Active only while a hitObject call runs.
	 */
	public interface OnHitObjectListener {

		/**
		 * 지도의 유휴 영역 터치 Callback 함수
		 */
		boolean OnHitObjectNone(VSMMapPoint position);

		/**
		 * POI 터치 Callback 함수
		 */
		boolean OnHitObjectPOI(String objectMessage, int objectCode, VSMMapPoint position, Bundle dataBundle);

		/**
		 * Traffic 터치 Callback 함수
		 */
		boolean OnHitObjectTraffic(String name, int linkId, String title, String msg, String level,
				VSMMapPoint position);

		/**
		 * Marker 터치 Callback 함수
		 */
		boolean OnHitObjectMarker(VSMMarkerBase marker, Bundle dataBundle);

		/**
		 * 내 위치 마커 터치 Callback 함수
		 */
		boolean OnHitObjectLocationComponent(LocationComponent component, VSMMapPoint position);

		/**
		 * 대안 경로 터치 Callback 함수
		 */
		boolean OnHitObjectAlternativeRoute(String title, VSMMapPoint position);

		/**
		 * 경로 선 터치 Callback 함수
		 */
		boolean OnHitObjectRouteLine(String info, int guideType, VSMMapPoint position);

		/**
		 * 경로 플래그 터치 Callback 함수
		 */
		boolean OnHitObjectRouteFlag(String info, int waypointIndex, VSMMapPoint position);

		/**
		 * Oil Info의 터치 Callback 함수
		 */
		boolean OnHitObjectOilInfo(String chargingInfo, int chargingCount, VSMMapPoint position);

		/**
		 * Cctv의 터치 Callback 함수
		 */
		boolean OnHitObjectCctv(String liveUrl, int dir, VSMMapPoint position, Bundle infoBundle);
	}

	/**
	 * 외부 이벤트 타입
	 */
	public enum ExternalEventType {
		/**
		 * dispatchExternalEvent sends ordinal(), so the declaration order fixes the values 0 to 3.
		 */
		UserGestureBegan, UserGestureEnded, ApiAnimationBegan, ApiAnimationEnd;
	}

	/**
	 * Hit 동작 타입
	 */
	public enum HitCallType {
		None(-1), POI(0), Marker(1), Callout(2), Traffic(3), EvPOI(4), AlternativeRoute(5), FLAG(6), CustomPopup(7), UserDefined(99);

		/**
		 * Compares the input against each constant's value in turn, and any unmatched int,
		 * including -1, gives None; for example, 99 gives UserDefined and 8 gives None.
		 */
		public static HitCallType getHitType(int type) {
			if (type == POI.getValue()) {
				return POI;
			} else if (type == Marker.getValue()) {
				return Marker;
			} else if (type == Callout.getValue()) {
				return Callout;
			}
			if (type == Traffic.getValue()) {
				return Traffic;
			} else if (type == EvPOI.getValue()) {
				return EvPOI;
			} else if (type == AlternativeRoute.getValue()) {
				return AlternativeRoute;
			} else if (type == FLAG.getValue()) {
				return FLAG;
			} else if (type == CustomPopup.getValue()) {
				return CustomPopup;
			} else if (type == UserDefined.getValue()) {
				return UserDefined;
			}
			return None;
		}

		/**
		 * Integer code exchanged with native code, for example by showCalloutPopup.
		 */
		private int value = 0;

		private HitCallType(int type) {
			value = type;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * getValue is what hitObject and hitObjects send to native code; any int other than 0 maps
	 * back to TestAndCallout, so 5 gives TestAndCallout.
	 */
	public enum HitTestType {
		TestOnly(0), TestAndCallout(1);

		/**
		 * 정수 값에 해당하는 Hit 테스트 타입을 반환
		 *
		 * @param type
		 *            Hit 테스트 타입 값.
		 * @return TestOnly 값이면 TestOnly, 그 외에는 TestAndCallout
		 */
		public static HitTestType getHitTestType(int type) {
			if (type == TestOnly.getValue()) {
				return TestOnly;
			}
			return TestAndCallout;
		}

		private int value = 0;

		private HitTestType(int type) {
			value = type;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Set by onCreate, onResume, onPause, onDestroy and destroy2; only the last two states change
	 * how checkValidity behaves.
	 */
	public enum EngineState {
		ON_INIT, ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY_START, ON_DESTROY_END
	}
	
}
