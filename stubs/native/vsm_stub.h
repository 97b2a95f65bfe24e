/*
 * Stand-in for the map SDK's native library libvsmsdk_jni (vendor renderer, not available).
 * Shared declarations of vsm_stub.c (engine, camera, markers, loaders) and vsm_neutral.c
 * (settings and the marker setters, which keep their state on the Java side).
 */
#ifndef VSM_STUB_H
#define VSM_STUB_H

#include <jni.h>

typedef struct vsm_view vsm_view;

/* The view behind a MapEngine.mNativeView / VSMMapViewSettings handle (NULL for 0). */
vsm_view *vsm_view_from_handle(jlong handle);

/* Named numeric settings of one view; get returns fallback for a name never set. */
double vsm_prop_get(vsm_view *view, const char *name, double fallback);
void vsm_prop_set(vsm_view *view, const char *name, double value);

#endif
