/*
 * Holds the resource code of the SDI icon. parse takes a new code from an "iconResourceCode" key,
 * skips every other key and returns 0.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class SDIStyle implements ObjectStyleParser {
    String iconResourceCode;

    public SDIStyle() {
        iconResourceCode = "SAFE_DRIVE_ICON_ROUTE";
    }

    public SDIStyle(SDIStyle old) {
        // Copies the single resource code from old.
        iconResourceCode = old.iconResourceCode;
    }

    public String getIconResourceCode() {
        return iconResourceCode;
    }

    @Override
    public int parse(JSONObject root) {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            switch (key) {
                case "iconResourceCode": iconResourceCode = root.optString(key, iconResourceCode); break;
            }
        }
        return 0;
    }

}
