/*
 * Holds the target line's width and fill colour. parse overlays "width" and "fillColor" from JSON,
 * keeps current values for missing or unreadable entries, and returns 0.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class TargetLineStyle implements ObjectStyleParser {
    float width;
    int fillColor;

    public TargetLineStyle() {
        width = 1.0f;
        fillColor = 0xFF7D7D7D;
    }

    public TargetLineStyle(TargetLineStyle old) {
        width = old.width;
        fillColor = old.fillColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public int parse(JSONObject root) {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            switch (key) {
                case "width": width = (float) root.optDouble(key, width); break;
                case "fillColor": fillColor = StyleColorUtils.parseColor(root, key, fillColor); break;
            }
        }

        // Always 0; ObjectStyle sets FLAG_TARGETLINE_CHANGED itself.
        return 0;
    }
}
