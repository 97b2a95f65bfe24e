/*
 * Pairs an id with two CandidateRouteStyle instances: one for a candidate route's selected state
 * and one for its unselected state. The constructor starts both from CandidateRouteStyle defaults.
 * It then sets the selected line's width to 9.5 and turns on its arrow, and passes each unselected
 * base colour through StyleColorUtils.scaleColor with a factor of 0.8. parse hands nested JSON
 * objects to the matching style, which merges them over these starting values.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class CandidateRoute implements ObjectStyleParser {
    /**
     * id is final and set only by the two constructors.
     */
    private final String id;
    final CandidateRouteStyle unselectedStyle;
    final CandidateRouteStyle selectedStyle;

    public CandidateRoute(String id) {
        this.id = id;
        selectedStyle = new CandidateRouteStyle();
        selectedStyle.width = 9.5f;
        selectedStyle.showArrow = true;
        unselectedStyle = new CandidateRouteStyle();
        // These colour literals equal the defaults in CandidateRouteStyle and CongestionStyle, so
        // both states come from the same base palette. If those defaults change, these literals
        // have to change with them.
        unselectedStyle.fillColor = StyleColorUtils.scaleColor(0xFF188BF4, 0.8f);
        unselectedStyle.strokeColor = StyleColorUtils.scaleColor(0xFF1E5E94, 0.8f);
        unselectedStyle.congestion.noDataFillColor = StyleColorUtils.scaleColor(0xFF6C6C6C, 0.8f);
        unselectedStyle.congestion.noDataStrokeColor = StyleColorUtils.scaleColor(0xFF464646, 0.8f);
        unselectedStyle.congestion.goodFillColor = StyleColorUtils.scaleColor(0xFF13BC62, 0.8f);
        unselectedStyle.congestion.goodStrokeColor = StyleColorUtils.scaleColor(0xFF0C753D, 0.8f);
        unselectedStyle.congestion.slowFillColor = StyleColorUtils.scaleColor(0xFFFB9A0D, 0.8f);
        unselectedStyle.congestion.slowStrokeColor = StyleColorUtils.scaleColor(0xFF9F5804, 0.8f);
        unselectedStyle.congestion.badFillColor = StyleColorUtils.scaleColor(0xFFF1522A, 0.8f);
        unselectedStyle.congestion.badStrokeColor = StyleColorUtils.scaleColor(0xFF823A2F, 0.8f);
    }

    public String getId() {
        return id;
    }

    public CandidateRouteStyle getSelectedStyle() {
        return selectedStyle;
    }

    public CandidateRouteStyle getUnselectedStyle() {
        return unselectedStyle;
    }

    /**
     * "default" and "unselected" both feed unselectedStyle. If both are present, each is merged in
     * the order keys() returns them, so the later one wins on any field both set. A key whose
     * value is not a JSON object is skipped, because optJSONObject returns null. Other keys fall
     * out of the switch, and the method always returns 0.
     */
    @Override
    public int parse(JSONObject styleJson) {
        Iterator<String> i = styleJson.keys();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "default":
                case "unselected": {
                    JSONObject dstToJson = styleJson.optJSONObject(key);
                    if (dstToJson != null) {
                        unselectedStyle.parse(dstToJson);
                    }
                    break;
                }
                case "selected": {
                    JSONObject dstSelectedJson = styleJson.optJSONObject(key);
                    if (dstSelectedJson != null) {
                        selectedStyle.parse(dstSelectedJson);
                    }
                    break;
                }
            }
        }
        return 0;
    }

    /**
     * Builds new style objects through their copy constructors, so parsing into the copy leaves
     * srcRoute unchanged.
     */
    public CandidateRoute(CandidateRoute srcRoute) {
        this.id = srcRoute.id;
        unselectedStyle = new CandidateRouteStyle(srcRoute.unselectedStyle);
        selectedStyle = new CandidateRouteStyle(srcRoute.selectedStyle);
    }
}
