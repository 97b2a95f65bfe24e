/*
 * Plugs the map renderer's EGL config selection into GLSurfaceView by delegating to a MapRenderer
 * static method; it holds no state of its own.
 */
package com.skt.tmap.vsm.map;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class MapEglConfigChooser
        implements GLSurfaceView.EGLConfigChooser {
    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        return MapRenderer.chooseEglConfig(egl, display);
    }
}
