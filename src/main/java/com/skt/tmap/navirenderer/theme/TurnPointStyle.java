/*
 * Holds the fill and stroke colours, width and floating gap of turn-point markers. Each
 * RouteLineStyle owns one, filled from the route line's "turnPoint" JSON object. parse overlays
 * the four keys it knows onto the current values, skips other keys and returns 0.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class TurnPointStyle implements ObjectStyleParser {
    int fillColor;
    int strokeColor;
    float width;
    float floatGap;

    public TurnPointStyle() {
        fillColor = 0xFFFFFFFF;
        strokeColor = 0xFF787878;
        width = 11.f;
        floatGap = 30.f;
    }

    /**
     * Plain field copy, used by the RouteLineStyle copy constructor.
     */
    public TurnPointStyle(TurnPointStyle old) {
        fillColor = old.fillColor;
        strokeColor = old.strokeColor;
        width = old.width;
        floatGap = old.floatGap;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getFloatGap() {
        return floatGap;
    }

    public int getStrokeColor() {
        return strokeColor;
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
                case "fillColor": fillColor = StyleColorUtils.parseColor(root, key, fillColor); break;
                case "strokeColor": strokeColor = StyleColorUtils.parseColor(root, key, strokeColor); break;
                case "width": width = (float) root.optDouble(key, width); break;
                case "floatGap": floatGap = (float) root.optDouble(key, floatGap); break;
            }
        }

        return 0;
    }

}
