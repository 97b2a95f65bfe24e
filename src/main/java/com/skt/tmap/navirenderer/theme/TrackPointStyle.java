/*
 * Holds the fill colour, stroke colour and outline width of track points. parse overlays
 * "fillColor", "strokeColor" and "outlineWidth" onto the current values and returns 0. The night
 * theme replaces both colours through the package-private fields.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class TrackPointStyle implements ObjectStyleParser {
    int fillColor;
    int strokeColor;
    float outlineWidth;

    public TrackPointStyle() {
        fillColor = 0x10176FE6;
        strokeColor = 0x66176FE6;
        outlineWidth = 1.0f;
    }
    public TrackPointStyle(TrackPointStyle old) {
        fillColor = old.fillColor;
        strokeColor = old.strokeColor;
        outlineWidth = old.outlineWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public int parse(JSONObject root) {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            switch (key) {
                case "fillColor": fillColor = StyleColorUtils.parseColor(root, key, fillColor); break;
                case "strokeColor": strokeColor = StyleColorUtils.parseColor(root, key, strokeColor); break;
                // optDouble keeps the current width when the value is not a number; the double is
                // narrowed to float.
                case "outlineWidth": outlineWidth = (float) root.optDouble(key, outlineWidth); break;
            }
        }

        return 0;
    }
}
