/*
 * Central table of marker rendering orders, priorities and id strings, plus a helper that turns an
 * id format into a unique id. getMarkerId fills the single %d of a format with a static counter
 * shared by all callers, so two markers built from the same format still get distinct ids.
 */
package com.skt.tmap.navirenderer;

import java.util.Locale;

/**
 * 마커 id를 구성하기 위해서 여기 기록되어 있는 값을 참조해야 한다.
 */
public class MarkerConstants {

    /**
     * Rendering orders are not unique: several marker kinds share 6 or 7, so this value alone does
     * not separate them.
     */
    public static final int MARKER_RENDERING_ORDER_ROUTELINE = 1;
    public static final int MARKER_RENDERING_ORDER_SDI = 6;
    public static final int MARKER_RENDERING_ORDER_STARTPOINT = 6;
    public static final int MARKER_RENDERING_ORDER_TARGETLINE = 8;
    public static final int MARKER_RENDERING_ORDER_ALTERNATE_SYMBOL = 7;
    public static final int MARKER_RENDERING_ORDER_OILPOPUP = 7;
    public static final int MARKER_RENDERING_ORDER_ACCIDENT = 7;
    public static final int MARKER_RENDERING_ORDER_MAINROAD_POPUP = 7;
    public static final int MARKER_RENDERING_ORDER_ALTERNATE = 7;
    public static final int MARKER_RENDERING_ORDER_WAYPOINT = 7;

    public static final int MARKER_PRIORITY_TARGETLINE = 45;
    public static final int MARKER_PRIORITY_SDI = 500;
    public static final int MARKER_PRIORITY_STARTPOINT = 600;
    public static final int MARKER_PRIORITY_ROUTE_SELECTED = 700;
    public static final int MARKER_PRIORITY_ROUTE = 701;
    public static final int MARKER_PRIORITY_ALTERNATE_ROUTE = 702;
    public static final int MARKER_PRIORITY_ACCIDENT_ON_ROUTELINE_BASE = 310;
    public static final int MARKER_PRIORITY_ACCIDENT_BASE = 330;
    public static final int MARKER_PRIORITY_MAINROAD_POPUP = 130;
    public static final int MARKER_PRIORITY_OILPOPUP = 121;
    public static final int MARKER_PRIORITY_OILPOPUP_LOWEST = 120;
    public static final int MARKER_PRIORITY_ALTERNATE_SYMBOL = 111;
    public static final int MARKER_PRIORITY_ALTERNATE_POPUP = 110;

    public static final int MARKER_PRIORITY_WAYPOINT_BASE = 140;

    /**
     * Formats containing %d receive the counter from getMarkerId; ids without it format to
     * themselves, and passing one to getMarkerId still advances the counter because String.format
     * ignores the extra argument.
     */
    public static final String MARKER_ID_ACCIDENT_FORMAT = "ACCIDENT[%d]@__NaviRender__";
    public static final String MARKER_ID_MAINROAD_POPUP_FORMAT = "MAINROAD[%d]@__NaviRender__";
    public static final String MARKER_ID_OILINFO_POPUP_FORMAT = "OILINFO[%d]@__NaviRender__";
    public static final String MARKER_ID_ROUTE_FORMAT = "ROUTE[%d]@__NaviRender__";
    public static final String MARKER_ID_ALTERNATE_POPUP = "ALTERPOPUP[%d]@__NaviRender__";
    public static final String MARKER_ID_ALTERNATE_SYMBOL = "ALTERSYMBOL@__NaviRender__";

    public static final String MARKER_ID_WAYPOINT_FORMAT = "WAYPOINT[%d]@__NaviRender__";

    public static final String MARKER_ID_TARGETLINE = "TARGETLINE@__NaviRender__";

    public static final String MARKER_ID_SDI = "SDI@__NaviRenderer__";

    public static final String MARKER_ID_TEST_PROJECTION = "PROJECTION@__NaviRender__";
    public static final String MARKER_ID_TEST_CARINDEX = "CARINDEX@__NaviRender__";

    /**
     * Starts at 0 and is pre-incremented, so the first generated id carries 1.
     */
    private static int markerIdCounter;

    public static String getMarkerId(String markerIdFormat) {
        // Locale.US keeps the digits ASCII whatever the device locale; e.g. a first call with
        // MARKER_ID_ROUTE_FORMAT yields ROUTE[1]@__NaviRender__, and a following call with
        // MARKER_ID_ACCIDENT_FORMAT yields ACCIDENT[2]@__NaviRender__.
        return String.format(Locale.US, markerIdFormat, ++markerIdCounter);
    }
}
