/*
 * Exposes the rendering and display options of one map view. Most getters and setters pass the
 * handle from MapEngine.getNativeViewHandle() to a matching native function and return its result.
 * Road-category and link visibility are also recorded in Java maps, and getShowRoadCategory reads
 * only that map, never the native side. The route-tile download flag lives only in Java. Setting
 * the POI caption scale, alone or through setPOIScale, synchronously notifies listeners held in a
 * copy-on-write list.
 */
package com.skt.tmap.vsm.map;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds no native state of its own; every native-backed call asks mMapView for the handle at call
 * time, so it follows whatever view the engine currently exposes.
 */
public class VSMMapViewSettings {

    /**
     * Values for setBuildingFilterMode and getBuildingFilterMode; Java forwards them to the native
     * side without any range check.
     */
    public static final int BUILDING_FILTER_MODE_NONE = 0;
    public static final int BUILDING_FILTER_MODE_LEVEL_1 = 1;
    public static final int BUILDING_FILTER_MODE_LEVEL_2 = 2;

    /**
     * Hide building
     */
    public static final int BUILDING_SHOW_MODE_NONE = 0;
    /**
     * Show building with 2D style
     */
    public static final int BUILDING_SHOW_MODE_2D = 1;
    /**
     * Show building with 3D style
     */
    public static final int BUILDING_SHOW_MODE_3D = 2;
    /**
     * Its value 3 equals BUILDING_SHOW_MODE_2D | BUILDING_SHOW_MODE_3D in bits;
     * setShowBuildingType forwards it unchanged like the other modes.
     */
    public static final int BUILDING_SHOW_MODE_2D3D = 3;

    /**
     * Sub-style names for addSubStyle, removeSubStyle and setSubStyles, which pass the strings to
     * native code as they are.
     */
    public static final String SUB_STYLE_PUBLIC_TRANSPORTATION = "PB_TRA";
    public static final String SUB_STYLE_PUBLIC_TAXI = "TAXI";

    /**
     * Although this inner class is not static, its members are compile-time constants, so they can
     * be read as VSMMapViewSettings.UserOilType.GASOLINE with no instance; they are the values
     * setUserOilType forwards.
     */
    public final class UserOilType {
        public static final int GASOLINE = 0;
        public static final int DIESEL = 1;
        public static final int LPG = 2;
        public static final int ELECTROCITY = 3;
        public static final int PREMIUM_GASOLINE = 4;
    }

    /**
     * Source of the native view handle; a null engine makes every native-backed method throw
     * NullPointerException.
     */
    protected MapEngine mMapView;
    /**
     * Raw map from RoadCategoryLevel to Boolean. The constructor seeds four levels with true; a
     * level never seeded or set returns null here, and getShowRoadCategory then throws
     * NullPointerException on unboxing.
     */
    private Map roadCategoryVisibility = new HashMap();
    /**
     * Raw map from Integer mask to Boolean, seeded with keys 1 to 12. setShowLinkCategory and
     * setShowLinkFacility write to this same map, so a category and a facility with equal masks
     * overwrite each other's entry.
     */
    private Map linkVisibility = new HashMap();
    /**
     * Java-only flag; no native call reads or writes it.
     */
    private boolean downloadRouteTile = false;
    /**
     * A copy-on-write list lets a listener add or remove listeners while being notified: iteration
     * sees a snapshot, so such changes apply from the next notification on.
     */
    private List poiScaleListeners = new CopyOnWriteArrayList();

    /**
     * Seeds only the Java visibility maps to true and sends nothing to native code, so they start
     * at true whatever the native defaults are.
     */
    public VSMMapViewSettings(MapEngine mMapView) {
        this.mMapView = mMapView;
        this.roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L0, true);
        this.roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L1, true);
        this.roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L2, true);
        this.roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_SeaRoute, true);

        // Bounds 1 and 13 give twelve entries, keys 1 through 12.
        for(int index=1; index<13; index++) {
            this.linkVisibility.put(index, true);
        }
    }

    /**
     * Calls listeners in insertion order on the caller's thread. An exception from one listener
     * skips the rest and propagates to the setter that called this.
     */
    private void notifyPoiScaleChanged(float scale) {
        Iterator iterator = this.poiScaleListeners.iterator();

        while(iterator.hasNext()) {
            // The cast is needed because the list is raw; only addOnPoiScaleChangedListener adds
            // to it, and that method accepts only listeners.
            VSMMapViewSettings.OnPoiScaleChangedListener listener = (VSMMapViewSettings.OnPoiScaleChangedListener)iterator.next();
            listener.onPoiScaleChanged(scale);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice for each change.
     */
    public void addOnPoiScaleChangedListener(VSMMapViewSettings.OnPoiScaleChangedListener listener) {
        this.poiScaleListeners.add(listener);
    }

    public boolean addSubStyle(String subStyle) {
        return this.nativeAddSubStyle(this.mMapView.getNativeViewHandle(), subStyle);
    }

    public int getBuildingFilterMode() {
        return this.nativeGetBuildingFilterMode(this.mMapView.getNativeViewHandle());
    }

    public float getBuildingHeight() {
        return this.nativeGetBuildingHeight(this.mMapView.getNativeViewHandle());
    }

    public CameraConfig getCameraConfig() {
        return nativeGetCameraConfig(this.mMapView.getNativeViewHandle());
    }

    public int getDensityDpi() {
        return this.nativeGetDensityDpi(this.mMapView.getNativeViewHandle());
    }

    /**
     * Reads the Java flag set by setDownloadRouteTile; false until that is called.
     */
    public boolean getDownloadRouteTile() {
        return this.downloadRouteTile;
    }

    public boolean getEnableBuildingPattern() {
        return this.nativeGetEnableBuildingPattern(this.mMapView.getNativeViewHandle());
    }

    public float getFov() {
        return nativeGetFov(this.mMapView.getNativeViewHandle());
    }

    public float getPOICaptionScale() {
        return this.nativeGetPOICaptionScale(this.mMapView.getNativeViewHandle());
    }

    public float getPOIIconScale() {
        return this.nativeGetPOIIconScale(this.mMapView.getNativeViewHandle());
    }

    public boolean getShouldRenderRailroads() {
        return this.nativeGetShouldRenderRailroads(this.mMapView.getNativeViewHandle());
    }

    public boolean getShouldRenderSubwayLines() {
        return this.nativeGetShouldRenderSubwayLines(this.mMapView.getNativeViewHandle());
    }

    public int getShowBuildingType() {
        return this.nativeGetShowBuildingType(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowDebugGui() {
        return this.nativeGetShowDebugGui(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowLandmark() {
        return this.nativeGetShowLandmark(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowPOI() {
        return this.nativeGetShowPOI(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowPOIBBox() {
        return this.nativeGetShowPOIBBox(this.mMapView.getNativeViewHandle());
    }

    /**
     * Reads only the Java map, which may differ from the native state if native calls were made
     * elsewhere.
     */
    public boolean getShowRoadCategory(RoadCategoryLevel category) {
        return (Boolean)this.roadCategoryVisibility.get(category);
    }

    public boolean getShowRoadName() {
        return this.nativeGetShowRoadName(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowRoadNameOnRoute() {
        return this.nativeGetShowRoadNameOnRoute(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowRoadNetworkLine() {
        return this.nativeGetShowRoadNetworkLine(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowRoadOnly() {
        return this.nativeGetShowRoadOnly(this.mMapView.getNativeViewHandle());
    }

    public boolean getShowRoadOutline() {
        return this.nativeGetShowRoadOutline(this.mMapView.getNativeViewHandle());
    }

    public SkyBoxConfig getSkyBoxConfig() {
        return this.nativeGetSkyBoxConfig(this.mMapView.getNativeViewHandle());
    }

    public String[] getSubStyles() {
        return this.nativeGetSubStyles(this.mMapView.getNativeViewHandle());
    }

    public int getUserOilType() {
        return this.nativeGetUserOilType(this.mMapView.getNativeViewHandle());
    }

    /**
     * Removes only the first equal entry, so a listener added twice needs two removals.
     */
    public void removeOnPoiScaleChangedListener(VSMMapViewSettings.OnPoiScaleChangedListener listener) {
        this.poiScaleListeners.remove(listener);
    }

    public boolean removeSubStyle(String subStyle) {
        return this.nativeRemoveSubStyle(this.mMapView.getNativeViewHandle(), subStyle);
    }

    /**
     * The return value is the native result; Java does not validate the mode.
     */
    public boolean setBuildingFilterMode(int mode) {
        return this.nativeSetBuildingFilterMode(this.mMapView.getNativeViewHandle(), mode);
    }

    public boolean setBuildingHeight(float height) {
        return this.nativeSetBuildingHeight(this.mMapView.getNativeViewHandle(), height);
    }

    public void setBuildingShadowAlpha(float alpha) {
        this.nativeSetBuildingShadowAlpha(this.mMapView.getNativeViewHandle(), alpha);
    }

    public void setCameraConfig(CameraConfig config) {
        nativeSetCameraConfig(this.mMapView.getNativeViewHandle(), config);
    }

    public boolean setDensityDpi(int density) {
        return this.nativeSetDensityDpi(this.mMapView.getNativeViewHandle(), density);
    }

    /**
     * Only stores the flag and returns true in every case.
     */
    public boolean setDownloadRouteTile(boolean downloadRouteTile) {
        this.downloadRouteTile = downloadRouteTile;
        return true;
    }

    public boolean setEnableBuildingPattern(boolean enable) {
        return this.nativeSetEnableBuildingPattern(this.mMapView.getNativeViewHandle(), enable);
    }

    public void setEnableBuildingShadow(boolean enable) {
        this.nativeSetEnableBuildingShadow(this.mMapView.getNativeViewHandle(), enable);
    }

    public void setFov(float fov) {
        nativeSetFov(this.mMapView.getNativeViewHandle(), fov);
    }

    /**
     * Forwards both corner points as given; setShowMapValidArea controls whether this area is
     * shown.
     */
    public void setMapValidArea(VSMMapPoint minPoint, VSMMapPoint maxPoint) { nativeSetMapValidArea(this.mMapView.getNativeViewHandle(), minPoint, maxPoint);
    }

    /**
     * Listeners are notified even when the native call returns false, and they receive the
     * requested scale, not a value read back.
     */
    public boolean setPOICaptionScale(float scale) {
        boolean ret = this.nativeSetPOICaptionScale(this.mMapView.getNativeViewHandle(), scale);
        this.notifyPoiScaleChanged(scale);
        return ret;
    }

    public boolean setPOICollisionMargin(float margin) {
        return this.nativeSetPOICollisionMargin(this.mMapView.getNativeViewHandle(), margin);
    }

    /**
     * Unlike the caption setter, this changes the icon scale without notifying listeners.
     */
    public boolean setPOIIconScale(float scale) {
        return this.nativeSetPOIIconScale(this.mMapView.getNativeViewHandle(), scale);
    }

    /**
     * Order is caption, then notify, then icon, so a listener calling getPOIIconScale inside its
     * callback still sees the old icon scale. Both native calls run before the results are
     * combined, and the non-short-circuit & returns true only if both succeed, e.g. true & false
     * gives false.
     */
    public boolean setPOIScale(float scale) {
        boolean ret1 = this.nativeSetPOICaptionScale(this.mMapView.getNativeViewHandle(), scale);
        this.notifyPoiScaleChanged(scale);
        boolean ret2 = this.nativeSetPOIIconScale(this.mMapView.getNativeViewHandle(), scale);
        // If a listener throws during notification, this line is never reached, leaving the
        // caption scale set but the icon scale unchanged.
        return ret1 & ret2;
    }

    /**
     * Sets a value for the specified key.
     *
     * @param key key of the property
     * @param data value to save
     */
    public void setProperty(String key, String data)
    {
        nativeSetProperty(mMapView.getNativeViewHandle(), key, data);
    }

    public boolean setShouldRenderRailroads(boolean value) {
        return this.nativeSetShouldRenderRailroads(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShouldRenderSubwayLines(boolean value) {
        return this.nativeSetShouldRenderSubwayLines(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowBuildingType(int type) {
        return this.nativeSetShowBuildingType(this.mMapView.getNativeViewHandle(), type);
    }

    /**
     * Sets whether the debug GUI of the map engine is displayed.
     *
     * @param value if true, show debug GUI, otherwise hide it.
     */
    public void setShowDebugGui(boolean value)
    {
        nativeSetShowDebugGui(mMapView.getNativeViewHandle(), value);
    }

    /**
     * It is a function for setting the exposure of a landmark rendered on a map.
     *
     * @param value If true, landmarks are rendered on the map. If it is false, they are not rendered.
     */
    public void setShowLandmark(boolean value)
    {
        nativeSetShowLandmark(mMapView.getNativeViewHandle(), value);
    }

    /**
     * The Java map is updated first, then the mask is unboxed for the native call; a null mask is
     * stored as a key before the unboxing throws NullPointerException.
     */
    public void setShowLinkCategory(Integer mask, boolean value) {
        this.linkVisibility.put(mask, value);
        this.nativeSetShowLinkCategory(this.mMapView.getNativeViewHandle(), mask, value);
    }

    /**
     * Shares linkVisibility with setShowLinkCategory, so the last call for a given mask decides
     * the stored value.
     */
    public void setShowLinkFacility(Integer mask, boolean value) {
        this.linkVisibility.put(mask, value);
        this.nativeSetShowLinkFacility(this.mMapView.getNativeViewHandle(), mask, value);
    }

    public void setShowMapValidArea(boolean value) {
        this.nativeSetShowMapValidArea(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowPOI(boolean value) {
        return this.nativeSetShowPOI(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowPOIBBox(boolean value) {
        return this.nativeSetShowPOIBBox(this.mMapView.getNativeViewHandle(), value);
    }

    /**
     * Records the value for the category, then calls native code once per set bit of
     * category.getValue(), passing the bit index rather than the bit itself. For a value of 5
     * (binary 101), the native calls get indexes 0 and 2. A value of 0 updates the map but makes
     * no native call.
     */
    public void setShowRoadCategory(RoadCategoryLevel category, boolean value) {
        this.roadCategoryVisibility.put(category, value);
        // apply the visibility to every bit set in the category's mask
        for(int i=0; i<32; i++) {
            // At i = 31 the shift gives Integer.MIN_VALUE; the comparison still works because the
            // & keeps the sign bit.
            int flag = (1 << i);
            if(flag == (category.getValue() & flag)) {
                this.nativeSetShowRoadCategory(this.mMapView.getNativeViewHandle(), i, value);
            }
        }
    }

    public boolean setShowRoadName(boolean value) {
        return this.nativeSetShowRoadName(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowRoadNameOnRoute(boolean value) {
        return this.nativeSetShowRoadNameOnRoute(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowRoadNetworkLine(boolean value) {
        return this.nativeSetShowRoadNetworkLine(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowRoadOnly(boolean value) {
        return this.nativeSetShowRoadOnly(this.mMapView.getNativeViewHandle(), value);
    }

    public boolean setShowRoadOutline(boolean value) {
        return this.nativeSetShowRoadOutline(this.mMapView.getNativeViewHandle(), value);
    }

    public void setSkyBoxConfig(SkyBoxConfig config) {
        nativeSetSkyBoxConfig(this.mMapView.getNativeViewHandle(), config);
    }

    /**
     * Passes the whole array to native code; whether it replaces or merges the current sub-styles
     * is decided there.
     */
    public boolean setSubStyles(String[] subStyles) {
        return this.nativeSetSubStyles(this.mMapView.getNativeViewHandle(), subStyles);
    }

    public void setUseGlobeView(boolean value) {
        this.nativeSetUseGlobeView(this.mMapView.getNativeViewHandle(), value);
    }

    /**
     * 문자열 출력에 SDF 폰트 사용 유무를 설정한다.
     *
     * @param value if true, SDF font is used to print string, otherwise it is not used.
     */
    public void setUseSDFFont(boolean value)
    {
        nativeSetUseSDFFont(mMapView.getNativeViewHandle(), value);
    }

    public boolean setUserOilType(int type) {
        return this.nativeSetUserOilType(this.mMapView.getNativeViewHandle(), type);
    }

    /**
     * Every native function takes as its first argument the handle from getNativeViewHandle;
     * declarations marked static do not receive this Java object.
     */
    private native boolean nativeAddSubStyle(long mapViewPtr, String subStyle);

    private native int nativeGetBuildingFilterMode(long mapViewPtr);

    private native float nativeGetBuildingHeight(long mapViewPtr);

    private static native CameraConfig nativeGetCameraConfig(long mapViewPtr);

    private native int nativeGetDensityDpi(long mapViewPtr);

    private native boolean nativeGetEnableBuildingPattern(long mapViewPtr);

    private static native float nativeGetFov(long mapViewPtr);

    private native float nativeGetPOICaptionScale(long mapViewPtr);

    private native float nativeGetPOIIconScale(long mapViewPtr);

    private native boolean nativeGetShouldRenderRailroads(long mapViewPtr);

    private native boolean nativeGetShouldRenderSubwayLines(long mapViewPtr);

    private native int nativeGetShowBuildingType(long mapViewPtr);

    /**
     * Although this parameter is named mapMgrPtr, its caller passes the view handle, as with the
     * other native functions.
     */
    private static native boolean nativeGetShowDebugGui(long mapMgrPtr);

    private static native boolean nativeGetShowLandmark(long mapMgrPtr);

    private native boolean nativeGetShowPOI(long mapViewPtr);

    private native boolean nativeGetShowPOIBBox(long mapViewPtr);

    private native boolean nativeGetShowRoadName(long mapViewPtr);

    private native boolean nativeGetShowRoadNameOnRoute(long mapViewPtr);

    private native boolean nativeGetShowRoadNetworkLine(long mapViewPtr);

    private native boolean nativeGetShowRoadOnly(long mapViewPtr);

    private native boolean nativeGetShowRoadOutline(long mapViewPtr);

    private static native SkyBoxConfig nativeGetSkyBoxConfig(long mapViewPtr);

    private native String[] nativeGetSubStyles(long mapViewPtr);

    private native int nativeGetUserOilType(long mapViewPtr);

    private native boolean nativeRemoveSubStyle(long mapViewPtr, String subStyle);

    private native boolean nativeSetBuildingFilterMode(long mapViewPtr, int mode);

    private native boolean nativeSetBuildingHeight(long mapViewPtr, float height);

    private static native void nativeSetBuildingShadowAlpha(long mapViewPtr, float alpha);

    private static native void nativeSetCameraConfig(long mapViewPtr, CameraConfig config);

    private native boolean nativeSetDensityDpi(long mapViewPtr, int density);

    private native boolean nativeSetEnableBuildingPattern(long mapViewPtr, boolean enable);

    private static native void nativeSetEnableBuildingShadow(long mapViewPtr, boolean enable);

    private static native void nativeSetFov(long mapViewPtr, float fov);

    private static native void nativeSetMapValidArea(long mapViewPtr, VSMMapPoint minPoint, VSMMapPoint maxPoint);

    private native boolean nativeSetPOICaptionScale(long mapViewPtr, float scale);

    private native boolean nativeSetPOICollisionMargin(long mapViewPtr, float margin);

    private native boolean nativeSetPOIIconScale(long mapViewPtr, float iconScale);

    /**
     * Returns nothing, so setProperty cannot report whether the key was accepted.
     */
    private native void nativeSetProperty(long mapViewPtr, String key, String data);

    private native boolean nativeSetShouldRenderRailroads(long mapViewPtr, boolean value);

    private native boolean nativeSetShouldRenderSubwayLines(long mapViewPtr, boolean value);

    private native boolean nativeSetShowBuildingType(long mapViewPtr, int type);

    private static native void nativeSetShowDebugGui(long mapMgrPtr, boolean bDebugGui);

    private static native void nativeSetShowLandmark(long mapMgrPtr, boolean bShowLandmark);

    /**
     * Receives the unboxed Integer mask from setShowLinkCategory; its boolean result is discarded
     * by that caller.
     */
    private native boolean nativeSetShowLinkCategory(long mapViewPtr, int mask, boolean value);

    private native boolean nativeSetShowLinkFacility(long mapViewPtr, int mask, boolean value);

    private static native void nativeSetShowMapValidArea(long mapViewPtr, boolean value);

    private native boolean nativeSetShowPOI(long pMapMgr, boolean bPOI);

    private native boolean nativeSetShowPOIBBox(long pMapMgr, boolean bPOIBBox);

    /**
     * setShowRoadCategory passes a bit index from 0 to 31 into this mask parameter, not a bit
     * mask.
     */
    private native boolean nativeSetShowRoadCategory(long mapViewPtr, int mask, boolean value);

    private native boolean nativeSetShowRoadName(long pMapMgr, boolean bShowRoadName);

    private native boolean nativeSetShowRoadNameOnRoute(long mapViewPtr, boolean bShowRoadNameOnRoute);

    private native boolean nativeSetShowRoadNetworkLine(long pMapMgr, boolean bRoadNetworkLine);

    private native boolean nativeSetShowRoadOnly(long pMapMgr, boolean bRoadOnly);

    private native boolean nativeSetShowRoadOutline(long pMapMgr, boolean bRoadOutline);

    private static native void nativeSetSkyBoxConfig(long mapViewPtr, SkyBoxConfig config);

    private native boolean nativeSetSubStyles(long mapViewPtr, String[] subStyles);

    private static native void nativeSetUseGlobeView(long mapMgrPtr, boolean value);

    /**
     * 문자열 출력에 SDF 폰트 사용 유무를 설정한다.
     * Call Engine JNI
     */
    private native void nativeSetUseSDFFont(long mapMgrPtr, boolean val);

    /**
     * The last native declaration; its boolean result becomes the return value of setUserOilType.
     */
    private native boolean nativeSetUserOilType(long mapViewPtr, int type);

    /**
     * Implemented by code that must follow POI caption scale changes; it is called synchronously
     * from setPOICaptionScale and setPOIScale with the scale passed to them.
     */
    public interface OnPoiScaleChangedListener {
        void onPoiScaleChanged(float scale);
    }
}
