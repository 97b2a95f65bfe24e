/*
 * Holds a display scale, a text colour and a texture resource code. parse overlays the
 * "dispScale", "textColor" and "textureResourceCode" keys onto the current values and ignores any
 * other key. The copy constructor copies all three.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class MainRoadStyle implements ObjectStyleParser {
    float dispScale = 1.0f;
    int textColor = 0xFFFFFFFF;
    String textureResourceCode = "ROUTE_NAME_DAY";

    public MainRoadStyle() {
    }

    public float getDispScale() {
        return dispScale;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextureResourceCode() {
        return textureResourceCode;
    }

    /**
     * Each key's fallback is its current field value, so a partial object such as {"textColor":
     * ...} leaves dispScale and textureResourceCode unchanged. The method always returns 0.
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
                case "textColor":
                    textColor = StyleColorUtils.parseColor(styleJson, key, textColor);
                    break;
                case "textureResourceCode":
                    textureResourceCode = styleJson.optString(key, textureResourceCode);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * The resource-code String is shared, which is enough because strings are immutable.
     */
    public MainRoadStyle(MainRoadStyle srcStyle) {
        dispScale = srcStyle.dispScale;
        textColor = srcStyle.textColor;
        textureResourceCode = srcStyle.textureResourceCode;
    }
}
