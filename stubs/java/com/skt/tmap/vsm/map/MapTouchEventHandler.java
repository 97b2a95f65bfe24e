// Stand-in for the map SDK's MapTouchEventHandler (vendor SDK, not available): turns the map view's
// touches into the gestures its listener hears (down, fling, long press, double tap, single tap)
// and tells the engine when a user gesture begins and ends. It moves no map itself.
package com.skt.tmap.vsm.map;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class MapTouchEventHandler {

    /**
     * Each method returns whether the listener consumed the gesture.
     */
    public interface OnGestureListener {
        boolean onDown(MotionEvent e);

        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onLongPress(MotionEvent e);

        boolean onDoubleTap(MotionEvent e);

        boolean onSingleTap(MotionEvent e);
    }

    private final MapEngine mEngine;
    private final GestureDetector mDetector;
    private OnGestureListener mListener;
    private int mWidth;
    private int mHeight;

    public MapTouchEventHandler(MapEngine engine) {
        mEngine = engine;
        mDetector = new GestureDetector(engine.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                OnGestureListener l = mListener;
                return (l != null && l.onDown(e)) || true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                OnGestureListener l = mListener;
                return l != null && l.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                OnGestureListener l = mListener;
                if (l != null) {
                    l.onLongPress(e);
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                OnGestureListener l = mListener;
                return l != null && l.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                OnGestureListener l = mListener;
                return l != null && l.onSingleTap(e);
            }
        });
    }

    public void setOnGestureListener(OnGestureListener listener) {
        mListener = listener;
    }

    public void onSizeChanged(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mEngine.userGestureBeganCallback();
        }
        boolean consumed = mDetector.onTouchEvent(e);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mEngine.userGestureEndedCallback(false);
        }
        return consumed;
    }

    /**
     * Touches that reach the map while its own touch handling is off: only the listener hears
     * them.
     */
    public boolean onExternalTouchEvent(MotionEvent e) {
        return mDetector.onTouchEvent(e);
    }
}
