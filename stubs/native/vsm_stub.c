/*
 * Stand-in for the map SDK's native library libvsmsdk_jni (vendor renderer, not available).
 *
 * It draws nothing. It keeps what the SDK's Java side reads back: per map view the camera
 * (centre in spherical-Mercator metres, zoom level, tilt, rotation), track mode, zoom limits,
 * screen centre and size, style and the last location, and an object id for each marker added; it answers screen/world
 * conversions and "fit these bounds" with plain Mercator arithmetic (256-pixel tiles), and it
 * answers the configuration loader offline with an empty configuration (no resource packages).
 * Natives that no job reaches are left out: calling one throws UnsatisfiedLinkError.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "vsm_stub.h"

#define WORLD_METERS 40075016.68557849
#define HALF_WORLD 20037508.342789244
#define MIN_ZOOM 0
#define MAX_ZOOM 19

typedef struct vsm_prop {
    char name[64];
    double value;
    struct vsm_prop *next;
} vsm_prop;

struct vsm_view {
    double cx, cy;          /* map centre, metres */
    double zoom;            /* view level (fraction = sub level) */
    float tilt, rotation;
    int track_mode;
    int min_limit, max_limit;
    int screen_cx, screen_cy, has_screen_center;
    float eye_x, eye_y;
    int width, height;
    char style[256];
    int has_location;
    double loc_x, loc_y;
    float loc_bearing, loc_accuracy;
    vsm_prop *props;
};

typedef struct vsm_marker {
    int id;
} vsm_marker;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static int g_next_marker_id = 1;
static char g_app_identifier[256];
static jlong g_disk_cache_limit;

/* ---------------------------------------------------------------- helpers */

vsm_view *vsm_view_from_handle(jlong handle) {
    return (vsm_view *) (intptr_t) handle;
}

double vsm_prop_get(vsm_view *view, const char *name, double fallback) {
    double value = fallback;
    if (view == NULL) {
        return value;
    }
    pthread_mutex_lock(&g_lock);
    for (vsm_prop *p = view->props; p != NULL; p = p->next) {
        if (strcmp(p->name, name) == 0) {
            value = p->value;
            break;
        }
    }
    pthread_mutex_unlock(&g_lock);
    return value;
}

void vsm_prop_set(vsm_view *view, const char *name, double value) {
    if (view == NULL) {
        return;
    }
    pthread_mutex_lock(&g_lock);
    vsm_prop *p = view->props;
    while (p != NULL && strcmp(p->name, name) != 0) {
        p = p->next;
    }
    if (p == NULL) {
        p = calloc(1, sizeof(vsm_prop));
        snprintf(p->name, sizeof(p->name), "%s", name);
        p->next = view->props;
        view->props = p;
    }
    p->value = value;
    pthread_mutex_unlock(&g_lock);
}

static jlong get_long_field(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID fid = (*env)->GetFieldID(env, cls, name, "J");
    return (*env)->GetLongField(env, obj, fid);
}

static void set_long_field(JNIEnv *env, jobject obj, const char *name, jlong value) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID fid = (*env)->GetFieldID(env, cls, name, "J");
    (*env)->SetLongField(env, obj, fid, value);
}

/* The view of a MapEngine (field mNativeView). */
static vsm_view *engine_view(JNIEnv *env, jobject engine) {
    jclass cls = (*env)->FindClass(env, "com/skt/tmap/vsm/map/MapEngine");
    jfieldID fid = (*env)->GetFieldID(env, cls, "mNativeView", "J");
    return vsm_view_from_handle((*env)->GetLongField(env, engine, fid));
}

static double meters_per_pixel(double zoom) {
    return WORLD_METERS / (256.0 * pow(2.0, zoom));
}

static double clamp(double v, double lo, double hi) {
    return v < lo ? lo : (v > hi ? hi : v);
}

static void screen_center(vsm_view *v, double *sx, double *sy) {
    if (v->has_screen_center) {
        *sx = v->screen_cx;
        *sy = v->screen_cy;
    } else {
        *sx = v->width / 2.0;
        *sy = v->height / 2.0;
    }
}

static double meters_from_lon(double lon) {
    return lon * HALF_WORLD / 180.0;
}

static double meters_from_lat(double lat) {
    double y = log(tan((90.0 + lat) * M_PI / 360.0)) * 6378137.0;
    return clamp(y, -HALF_WORLD, HALF_WORLD);
}

static jobject new_map_point(JNIEnv *env, double mx, double my) {
    jclass cls = (*env)->FindClass(env, "com/skt/tmap/vsm/internal/MeterPoint");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(DD)V");
    jmethodID to_map = (*env)->GetMethodID(env, cls, "toVSMMapPoint", "()Lcom/skt/tmap/vsm/data/VSMMapPoint;");
    jobject meter = (*env)->NewObject(env, cls, ctor, mx, my);
    return (*env)->CallObjectMethod(env, meter, to_map);
}

static jobject new_camera_position(JNIEnv *env, double mx, double my, double zoom, float tilt, float bearing) {
    jclass cls = (*env)->FindClass(env, "com/skt/tmap/vsm/camera/CameraPosition");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Lcom/skt/tmap/vsm/data/VSMMapPoint;DFF)V");
    return (*env)->NewObject(env, cls, ctor, new_map_point(env, mx, my), zoom, tilt, bearing);
}

static jdoubleArray new_double_pair(JNIEnv *env, double a, double b) {
    jdoubleArray arr = (*env)->NewDoubleArray(env, 2);
    jdouble values[2] = {a, b};
    (*env)->SetDoubleArrayRegion(env, arr, 0, 2, values);
    return arr;
}

/*
 * Camera that shows the box [minx,maxx]x[miny,maxy] inside the screen rectangle (left, top,
 * width, height): the largest zoom that fits, then the centre moved so the box centre lands on
 * the rectangle centre. Without a usable rectangle the zoom stays and the box centre is centred.
 */
static void fit_bounds(vsm_view *v, double minx, double miny, double maxx, double maxy,
                       int left, int top, int width, int height,
                       double min_zoom, double max_zoom,
                       double *out_x, double *out_y, double *out_zoom) {
    double bx = (minx + maxx) / 2.0;
    double by = (miny + maxy) / 2.0;
    double zoom = v->zoom;
    if (width > 0 && height > 0) {
        double dx = fabs(maxx - minx);
        double dy = fabs(maxy - miny);
        double zx = dx > 0 ? log2(width * WORLD_METERS / (256.0 * dx)) : max_zoom;
        double zy = dy > 0 ? log2(height * WORLD_METERS / (256.0 * dy)) : max_zoom;
        zoom = clamp(floor(zx < zy ? zx : zy), min_zoom, max_zoom);
        double sx, sy;
        screen_center(v, &sx, &sy);
        double mpp = meters_per_pixel(zoom);
        bx += (sx - (left + width / 2.0)) * mpp;
        by -= (sy - (top + height / 2.0)) * mpp;
    }
    *out_x = bx;
    *out_y = by;
    *out_zoom = zoom;
}

/* ---------------------------------------------------------------- VSMMap */

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeSetAppIdentifier(JNIEnv *env, jclass cls, jstring id) {
    const char *s = id != NULL ? (*env)->GetStringUTFChars(env, id, NULL) : NULL;
    snprintf(g_app_identifier, sizeof(g_app_identifier), "%s", s != NULL ? s : "");
    if (s != NULL) {
        (*env)->ReleaseStringUTFChars(env, id, s);
    }
}

JNIEXPORT jstring JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeGetEngineVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "stand-in");
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeInitEngine(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 1);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeDestroyEngine(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 0);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeSetDiskCacheSizeLimit(JNIEnv *env, jobject self, jlong size) {
    g_disk_cache_limit = size;
}

JNIEXPORT jlong JNICALL Java_com_skt_tmap_vsm_map_VSMMap_nativeGetDiskCacheSizeLimit(JNIEnv *env, jobject self) {
    return g_disk_cache_limit;
}

/* ---------------------------------------------------------------- configuration */

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationLoader_nativeCreate(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationLoader_nativeDestroy(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 0);
}

/* Answers at once with a configuration holding the loader's id, the options' flags and resource
 * version, and no resource packages (there is nothing to download for a renderer that draws
 * nothing). */
JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationLoader_nativeLoad(JNIEnv *env, jobject self) {
    jclass loader_cls = (*env)->GetObjectClass(env, self);
    jint id = (*env)->GetIntField(env, self, (*env)->GetFieldID(env, loader_cls, "mId", "I"));
    jobject options = (*env)->GetObjectField(env, self,
            (*env)->GetFieldID(env, loader_cls, "mOptions", "Lcom/skt/tmap/vsm/config/LoaderOptions;"));
    jint flags = 0;
    jint version = 0;
    if (options != NULL) {
        jclass opt_cls = (*env)->GetObjectClass(env, options);
        flags = (*env)->GetIntField(env, options, (*env)->GetFieldID(env, opt_cls, "flags", "I"));
        version = (*env)->GetIntField(env, options, (*env)->GetFieldID(env, opt_cls, "resourceVersion", "I"));
    }
    jclass data_cls = (*env)->FindClass(env, "com/skt/tmap/vsm/config/ConfigurationData");
    jobject data = (*env)->NewObject(env, data_cls, (*env)->GetMethodID(env, data_cls, "<init>", "()V"));
    char version_text[16];
    snprintf(version_text, sizeof(version_text), "%d", version);
    (*env)->SetIntField(env, data, (*env)->GetFieldID(env, data_cls, "mId", "I"), id);
    (*env)->SetIntField(env, data, (*env)->GetFieldID(env, data_cls, "mFlags", "I"), flags);
    (*env)->SetObjectField(env, data, (*env)->GetFieldID(env, data_cls, "mVersion", "Ljava/lang/String;"),
            (*env)->NewStringUTF(env, version_text));
    (*env)->SetLongField(env, data, (*env)->GetFieldID(env, data_cls, "mNativeClass", "J"), 1);
    jmethodID success = (*env)->GetMethodID(env, loader_cls, "loaderSuccess", "(Lcom/skt/tmap/vsm/config/ConfigurationData;)V");
    (*env)->CallVoidMethod(env, self, success, data);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationData_nativeDestroy(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationData_nativeCommitData(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ConfigurationDataManager_nativeSetActiveConfigurationData(
        JNIEnv *env, jclass cls, jobject data, jobject listener) {
    if (listener == NULL) {
        return;
    }
    jclass l_cls = (*env)->GetObjectClass(env, listener);
    (*env)->CallVoidMethod(env, listener, (*env)->GetMethodID(env, l_cls, "onConfigurationDataWillChange", "()V"));
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    (*env)->CallVoidMethod(env, listener,
            (*env)->GetMethodID(env, l_cls, "onConfigurationDataDidChange", "(Lcom/skt/tmap/vsm/config/ConfigurationData;)V"),
            data);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ResourceLoader_nativeCreate(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 1);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_config_ResourceLoader_nativeDestroy(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativeClass", 0);
}

/* ---------------------------------------------------------------- MapEngine: view and camera */

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeCreateViewHandle(JNIEnv *env, jobject self) {
    vsm_view *v = calloc(1, sizeof(vsm_view));
    v->zoom = 15;
    v->min_limit = MIN_ZOOM;
    v->max_limit = MAX_ZOOM;
    v->eye_x = 0.5f;
    v->eye_y = 0.5f;
    set_long_field(env, self, "mNativeView", (jlong) (intptr_t) v);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeDestroyViewHandle(JNIEnv *env, jobject self) {
    vsm_view *v = engine_view(env, self);
    if (v == NULL) {
        return;
    }
    set_long_field(env, self, "mNativeView", 0);
    pthread_mutex_lock(&g_lock);
    vsm_prop *p = v->props;
    while (p != NULL) {
        vsm_prop *next = p->next;
        free(p);
        p = next;
    }
    free(v);
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetScreenCenter(JNIEnv *env, jobject self, jint x, jint y) {
    vsm_view *v = engine_view(env, self);
    v->screen_cx = x;
    v->screen_cy = y;
    v->has_screen_center = 1;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetEyeOffset(JNIEnv *env, jobject self, jfloat ex, jfloat ey) {
    vsm_view *v = engine_view(env, self);
    v->eye_x = ex;
    v->eye_y = ey;
    return JNI_TRUE;
}

JNIEXPORT jdoubleArray JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeScreenToWorld(JNIEnv *env, jobject self, jint x, jint y) {
    vsm_view *v = engine_view(env, self);
    double sx, sy;
    screen_center(v, &sx, &sy);
    double mpp = meters_per_pixel(v->zoom);
    return new_double_pair(env, v->cx + (x - sx) * mpp, v->cy - (y - sy) * mpp);
}

JNIEXPORT jintArray JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeWorldToScreen(JNIEnv *env, jobject self, jdouble mx, jdouble my) {
    vsm_view *v = engine_view(env, self);
    double sx, sy;
    screen_center(v, &sx, &sy);
    double mpp = meters_per_pixel(v->zoom);
    jint values[2] = {(jint) lround(sx + (mx - v->cx) / mpp), (jint) lround(sy - (my - v->cy) / mpp)};
    jintArray arr = (*env)->NewIntArray(env, 2);
    (*env)->SetIntArrayRegion(env, arr, 0, 2, values);
    return arr;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetTrackMode(JNIEnv *env, jobject self, jint mode) {
    vsm_view *v = engine_view(env, self);
    v->track_mode = mode;
    if (mode != 0 && v->has_location) {
        v->cx = v->loc_x;
        v->cy = v->loc_y;
        if (mode == 2) {
            v->rotation = v->loc_bearing;
        }
    }
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetTrackMode(JNIEnv *env, jobject self) {
    return engine_view(env, self)->track_mode;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetViewLevel(JNIEnv *env, jobject self) {
    return (jint) floor(engine_view(env, self)->zoom);
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetViewSubLevel(JNIEnv *env, jobject self) {
    double zoom = engine_view(env, self)->zoom;
    return (jint) lround((zoom - floor(zoom)) * 10.0);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetViewLevel(JNIEnv *env, jobject self, jint level, jint sub, jboolean animated) {
    vsm_view *v = engine_view(env, self);
    v->zoom = clamp(level + sub / 10.0, v->min_limit, v->max_limit);
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, cls, "changeViewLevelCallback", "(II)V"),
            (jint) floor(v->zoom), (jint) lround((v->zoom - floor(v->zoom)) * 10.0));
    return JNI_TRUE;
}

static void move_camera(JNIEnv *env, jobject self, jobject center, jdouble level, jfloat pitch, jfloat yaw) {
    vsm_view *v = engine_view(env, self);
    if (center != NULL) {
        jclass cls = (*env)->GetObjectClass(env, center);
        v->cx = (*env)->CallDoubleMethod(env, center, (*env)->GetMethodID(env, cls, "getX", "()D"));
        v->cy = (*env)->CallDoubleMethod(env, center, (*env)->GetMethodID(env, cls, "getY", "()D"));
    }
    if (level >= 0) {
        v->zoom = clamp(level, v->min_limit, v->max_limit);
    }
    v->tilt = pitch;
    v->rotation = yaw;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeMoveCamera(JNIEnv *env, jobject self, jobject center, jdouble level, jfloat pitch, jfloat yaw) {
    move_camera(env, self, center, level, pitch, yaw);
}

/* No frames to animate through: the camera lands at once, between the two animation callbacks. */
JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeAnimateCamera(JNIEnv *env, jobject self, jobject center, jdouble level, jfloat pitch, jfloat yaw, jint duration, jintArray types) {
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, cls, "cameraAnimationBeganCallback", "()V"));
    move_camera(env, self, center, level, pitch, yaw);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, cls, "cameraAnimationEndedCallback", "()V"));
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetMapStyle(JNIEnv *env, jobject self, jstring path, jint type, jint duration) {
    vsm_view *v = engine_view(env, self);
    const char *s = path != NULL ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    snprintf(v->style, sizeof(v->style), "%s", s != NULL ? s : "");
    if (s != NULL) {
        (*env)->ReleaseStringUTFChars(env, path, s);
    }
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetMaxZoomLevelLimit(JNIEnv *env, jobject self, jint level, jboolean refresh) {
    vsm_view *v = engine_view(env, self);
    if (level < v->min_limit || level > MAX_ZOOM) {
        return JNI_FALSE;
    }
    v->max_limit = level;
    v->zoom = clamp(v->zoom, v->min_limit, v->max_limit);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetMinZoomLevelLimit(JNIEnv *env, jobject self, jint level, jboolean refresh) {
    vsm_view *v = engine_view(env, self);
    if (level < MIN_ZOOM || level > v->max_limit) {
        return JNI_FALSE;
    }
    v->min_limit = level;
    v->zoom = clamp(v->zoom, v->min_limit, v->max_limit);
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetMaxZoomLevelLimit(JNIEnv *env, jobject self) {
    return engine_view(env, self)->max_limit;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetMinZoomLevelLimit(JNIEnv *env, jobject self) {
    return engine_view(env, self)->min_limit;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetMaxZoomLevel(JNIEnv *env, jobject self) {
    return engine_view(env, self)->max_limit;
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetMinZoomLevel(JNIEnv *env, jobject self) {
    return engine_view(env, self)->min_limit;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeMapMoveTo(JNIEnv *env, jobject self, jdouble mx, jdouble my, jboolean animated) {
    vsm_view *v = engine_view(env, self);
    v->cx = mx;
    v->cy = my;
    return JNI_TRUE;
}

JNIEXPORT jdoubleArray JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetMapCenter(JNIEnv *env, jobject self) {
    vsm_view *v = engine_view(env, self);
    return new_double_pair(env, v->cx, v->cy);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetTiltAngle(JNIEnv *env, jobject self, jfloat angle, jboolean animated) {
    engine_view(env, self)->tilt = angle;
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, cls, "changeTiltAngleCallback", "(F)V"), angle);
    return JNI_TRUE;
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetTiltAngle(JNIEnv *env, jobject self) {
    return engine_view(env, self)->tilt;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetRotationAngle(JNIEnv *env, jobject self, jfloat angle, jboolean animated) {
    engine_view(env, self)->rotation = angle;
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, cls, "changeRotationAngleCallback", "(F)V"), angle);
    return JNI_TRUE;
}

JNIEXPORT jfloat JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetRotationAngle(JNIEnv *env, jobject self) {
    return engine_view(env, self)->rotation;
}

JNIEXPORT jobject JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetCameraPosition(JNIEnv *env, jobject self) {
    vsm_view *v = engine_view(env, self);
    return new_camera_position(env, v->cx, v->cy, v->zoom, v->tilt, v->rotation);
}

JNIEXPORT jobject JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetCameraForBounds(JNIEnv *env, jobject self,
        jdouble x1, jdouble y1, jdouble x2, jdouble y2,
        jint left, jint top, jint width, jint height, jfloat min_zoom, jfloat max_zoom) {
    vsm_view *v = engine_view(env, self);
    double lo = min_zoom >= 0 ? min_zoom : v->min_limit;
    double hi = max_zoom >= 0 ? max_zoom : v->max_limit;
    double x, y, zoom;
    fit_bounds(v, fmin(x1, x2), fmin(y1, y2), fmax(x1, x2), fmax(y1, y2), left, top, width, height, lo, hi, &x, &y, &zoom);
    return new_camera_position(env, x, y, zoom, 0.0f, 0.0f);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeDrawMBRAll(JNIEnv *env, jobject self,
        jint left, jint top, jint width, jint height,
        jdouble minx, jdouble miny, jdouble maxx, jdouble maxy, jboolean move_poi) {
    vsm_view *v = engine_view(env, self);
    double x, y, zoom;
    fit_bounds(v, minx, miny, maxx, maxy, left, top, width, height, v->min_limit, v->max_limit, &x, &y, &zoom);
    v->cx = x;
    v->cy = y;
    v->zoom = zoom;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetRotationAngleWithRotationMode(JNIEnv *env, jobject self, jfloat angle, jint mode) {
    engine_view(env, self)->rotation = angle;
    return JNI_TRUE;
}

/* ---------------------------------------------------------------- MapEngine: location, client */

/* Keeps the fix; in track modes the camera follows it (head-up turns with the bearing); the
 * engine's "my position" callback reports it. */
JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeUpdateLocation(JNIEnv *env, jobject self, jobject location) {
    vsm_view *v = engine_view(env, self);
    if (v == NULL || location == NULL) {
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, location);
    double lon = (*env)->CallDoubleMethod(env, location, (*env)->GetMethodID(env, cls, "getLongitude", "()D"));
    double lat = (*env)->CallDoubleMethod(env, location, (*env)->GetMethodID(env, cls, "getLatitude", "()D"));
    float bearing = (*env)->CallFloatMethod(env, location, (*env)->GetMethodID(env, cls, "getBearing", "()F"));
    float accuracy = (*env)->CallFloatMethod(env, location, (*env)->GetMethodID(env, cls, "getAccuracy", "()F"));
    pthread_mutex_lock(&g_lock);
    v->loc_x = meters_from_lon(lon);
    v->loc_y = meters_from_lat(lat);
    v->loc_bearing = bearing;
    v->loc_accuracy = accuracy;
    v->has_location = 1;
    if (v->track_mode != 0) {
        v->cx = v->loc_x;
        v->cy = v->loc_y;
        if (v->track_mode == 2) {
            v->rotation = bearing;
        }
    }
    double x = v->loc_x, y = v->loc_y;
    pthread_mutex_unlock(&g_lock);
    jclass engine_cls = (*env)->GetObjectClass(env, self);
    (*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, engine_cls, "changeMyPositionCallback", "(DD)V"), x, y);
}

JNIEXPORT jlong JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeCreateMapClient(JNIEnv *env, jobject self) {
    return (jlong) (intptr_t) calloc(1, sizeof(int));
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeDestroyMapClient(JNIEnv *env, jobject self, jlong client) {
    free((void *) (intptr_t) client);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeDispatchEvent(JNIEnv *env, jobject self, jlong client, jint type, jint value) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeResumeTrafficUpdates(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativePauseTrafficUpdates(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeOnLowMemory(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetPOICategoryGroupVisibility(JNIEnv *env, jobject self, jstring group, jboolean visible) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetStackGroupVisibility(JNIEnv *env, jobject self, jstring group, jboolean visible) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetMapEffectiveRegion(JNIEnv *env, jobject self, jint x, jint y, jint w, jint h) {
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetTrafficInfoLevel(JNIEnv *env, jobject self, jint level) {
    vsm_prop_set(engine_view(env, self), "TrafficInfoLevel", level);
}

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetTrafficInfoLevel(JNIEnv *env, jobject self) {
    return (jint) vsm_prop_get(engine_view(env, self), "TrafficInfoLevel", 0);
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeSetShowTrafficInfoOnMap(JNIEnv *env, jobject self, jboolean show) {
    vsm_prop_set(engine_view(env, self), "ShowTrafficInfoOnMap", show);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapEngine_nativeGetShowTrafficInfoOnMap(JNIEnv *env, jobject self) {
    return vsm_prop_get(engine_view(env, self), "ShowTrafficInfoOnMap", 0) != 0;
}

/* ---------------------------------------------------------------- MapRenderer */

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeAllocate(JNIEnv *env, jobject self, jobject engine) {
    set_long_field(env, self, "mNativePtr", (jlong) (intptr_t) engine_view(env, engine));
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeDeallocate(JNIEnv *env, jobject self) {
    set_long_field(env, self, "mNativePtr", 0);
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeInitGL(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeReleaseGL(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeInitRenderValues(JNIEnv *env, jobject self, jfloat tilt, jfloat rotate, jfloat scale) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeSetScreenSize(JNIEnv *env, jobject self, jint width, jint height) {
    vsm_view *v = vsm_view_from_handle(get_long_field(env, self, "mNativePtr"));
    if (v == NULL) {
        return JNI_FALSE;
    }
    v->width = width;
    v->height = height;
    return JNI_TRUE;
}

/* A frame of a renderer that draws nothing: done as soon as the view exists. */
JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_MapRenderer_nativeRenderScene(JNIEnv *env, jobject self) {
    return get_long_field(env, self, "mNativePtr") != 0 ? JNI_TRUE : JNI_FALSE;
}

/* ---------------------------------------------------------------- markers */

static jboolean add_marker(JNIEnv *env, jobject engine, jobject marker) {
    vsm_view *v = engine_view(env, engine);
    if (v == NULL || marker == NULL) {
        return JNI_FALSE;
    }
    vsm_marker *m = calloc(1, sizeof(vsm_marker));
    pthread_mutex_lock(&g_lock);
    m->id = g_next_marker_id++;
    pthread_mutex_unlock(&g_lock);
    jclass base = (*env)->FindClass(env, "com/skt/tmap/vsm/map/marker/VSMMarkerBase");
    (*env)->SetLongField(env, marker, (*env)->GetFieldID(env, base, "mNativeClass", "J"), (jlong) (intptr_t) m);
    return JNI_TRUE;
}

static vsm_marker *marker_of(JNIEnv *env, jobject marker) {
    jclass base = (*env)->FindClass(env, "com/skt/tmap/vsm/map/marker/VSMMarkerBase");
    return (vsm_marker *) (intptr_t) (*env)->GetLongField(env, marker, (*env)->GetFieldID(env, base, "mNativeClass", "J"));
}

#define ADD_MARKER(KIND, TYPE) \
    JNIEXPORT jboolean JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerManager_nativeAdd##KIND( \
            JNIEnv *env, jclass cls, jobject engine, jobject marker) { \
        return add_marker(env, engine, marker); \
    }

ADD_MARKER(Circle, VSMMarkerCircle)
ADD_MARKER(Location, VSMMarkerLocation)
ADD_MARKER(Point, VSMMarkerPoint)
ADD_MARKER(Polygon, VSMMarkerPolygon)
ADD_MARKER(Polyline, VSMMarkerPolyline)
ADD_MARKER(Popup, VSMMarkerPopup)

JNIEXPORT jint JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeGetId(JNIEnv *env, jobject self) {
    vsm_marker *m = marker_of(env, self);
    return m != NULL ? m->id : 0;
}

JNIEXPORT void JNICALL Java_com_skt_tmap_vsm_map_marker_VSMMarkerBase_nativeRemove(JNIEnv *env, jobject self) {
    vsm_marker *m = marker_of(env, self);
    free(m);
}
