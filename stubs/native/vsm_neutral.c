/*
 * Stand-in for the map SDK's native library libvsmsdk_jni (vendor renderer, not available):
 * the map view settings and the marker setters.
 *
 * Settings: each nativeSetX of VSMMapViewSettings keeps its value under the name X in the view
 * (vsm_stub.c), and nativeGetX reads it back (false / 0 before the first set, 1.0 for the scales,
 * 160 for the density).
 * Marker setters: a marker keeps its own state in its Java MarkerData, and a renderer that draws
 * nothing has nothing more to update, so these return at once.
 */
#include <jni.h>

#include "vsm_stub.h"

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetBuildingFilterMode(JNIEnv *env, jobject self, jlong a0) {
    return (jint) vsm_prop_get(vsm_view_from_handle(a0), "BuildingFilterMode", 0);
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetBuildingHeight(JNIEnv *env, jobject self, jlong a0) {
    return (jfloat) vsm_prop_get(vsm_view_from_handle(a0), "BuildingHeight", 0);
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetDensityDpi(JNIEnv *env, jobject self, jlong a0) {
    return (jint) vsm_prop_get(vsm_view_from_handle(a0), "DensityDpi", 160);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetEnableBuildingPattern(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "EnableBuildingPattern", 0) != 0;
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetFov(JNIEnv *env, jclass cls, jlong a0) {
    return (jfloat) vsm_prop_get(vsm_view_from_handle(a0), "Fov", 0);
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetPOICaptionScale(JNIEnv *env, jobject self, jlong a0) {
    return (jfloat) vsm_prop_get(vsm_view_from_handle(a0), "POICaptionScale", 1.0);
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetPOIIconScale(JNIEnv *env, jobject self, jlong a0) {
    return (jfloat) vsm_prop_get(vsm_view_from_handle(a0), "POIIconScale", 1.0);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShouldRenderRailroads(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShouldRenderRailroads", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShouldRenderSubwayLines(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShouldRenderSubwayLines", 0) != 0;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowBuildingType(JNIEnv *env, jobject self, jlong a0) {
    return (jint) vsm_prop_get(vsm_view_from_handle(a0), "ShowBuildingType", 0);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowDebugGui(JNIEnv *env, jclass cls, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowDebugGui", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowLandmark(JNIEnv *env, jclass cls, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowLandmark", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowPOI(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowPOI", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowPOIBBox(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowPOIBBox", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowRoadName(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowRoadName", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowRoadNameOnRoute(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowRoadNameOnRoute", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowRoadNetworkLine(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowRoadNetworkLine", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowRoadOnly(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowRoadOnly", 0) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetShowRoadOutline(JNIEnv *env, jobject self, jlong a0) {
    return vsm_prop_get(vsm_view_from_handle(a0), "ShowRoadOutline", 0) != 0;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeGetUserOilType(JNIEnv *env, jobject self, jlong a0) {
    return (jint) vsm_prop_get(vsm_view_from_handle(a0), "UserOilType", 0);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetBuildingFilterMode(JNIEnv *env, jobject self, jlong a0, jint a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "BuildingFilterMode", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetBuildingHeight(JNIEnv *env, jobject self, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "BuildingHeight", a1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetBuildingShadowAlpha(JNIEnv *env, jclass cls, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "BuildingShadowAlpha", a1);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetDensityDpi(JNIEnv *env, jobject self, jlong a0, jint a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "DensityDpi", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetEnableBuildingPattern(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "EnableBuildingPattern", a1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetEnableBuildingShadow(JNIEnv *env, jclass cls, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "EnableBuildingShadow", a1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetFov(JNIEnv *env, jclass cls, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "Fov", a1);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetPOICaptionScale(JNIEnv *env, jobject self, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "POICaptionScale", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetPOICollisionMargin(JNIEnv *env, jobject self, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "POICollisionMargin", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetPOIIconScale(JNIEnv *env, jobject self, jlong a0, jfloat a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "POIIconScale", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShouldRenderRailroads(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShouldRenderRailroads", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShouldRenderSubwayLines(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShouldRenderSubwayLines", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowBuildingType(JNIEnv *env, jobject self, jlong a0, jint a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowBuildingType", a1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowDebugGui(JNIEnv *env, jclass cls, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowDebugGui", a1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowLandmark(JNIEnv *env, jclass cls, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowLandmark", a1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowMapValidArea(JNIEnv *env, jclass cls, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowMapValidArea", a1);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowPOI(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowPOI", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowPOIBBox(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowPOIBBox", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowRoadName(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowRoadName", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowRoadNameOnRoute(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowRoadNameOnRoute", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowRoadNetworkLine(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowRoadNetworkLine", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowRoadOnly(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowRoadOnly", a1);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetShowRoadOutline(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "ShowRoadOutline", a1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetUseGlobeView(JNIEnv *env, jclass cls, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "UseGlobeView", a1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetUseSDFFont(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "UseSDFFont", a1);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMapViewSettings_nativeSetUserOilType(JNIEnv *env, jobject self, jlong a0, jint a1) {
    vsm_prop_set(vsm_view_from_handle(a0), "UserOilType", a1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeLineDashStyle(JNIEnv *env, jobject self, jintArray a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetFillColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetIcon(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetLineWidth(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetPoints(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetStrokeColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolyline_nativeSetStrokeWidth(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeAddPlacement(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeRemoveAllPlacement(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetAlpha(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetAltitude(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetAnimationEnabled(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetBlockViewBitmapScale(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetCoverPoi(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetGrade(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetInsideScreen(JNIEnv *env, jobject self, jboolean a0, jboolean a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetOverlapTestEnabled(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetPerspectiveEnabled(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetPosition(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetRotation(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetScale(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetViewAnchor(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetViewImage(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetViewOffset(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPopup_nativeSetViewSize(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetAnimationEnabled(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetBlockIconScale(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetBlockLabelScale(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetCoverPoi(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetFillColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetFontSize(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetGrade(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetIcon(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetAnchor(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetIconSize(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetOverlapAllowOption(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetOverlapTestEnabled(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetPosition(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetRenderType(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetRotation(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetStrokeColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetStrokeWidth(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetText(JNIEnv *env, jobject self, jstring a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetTextOffset(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPoint_nativeSetTextTracking(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetFillColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetPosition(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetRadius(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetStrokeColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetStrokeWidth(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerCircle_nativeSetVisibleRadius(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeSetRenderOrder(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeSetShowPriority(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeSetTouchable(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeSetViewLevel(JNIEnv *env, jobject self, jint a0, jint a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeSetVisible(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSet3DModelFilterOut(JNIEnv *env, jobject self, jobjectArray a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSet3DModelHitBoundsFilterOut(JNIEnv *env, jobject self, jobjectArray a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSet3DModelIcon(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetBearing(JNIEnv *env, jobject self, jfloat a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetGuideStyle(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetIcon(JNIEnv *env, jobject self, jobject a0, jobject a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetIconSize(JNIEnv *env, jobject self, jfloat a0, jfloat a1) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetPosition(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetRenderMode(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerLocation_nativeSetShowGuide(JNIEnv *env, jobject self, jboolean a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolygon_nativeSetFillColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolygon_nativeSetPoints(JNIEnv *env, jobject self, jobject a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolygon_nativeSetStrokeColor(JNIEnv *env, jobject self, jint a0) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerPolygon_nativeSetStrokeWidth(JNIEnv *env, jobject self, jfloat a0) {
}
