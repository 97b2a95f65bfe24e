// Stand-in for the map SDK's MapSurface (vendor SDK, not available): the render loop behind the
// map view. The vendor one drives an EGL surface on its own GL thread; this one has no GL: it runs
// the renderer's calls on the looper of the thread that made it (the main thread), with a GL10
// whose calls do nothing, once the view reports a surface with a size and the engine is resumed.
package com.skt.tmap.vsm.map;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class MapSurface {

    /**
     * What the surface calls on its render thread.
     */
    public interface Renderer {
        boolean onDrawFrame(GL10 gl);

        void onEglSwapBufferError(int eglError);

        void onRendererCreate();

        void onRendererDestroy();

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceLoadFail();
    }

    /**
     * Every GL10 call on this proxy does nothing and returns null, whereas a real GL10 issues the
     * command to a live GL context, so nothing a renderer draws through it reaches the screen.
     */
    private static final GL10 NO_GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> null);

    private final Handler mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private Renderer mRenderer;
    private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private int mFps = 30;
    private boolean mResumed;
    private boolean mAttached;
    private boolean mHasSurface;
    private boolean mRendererCreated;
    private int mWidth;
    private int mHeight;
    private boolean mSizeChanged;
    private boolean mFramePending;
    private long mFrameTime;
    private long mLastFrameStart;
    private float mEstimatedFps;
    private ArrayList<Float> mProfile;
    private long mProfileGap;
    private long mLastProfileSample;

    private final Runnable mDrawFrame = new Runnable() {
        @Override
        public void run() {
            mFramePending = false;
            drawFrame();
        }
    };

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser chooser) {
        // no EGL here: the chooser is never asked
    }

    public void setEGLContextClientVersion(int version) {
        // no EGL here
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            requestRender();
        }
    }

    public void setFps(int fps) {
        mFps = fps > 0 ? fps : 30;
    }

    public void onAttachedToWindow() {
        mAttached = true;
    }

    public void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        mResumed = true;
        requestRender();
    }

    public void onPause() {
        mResumed = false;
        mHandler.removeCallbacks(mDrawFrame);
        mFramePending = false;
    }

    public void onDestroy() {
        onPause();
        if (mRendererCreated && mRenderer != null) {
            mRendererCreated = false;
            mRenderer.onRendererDestroy();
        }
    }

    public void surfaceCreated(Object surface) {
        mHasSurface = true;
        if (mRenderer != null) {
            mRenderer.onSurfaceCreated(NO_GL, null);
        }
    }

    public void surfaceChanged(int width, int height) {
        mWidth = width;
        mHeight = height;
        mSizeChanged = true;
        requestRender();
    }

    public void surfaceDestroyed() {
        mHasSurface = false;
        mHandler.removeCallbacks(mDrawFrame);
        mFramePending = false;
    }

    public void queueEvent(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void requestRender() {
        if (!mFramePending && mResumed && mAttached && mHasSurface && mRenderer != null) {
            mFramePending = true;
            mHandler.post(mDrawFrame);
        }
    }

    public void bindEGLOffScreen() {
        // no EGL here
    }

    public void unbindEGL() {
        // no EGL here
    }

    public long getFrameTime() {
        return mFrameTime;
    }

    public float getEstimatedFps() {
        return mEstimatedFps;
    }

    public void startProfile() {
        startProfile(1000);
    }

    public void startProfile(int samplingGapInMilliseconds) {
        mProfile = new ArrayList<>();
        mProfileGap = samplingGapInMilliseconds;
        mLastProfileSample = SystemClock.uptimeMillis();
    }

    public ArrayList<Float> stopProfile() {
        ArrayList<Float> samples = mProfile != null ? mProfile : new ArrayList<Float>();
        mProfile = null;
        return samples;
    }

    private void drawFrame() {
        if (!mResumed || !mHasSurface || mRenderer == null) {
            return;
        }
        long start = SystemClock.uptimeMillis();
        if (!mRendererCreated) {
            mRenderer.onRendererCreate();
            mRendererCreated = true;
        }
        if (mSizeChanged && mWidth > 0 && mHeight > 0) {
            mSizeChanged = false;
            mRenderer.onSurfaceChanged(NO_GL, mWidth, mHeight);
        }
        mRenderer.onDrawFrame(NO_GL);
        long end = SystemClock.uptimeMillis();
        mFrameTime = end - start;
        if (mLastFrameStart > 0 && start > mLastFrameStart) {
            mEstimatedFps = 1000f / (start - mLastFrameStart);
        }
        mLastFrameStart = start;
        if (mProfile != null && end - mLastProfileSample >= mProfileGap) {
            mProfile.add(mEstimatedFps);
            mLastProfileSample = end;
        }
        if (mRenderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY && !mFramePending) {
            mFramePending = true;
            mHandler.postDelayed(mDrawFrame, 1000L / mFps);
        }
    }
}
