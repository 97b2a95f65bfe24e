/*
 * Holds one display scale, defaulting to 1.0, which parse reads from the "dispScale" key and the
 * copy constructor copies.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class GasStationStyle implements ObjectStyleParser {
    float dispScale = 1.0f;

    public GasStationStyle() {
    }

    public float getDispScale() {
        return dispScale;
    }

    /**
     * A non-numeric "dispScale" keeps the current value, other keys are ignored, and the method
     * always returns 0.
     */
    @Override
    public int parse(JSONObject styleJson) {
        Iterator<String> i = styleJson.keys();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "dispScale":
                    dispScale = (float) styleJson.optDouble(key, dispScale);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public GasStationStyle(GasStationStyle srcStyle) {
        this.dispScale = srcStyle.dispScale;
    }
}
