/*
 * Provides a FrameLayout that hosts one rendering child, a SurfaceView by default or a TextureView
 * when the XML attribute asks for it, and ties it to a MapEngine. Surface creation, resize and
 * destruction from either child are forwarded to the engine's surface object. The host must
 * forward onCreate, onResume, onPause, onLowMemory and onDestroy, with onDestroy last because it
 * clears the engine. Touches go through a MapTouchEventHandler plus an optional external listener.
 * ViewHandler applies message-driven changes to the rendering child on its handler thread.
 */
package com.skt.tmap.vsm.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.AttrIds;

import com.skt.tmap.vsm.util.VSMLog;

import java.lang.ref.WeakReference;

public class VSMMapView extends FrameLayout {

    /**
     * Stays at -1 until the first onSizeChanged, so onPause's zero check does not fire for a view
     * that was never laid out.
     */
    private int mViewWidth = -1;
    private int mViewHeight = -1;

    protected MapEngine mMapEngine;
    protected MapTouchEventHandler mMapTouchEventHandler;

    private boolean mViewRemoved = false;
    /**
     * Set only from the XML attribute in the two-argument constructor; the one-argument
     * constructor always uses a SurfaceView.
     */
    private boolean mUseTextureView = false;

    protected SurfaceView mSurfaceView;
    protected TextureView mTextureView;
    private View.OnTouchListener mExternalTouchListener = null;
    /**
     * When false, touches go only to onExternalTouchEvent and the external listener is skipped.
     */
    private boolean mInternalTouchEnabled = true;
    protected ViewHandler mEventHandler;

    public VSMMapView(Context context) {
        super(context);
        init(context);
    }

    public static boolean isUsingTextureView(VSMMapView v) {
        return v.mUseTextureView;
    }

    /**
     * Factory that subclasses can override to supply another engine; init calls it before building
     * the touch handler, which needs the engine.
     */
    public MapEngine createMapEngine(Context context) {
        return new MapEngine(context);
    }

    /**
     * Reads attribute index 0 as a boolean, defaulting to false. This must come before
     * init(context), because setupRenderView branches on mUseTextureView.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.styleIds);
        mUseTextureView = a.getBoolean(0, false);

        init(context);
    }

    public MapEngine mapEngine() {
        return mMapEngine;
    }

    /**
     * called when this view attached to window
     */
    @Override
    public void onAttachedToWindow() {
        VSMLog.i("VSMMapView", "onAttachedToWindow()");
        super.onAttachedToWindow();
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapEngine.onCreate();
    }

    /**
     * Must be the last lifecycle call. onResume, onPause and onLowMemory use the engine without a
     * null check, while onTouchEvent and the surface callbacks check for null.
     */
    public void onDestroy() {
        mMapEngine.onDestroy();
        mMapEngine = null;
    }

    @Override
    public void onDetachedFromWindow() {
        VSMLog.i("VSMMapView", "onDetachedFromWindow()");
        super.onDetachedFromWindow();
    }

    public void onLowMemory() {
        mMapEngine.onLowMemory();
    }

    /**
     * If the view has zero width or height at pause, the rendering child is detached and flagged
     * so that onResume attaches it again.
     */
    public void onPause() {
        mMapEngine.onPause();

        if (mViewWidth == 0 || mViewHeight == 0) {
            if (mUseTextureView) {
                removeView(mTextureView);
            } else {
                removeView(mSurfaceView);
            }

            mViewRemoved = true;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Reattaches the rendering child before the engine resumes.
     */
    public void onResume() {
        if (mViewRemoved) {
            if (mUseTextureView) {
                addView(mTextureView);
            } else {
                addView(mSurfaceView);
            }

            mViewRemoved = false;
        }

        mMapEngine.onResume();
    }

    /**
     * This Bundle overload does nothing; the framework's state handling uses the no-argument
     * onSaveInstanceState below.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The touch handler receives the new size before the cached fields are updated.
        mMapTouchEventHandler.onSizeChanged(w, h);
        mViewWidth = w;
        mViewHeight = h;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent e) {
        // Locks only while reading the engine and its surface size. Events are refused while there
        // is no engine or while the surface has a zero dimension.
        synchronized (this) {
            MapEngine engine = this.mMapEngine;
            if (engine == null) {
                return false;
            }
            Point surfaceSize = engine.getSurfaceSize();
            if (surfaceSize.x == 0 || surfaceSize.y == 0) {
                return false;
            }
        }

        e.setLocation(e.getX(), e.getY());

        if (!this.mInternalTouchEnabled) {
            return this.mMapTouchEventHandler.onExternalTouchEvent(e);
        } else {
            // The internal handler always runs first; an external listener that returns true makes
            // the event count as consumed even if the handler did not consume it.
            boolean isConsumed = mMapTouchEventHandler.onTouchEvent(e);

            if (this.mExternalTouchListener != null && this.mExternalTouchListener.onTouch(this, e)) {
                return true;
            }

            return isConsumed;
        }
    }

    public void setInternalTouchEnable(boolean enable) {
        this.mInternalTouchEnabled = enable;
    }

    public final void setOnExternalTouchListener(View.OnTouchListener onTouchListener) {
        this.mExternalTouchListener = onTouchListener;
    }

    public void setOnGestureListener(MapTouchEventHandler.OnGestureListener listener) {
        mMapTouchEventHandler.setOnGestureListener(listener);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public MapTouchEventHandler touchEventHandler() {
        return mMapTouchEventHandler;
    }

    /**
     * Order matters: the engine must exist before the touch handler that takes it, and before
     * setupRenderView registers callbacks that use mMapEngine.
     */
    public void init(Context context) {
        mMapEngine = createMapEngine(context);
        mEventHandler = new ViewHandler(this);
        mMapTouchEventHandler = new MapTouchEventHandler(mMapEngine);
        setupRenderView();
    }

    /**
     * Holds the view weakly so queued messages do not keep a discarded view alive; messages that
     * arrive after the view is collected are ignored.
     */
    public static final class ViewHandler extends Handler {
        private final WeakReference viewRef;

        public ViewHandler(VSMMapView v) {
            this.viewRef = new WeakReference(v);
        }

        @SuppressLint("SwitchIntDef")
        @Override
        public void handleMessage(Message msg) {
            VSMMapView view = (VSMMapView) this.viewRef.get();

            if (view != null) {
                View renderingView;

                if (VSMMapView.isUsingTextureView(view)) {
                    renderingView = view.mTextureView;
                } else {
                    renderingView = view.mSurfaceView;
                }

                switch (msg.what) {
                    // Code 1000 clears the rendering child's background to transparent, but only
                    // once the engine reports a non-zero native view handle.
                    case 1000:
                        if (view.mapEngine().getNativeViewHandle() != 0L) {
                            renderingView.setBackgroundColor(Color.TRANSPARENT);
                        }

                        return;
                    // Code 1001 removes and re-adds the rendering child, also only when the native
                    // view handle is non-zero.
                    case 1001:
                        if (view.mapEngine().getNativeViewHandle() != 0L) {
                            view.removeView(renderingView);
                            view.addView(renderingView);
                        }

                        return;
                    default:
                        return;
                }
            }

        }
    }

    /**
     * Makes this view fill its parent, anchored top-left, then creates exactly one rendering child
     * with the same parameters, chosen by mUseTextureView.
     */
    private void setupRenderView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;

        setLayoutParams(params);

        if (mUseTextureView) {
            mTextureView = new TextureView(getContext());
            mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // TextureView reports the size in the same callback, so the surface is created
                    // and sized immediately; unlike the other callbacks, there is no engine null
                    // check here.
                    mMapEngine.mMapSurface.surfaceCreated(surface);
                    mMapEngine.getSurface().surfaceChanged(width, height);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    if (mMapEngine != null) {
                        mMapEngine.getSurface().surfaceChanged(width, height);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (mMapEngine != null) {
                        mMapEngine.getSurface().surfaceDestroyed();
                    }
                    // Returning false tells TextureView not to release the SurfaceTexture itself.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });

            mTextureView.setLayoutParams(params);
            addView(mTextureView);
        } else {
            mSurfaceView = new SurfaceView(getContext());
            // A translucent format together with the transparent background lets content behind
            // the surface show through.
            mSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Only the Surface is passed here; its size arrives separately in
                    // surfaceChanged.
                    mMapEngine.getSurface().surfaceCreated(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (mMapEngine != null) {
                        mMapEngine.getSurface().surfaceChanged(width, height);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mMapEngine != null) {
                        mMapEngine.getSurface().surfaceDestroyed();
                    }
                }
            });

            mSurfaceView.setLayoutParams(params);
            mSurfaceView.setBackgroundColor(Color.TRANSPARENT);

            addView(mSurfaceView);
        }
    }

    /**
     * XML constructor: reads the rendering-view attribute before building the engine and child
     * view.
     */
    public VSMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
}
