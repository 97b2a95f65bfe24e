/*
 * Connects a map engine's surface to a native renderer. The constructor allocates the native side,
 * then sets the surface's EGL config chooser and OpenGL ES 2 context version. After that, the
 * MapSurface.Renderer callbacks for create, resize, draw and destroy run the native calls.
 * Transforms from other threads enter through enqueueTransform, and onDrawFrame consumes at most
 * one per frame, using the deque itself as the lock. surfaceCreated is set after nativeInitGL and
 * cleared after nativeReleaseGL; drawing and resizing skip native work while it is clear.
 * Lifecycle events are reported to an OnRendererStateListener.
 */
package com.skt.tmap.vsm.map;

import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.util.VSMLog;

import java.util.Deque;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

class MapRenderer implements MapSurface.Renderer, MapRendererScheduler {
	static final GLSurfaceView.EGLConfigChooser EGL_CONFIG_CHOOSER = new MapEglConfigChooser();

	final Handler handler = new Handler();
	private MapEngine engine;
	private long mNativePtr;
	private boolean surfaceCreated;
	private OnRendererStateListener stateListener = EMPTY_LISTENER;
	/**
	 * Pending transforms. enqueueTransform, onDrawFrame and onSurfaceChanged all lock on this
	 * deque before touching it.
	 */
	private final Deque transformQueue = new LinkedList();
	/**
	 * Set after the first frame that nativeRenderScene reports as drawn and never reset, so
	 * onFirstDrawingCallFinished fires at most once per renderer.
	 */
	private boolean firstFrameDrawn = false;

	/**
	 * No-op listener used until setStateListener supplies another; onRendererDestroy later sets
	 * the field to null.
	 */
	private static final OnRendererStateListener EMPTY_LISTENER = new OnRendererStateListener() {
		@Override
		public void onWillRenderFrame() {
		}
		@Override
		public void onFirstDrawingCallFinished() {
		}
		@Override
		public void onReady(int width, int height) {
		}
		@Override
		public void onBadSurface() {
		}
		@Override
		public void onFail() {
		}
	};

	public interface OnRendererStateListener {
		void onWillRenderFrame();
		void onFirstDrawingCallFinished();
		void onReady(int width, int height);
		void onBadSurface();
		void onFail();
	}

	/**
	 * Allocates the native side before touching the surface, then installs the shared config
	 * chooser and requests an OpenGL ES 2 context on the engine's surface.
	 */
	public MapRenderer(MapEngine engine) {
		this.engine = engine;
		nativeAllocate(engine);
		engine.getSurface().setEGLConfigChooser(EGL_CONFIG_CHOOSER);

		engine.getSurface().setEGLContextClientVersion(2);
	}

	/**
	 * Delegates to the three-step fallback in selectEglConfig and returns null when no attempt
	 * yields a config.
	 */
	public static EGLConfig chooseEglConfig(EGL10 egl, EGLDisplay display) {
		return selectEglConfig(egl, display);
	}

	public static void destroyRenderer(MapRenderer renderer) {
		renderer.detachEngine();
	}

	public static void releaseOffScreen(MapRenderer renderer) {
		renderer.unbindOffScreen();
	}

	@Override
	public boolean onDrawFrame(GL10 gl) {
		if (!surfaceCreated) {
			VSMLog.w("MapRenderer", "onDrawFrame: EGL Surface is not created yet.");
			return false;
		} else {
			MapTransformData transformData;
			Deque deque = this.transformQueue;
			synchronized (deque) {
				transformData = (MapTransformData) this.transformQueue.poll();
			}

			if (transformData != null) {
				if (transformData.needTransform) {
					nativeScaleRender(transformData.scale, transformData.scaleCenterX, transformData.scaleCenterY);
					nativeRotateRender(transformData.rotate, 0.0F, 0.0F);
					nativeTranslateRender(transformData.translateX, -transformData.translateY, transformData.startX, transformData.startY);
					nativeTiltRender(transformData.tiltPercent);
				} else {
					// The native parameters are tilt, rotate and scale, so fAmount, fDegree and
					// flingScale fill those slots in that order.
					nativeInitRenderValues(transformData.fAmount, transformData.fDegree, transformData.flingScale);
				}
			}

			this.stateListener.onWillRenderFrame();

			boolean result = nativeRenderScene();
			if (result && !this.firstFrameDrawn) {
				this.firstFrameDrawn = true;
				this.stateListener.onFirstDrawingCallFinished();
			}

			return result;
		}
	}

	@Override
	public void onEglSwapBufferError(int eglError) {
		VSMLog.e("MapRenderer", "onEglSwapBufferError(): error=" + eglError);
		if (eglError == 12301 && this.surfaceCreated) {
			this.stateListener.onBadSurface();
		}
	}

	@Override
	public void onRendererCreate() {
		if (!surfaceCreated) {
			nativeInitGL();
			surfaceCreated = true;			
		}
	}

	@Override
	public void onRendererDestroy() {
		this.stateListener = null;
		if (surfaceCreated) {
			nativeReleaseGL();
			surfaceCreated = false;			
		}
		this.handler.post(new MapRendererTask(this, 0));
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if (!surfaceCreated) {
			VSMLog.w("MapRenderer", "onSurfaceChanged: EGL Surface is not created yet.");
		} else {
			synchronized (this.transformQueue) {
				this.transformQueue.clear();
			}

			nativeInitRenderValues(0.0F, 0.0F, 1.0F);
			nativeSetScreenSize(width, height);
			gl.glViewport(0, 0, width, height);
			this.stateListener.onReady(width, height);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceLoadFail() {
		VSMLog.e("MapRenderer", "onSurfaceLoadFail");
		this.stateListener.onFail();
	}

	@Override
	public void queueEvent(Runnable r) {
	}

	@Override
	public void requestRender() {
		this.engine.getSurface().requestRender();
	}

	/**
	 * Requests one config with up to three attribute lists, stopping at the first call that
	 * succeeds with a non-zero count. The second list differs from the first only in the value
	 * after 12337 (4 becomes 2). The third drops the 12338 and 12337 pairs. Returns null if all
	 * three fail.
	 */
	private static EGLConfig selectEglConfig(EGL10 egl, EGLDisplay display) {
		int[] onScreenEglAttribs1 = new int[]{
				12325, 16, 12326, 8, 12338, 1, 12337, 4, 12352, 4, 12324, 8, 12323, 8,
				12322, 8, 12321, 8, 12344
		};

		EGLConfig[] egl_configs = new EGLConfig[1];
		int[] num_config = new int[1];
		if (egl.eglChooseConfig(display, onScreenEglAttribs1, egl_configs, 1, num_config) &&
				num_config[0] != 0/*Actual number of EGL frame buffer configurations returned*/) {
			return egl_configs[0];
		} else {
			int[] onScreenEglAttribs2 = new int[]{
					12325, 16, 12326, 8, 12338, 1, 12337, 2, 12352, 4, 12324, 8, 12323, 8,
					12322, 8, 12321, 8, 12344
			};
			if (egl.eglChooseConfig(display, onScreenEglAttribs2, egl_configs, 1, num_config) &&
					num_config[0] != 0) {
				return egl_configs[0];
			} else {
				int[] onScreenEglAttribs3 = new int[]{
						12325, 16, 12326, 8, 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344
				};
				return !egl.eglChooseConfig(display, onScreenEglAttribs3, egl_configs, 1, num_config) ||
						0 == num_config[0] ?
						null : egl_configs[0];
			}
		}
	}

	/**
	 * Runs MapRendererTask code 1 through the engine surface's queueEvent instead of on the
	 * caller's thread.
	 */
	public void releaseOnGlThread() {
		this.engine.getSurface().queueEvent(new MapRendererTask(this, 1));
	}

	/**
	 * Does nothing when GL is not initialised. Otherwise nativeReleaseGL runs between binding the
	 * surface's EGL off screen and unbinding it, and the flag is cleared before the unbind.
	 */
	private void unbindOffScreen() {
		if (surfaceCreated) {
			engine.getSurface().bindEGLOffScreen();
			nativeReleaseGL();
			surfaceCreated = false;
			engine.getSurface().unbindEGL();
		}
	}

	/**
	 * Frees the native side before calling destroy2 on the engine. engine is null afterwards, so
	 * requestRender and releaseOnGlThread must not be called after this.
	 */
	private void detachEngine() {
		this.nativeDeallocate();
		this.engine.destroy2();
		this.engine = null;
	}

	private native void nativeAllocate(MapEngine engine);

	private native void nativeDeallocate();

	private native boolean nativeInitGL();

	private native boolean nativeInitRenderValues(float tiltPercent, float rotate, float scale);

	private native boolean nativeReleaseGL();

	private native boolean nativeRenderScene();

	private native boolean nativeRotateRender(float degree, float x, float y);

	private native boolean nativeScaleRender(float scale, float cx, float cy);

	private native boolean nativeSetScreenSize(int width, int height);

	private native boolean nativeTiltRender(float percent);

	private native boolean nativeTranslateRender(float x, float y, float startX, float startY);

	/**
	 * Coalesces entries under the queue lock. A new MapTransformData built from data is appended
	 * when the queue is empty or its needTransform differs from the last entry. A transform that
	 * matches a transform tail overwrites it through set. A non-transform following a
	 * non-transform tail is dropped. Example: enqueuing T1, T2, R1, R2, T3 leaves [T1 holding T2's
	 * values, R1, T3].
	 */
	public void enqueueTransform(MapTransformData data) {
		synchronized (this.transformQueue) {
			MapTransformData last = (MapTransformData) this.transformQueue.peekLast();
			if (last == null) {
				this.transformQueue.offer(new MapTransformData(data));
			} else if (data.needTransform != last.needTransform) {
				this.transformQueue.offer(new MapTransformData(data));
			} else {
				if (last.needTransform) {
					last.set(data);
				}
			}

		}
	}

	public void setStateListener(OnRendererStateListener listener) {
		this.stateListener = listener;
	}
}
