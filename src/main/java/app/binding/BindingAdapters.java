/*
 * Static helpers that turn bound values into view calls. None of them keeps state, except the
 * last-click time that each throttled listener holds for its view.
 */
package app.binding;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's own binding adapters, called from the generated bindings in app/databinding.
 */
public final class BindingAdapters {

    /**
     * The constructor is private because only the static methods are meant to be used.
     */
    private BindingAdapters() {
    }

    /** Shown, or gone from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown, or hidden while keeping its place in the layout. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Clicks reach the listener at most once per interval: a click less than intervalMillis after
     * the last one that got through is dropped, so a double tap does not run an action twice.
     */
    public static void setOnSingleClickListener(View view, View.OnClickListener listener, long intervalMillis) {
        // A null listener clears any earlier listener, throttled or not, instead of wrapping null.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // -1 marks that no click has got through yet, so the first click always passes.
            private long lastClick = -1L;

            @Override
            public void onClick(View v) {
                // elapsedRealtime does not jump when the wall clock changes. With intervalMillis
                // 500, clicks at 1000, 1300 and 1600 ms run the listener at 1000 and 1600; the
                // click at 1300 is dropped and does not move lastClick.
                long now = SystemClock.elapsedRealtime();
                if (lastClick >= 0L && now - lastClick < intervalMillis) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    public static void setMarginTop(View view, float marginPx) {
        // The cast needs MarginLayoutParams; other layout params throw a ClassCastException. The
        // float margin is truncated, so 12.7 becomes 12.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) marginPx;
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, float marginPx) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) marginPx;
        view.setLayoutParams(params);
    }

    /** A colour written as "#RRGGBB" or "#AARRGGBB"; no colour leaves the text as it is. */
    public static void setTextColor(TextView view, String color) {
        if (color != null) {
            // parseColor throws IllegalArgumentException for a string it cannot read.
            view.setTextColor(Color.parseColor(color));
        }
    }

    /** An image given as the bytes of an encoded picture (JPEG, PNG); no bytes clear the view. */
    public static void setImageBytes(ImageView view, byte[] image) {
        if (image == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
    }
}
