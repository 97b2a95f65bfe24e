/*
 * Static dp-to-pixel conversion using the system display density, rounded with Math.round; for
 * example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
package app.util;

import android.content.res.Resources;

/**
 * Display conversions of the view code: the popup image's corner radius is given in dp.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
