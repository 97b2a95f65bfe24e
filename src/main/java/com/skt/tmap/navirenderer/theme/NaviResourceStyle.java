/*
 * Holds one icon package code in a static field, so calling parse on any instance changes the
 * value every caller of the static getter sees.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class NaviResourceStyle implements ObjectStyleParser {
    static String packageCode = "NAVIGATION_MARKER";

    public NaviResourceStyle() {
    }

    public static String getIconPackageCode() {
        return packageCode;
    }

    @Override
    public int parse(JSONObject styleJson) {
        Iterator<String> i = styleJson.keys();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "packageCode":
                    packageCode = styleJson.optString(key, packageCode);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Copies nothing, because the only state is static and already shared by every instance.
     */
    public NaviResourceStyle(NaviResourceStyle srcStyle) {
    }
}
