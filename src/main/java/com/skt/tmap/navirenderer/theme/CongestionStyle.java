/*
 * Stores a fill and stroke colour pair for each of four traffic states: no data, good, slow and
 * bad. parse replaces only the colours whose keys appear in the JSON, and the copy constructor
 * copies all eight. CandidateRouteStyle owns one of these, and CandidateRoute overwrites the
 * unselected one's colours directly after construction.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class CongestionStyle implements ObjectStyleParser {
    /**
     * The eight colours are independent fields, and nothing checks that a fill and its stroke
     * agree.
     */
    int noDataFillColor = 0xFF6C6C6C;
    int noDataStrokeColor = 0xFF464646;
    int goodFillColor = 0xFF13BC62;
    int goodStrokeColor = 0xFF0C753D;
    int slowFillColor = 0xFFFB9A0D;
    int slowStrokeColor = 0xFF9F5804;
    int badFillColor = 0xFFF1522A;
    int badStrokeColor = 0xFF823A2F;

    public CongestionStyle() {
    }

    public int getNoDataFillColor() {
        return noDataFillColor;
    }

    public int getNoDataStrokeColor() {
        return noDataStrokeColor;
    }

    public int getGoodFillColor() {
        return goodFillColor;
    }

    public int getGoodStrokeColor() {
        return goodStrokeColor;
    }

    public int getSlowFillColor() {
        return slowFillColor;
    }

    public int getSlowStrokeColor() {
        return slowStrokeColor;
    }

    public int getBadFillColor() {
        return badFillColor;
    }

    public int getBadStrokeColor() {
        return badStrokeColor;
    }

    /**
     * Each recognised key goes through StyleColorUtils.parseColor with the current colour as the
     * fallback. So {"badFillColor": ...} changes only badFillColor and leaves the other seven as
     * they were. Unknown keys are ignored, and the method always returns 0.
     */
    @Override
    public int parse(JSONObject styleJson) {
        Iterator<String> i = styleJson.keys();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "noDataFillColor":
                    noDataFillColor = StyleColorUtils.parseColor(styleJson, key, noDataFillColor);
                    break;
                case "noDataStrokeColor":
                    noDataStrokeColor = StyleColorUtils.parseColor(styleJson, key, noDataStrokeColor);
                    break;
                case "goodFillColor":
                    goodFillColor = StyleColorUtils.parseColor(styleJson, key, goodFillColor);
                    break;
                case "goodStrokeColor":
                    goodStrokeColor = StyleColorUtils.parseColor(styleJson, key, goodStrokeColor);
                    break;
                case "slowFillColor":
                    slowFillColor = StyleColorUtils.parseColor(styleJson, key, slowFillColor);
                    break;
                case "slowStrokeColor":
                    slowStrokeColor = StyleColorUtils.parseColor(styleJson, key, slowStrokeColor);
                    break;
                case "badFillColor":
                    badFillColor = StyleColorUtils.parseColor(styleJson, key, badFillColor);
                    break;
                case "badStrokeColor":
                    badStrokeColor = StyleColorUtils.parseColor(styleJson, key, badStrokeColor);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * All fields are ints, so plain assignment already gives a fully independent copy.
     */
    public CongestionStyle(CongestionStyle srcStyle) {
        noDataFillColor = srcStyle.noDataFillColor;
        noDataStrokeColor = srcStyle.noDataStrokeColor;
        goodFillColor = srcStyle.goodFillColor;
        goodStrokeColor = srcStyle.goodStrokeColor;
        slowFillColor = srcStyle.slowFillColor;
        slowStrokeColor = srcStyle.slowStrokeColor;
        badFillColor = srcStyle.badFillColor;
        badStrokeColor = srcStyle.badStrokeColor;
    }
}
