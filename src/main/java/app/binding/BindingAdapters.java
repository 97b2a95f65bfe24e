package app.binding;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's own binding adapters, called by the generated bindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE when true, INVISIBLE otherwise, so the view keeps its space. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A click within intervalMillis of the last handled click of this view is ignored, so a double
     * tap does not run the action twice.
     */
    public static void setOnSingleClickListener(View view, final View.OnClickListener listener, final long intervalMillis) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickAt;
            private boolean clicked;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (clicked && now - lastClickAt < intervalMillis) {
                    return;
                }
                clicked = true;
                lastClickAt = now;
                listener.onClick(v);
            }
        });
    }

    /** Top margin in pixels; a view without margin layout params is left as it is. */
    public static void setMarginTop(View view, float px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) px;
            view.setLayoutParams(params);
        }
    }

    /** Bottom margin in pixels; a view without margin layout params is left as it is. */
    public static void setMarginBottom(View view, float px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) px;
            view.setLayoutParams(params);
        }
    }

    /** The color is a "#RRGGBB" string; null leaves the current color. */
    public static void setTextColor(TextView view, String color) {
        if (color != null) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    /** Shows the encoded image; null clears the view. */
    public static void setImageBytes(ImageView view, byte[] bytes) {
        if (bytes == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
