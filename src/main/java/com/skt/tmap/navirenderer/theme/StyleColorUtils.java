/*
 * Converts theme JSON colour strings into Android packed colour ints, and scales a colour's RGB
 * channels.
 */
package com.skt.tmap.navirenderer.theme;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

abstract class StyleColorUtils {
    // Reads "#RRGGBBAA" or "#RRGGBB"; returns defaultValue if the key is missing or malformed.
    public static int parseColor(JSONObject root, String key, int defaultValue) {
        try {
            int color;
            String value = root.getString(key);
            if (!value.isEmpty() && value.charAt(0) == '#') {
                // Alpha comes last in the 9-character form: "#11223344" parses to 0x11223344,
                // whose low byte 0x44 becomes alpha. Long.parseLong accepts values above
                // 0x7FFFFFFF, and the int cast keeps all 32 bits.
                if (value.length() == 9) {
                    color = (int) Long.parseLong(value.substring(1), 16);
                    return Color.argb(color & 0xFF, (color >> 24) & 0xFF, (color >> 16) & 0xFF, (color >> 8) & 0xFF);
                }
                else if (value.length() == 7) {
                    color = Integer.parseInt(value.substring(1), 16);
                    return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
                }
            }
        }
        catch (JSONException | NumberFormatException e) {
        }
        return defaultValue;
    }

    // Multiplies the RGB channels by factor, clamped to 0..255; alpha is kept.
    public static int scaleColor(int color, float factor) {
        // A channel of 200 with factor 0.8 gives 160; with factor 1.5 it gives 300, clamped to
        // 255.
        return Color.argb((color >> 24) & 0xFF,
                Math.max(Math.min((int)(((color >> 16) & 0xFF) * factor), 0xFF), 0),
                Math.max(Math.min((int)(((color >> 8) & 0xFF) * factor), 0xFF), 0),
                Math.max(Math.min((int)((color & 0xFF) * factor), 0xFF), 0)
        );
    }

}
