/*
 * Builds a list of icon entries, each with a resource code and an optional width and height, from
 * the "styles" array of a JSON object. Unlike the other parsers in this package, it replaces
 * instead of merging: every parse call starts from an empty list.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManeuverPointStyles implements ObjectStyleParser {
    /**
     * A non-static inner class, so each instance is tied to an enclosing ManeuverPointStyles.
     * width and height stay -1 when the JSON leaves them out, and iconResourceCode stays null when
     * its key is missing.
     */
    public class ManeuverPointStyle {
        public String iconResourceCode;
        public float width = -1;
        public float height = -1;
    }
    List styles = new ArrayList<ManeuverPointStyle>();

    /**
     * Returns the live list, so a later parse call also changes what an earlier caller holds.
     */
    public List<ManeuverPointStyle> getStyles() {
        return styles;
    }

    /**
     * The list is cleared first, so a missing or non-array "styles" value leaves it empty. Array
     * entries that are not JSON objects are skipped, so list positions can differ from array
     * indices: [{...}, 5, {...}] gives a list of two entries. The method always returns 0.
     */
    @Override
    public int parse(JSONObject styleJson) {
        styles.clear();
        JSONArray jArray = styleJson.optJSONArray("styles");
        if (jArray == null) {
            return 0;
        }

        for (int i = 0; i < jArray.length(); ++i) {
            JSONObject jsonObject = jArray.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }

            ManeuverPointStyle style = new ManeuverPointStyle();

            Iterator<String> ki = jsonObject.keys();
            while (ki.hasNext()) {
                String key = ki.next();
                switch (key) {
                    case "iconResourceCode":
                        style.iconResourceCode = jsonObject.optString(key);
                        break;
                    case "width":
                        style.width = (float) jsonObject.optDouble(key, style.width);
                        break;
                    case "height":
                        style.height = (float) jsonObject.optDouble(key, style.height);
                        break;
                    default:
                        break;
                }
            }

            styles.add(style);
        }

        return 0;
    }
}
