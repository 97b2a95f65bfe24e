/*
 * Holds one theme's complete set of drawing styles under an int theme id: alternate route, main
 * road, route line, track point, target line, route selection, gas station, SDI and navigation
 * resources. Each section is its own ObjectStyleParser. parse walks the top-level keys of a JSON
 * object and hands each recognised section object to that section's parse. It then returns a bit
 * mask naming the sections it touched. A dirty flag sits alongside; both constructors set it, only
 * setDirty changes it afterwards, and ThemeManager uses it to mark a style as updated or applied.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class ObjectStyle implements ObjectStyleParser {
    /**
     * Bits OR-ed into the mask that parse returns, one per section, so a caller tests them with &;
     * for example, mask & FLAG_SDI_CHANGED is non-zero after an "sdi" object was read.
     */
    public static final int FLAG_ALTERNATEROUTE_CHANGED     = 0x00000001;
    public static final int FLAG_MAINROAD_CHANGED           = 0x00000002;
    public static final int FLAG_ROUTELINE_CHANGED          = 0x00000004;
    public static final int FLAG_TRACKPOINT_CHANGED         = 0x00000008;
    public static final int FLAG_ROUTESELECTION_CHANGED     = 0x00000010;
    public static final int FLAG_GASSTATION_CHANGED         = 0x00000020;
    public static final int FLAG_TARGETLINE_CHANGED         = 0x00000040;
    public static final int FLAG_SDI_CHANGED                = 0x00000080;
    /**
     * Set by the JSON key "naviResource", which fills the naviResourcePackage field.
     */
    public static final int FLAG_NAVI_ICON_PACKAGE_CHANGED  = 0x00000100;

    private int themeId;
    private AlternateRouteStyle alternateRoute;
    private MainRoadStyle mainRoad;
    private RouteLineStyle routeLine;
    private TrackPointStyle trackPoint;
    private TargetLineStyle targetLine;
    private RouteSelection routeSelection;
    private GasStationStyle gasStation;
    private SDIStyle sdi;
    private NaviResourceStyle naviResourcePackage;
    /**
     * True from construction until setDirty(false); parse never changes it, ThemeManager.update
     * sets it and ThemeManager.set clears it.
     */
    private boolean dirty;

    /**
     * Builds every section with its no-argument constructor, so a theme created here starts from
     * each style class's default values.
     */
    public ObjectStyle(int id) {
        this.themeId = id;
        this.alternateRoute = new AlternateRouteStyle();
        this.mainRoad = new MainRoadStyle();
        this.routeLine = new RouteLineStyle();
        this.trackPoint = new TrackPointStyle();
        this.targetLine = new TargetLineStyle();
        this.routeSelection = new RouteSelection();
        this.gasStation = new GasStationStyle();
        this.sdi = new SDIStyle();
        this.naviResourcePackage = new NaviResourceStyle();
        this.dirty = true;
    }

    /**
     * Builds each section from old's matching section through that section's copy constructor,
     * under the new id. old must be non-null, or the first field access throws
     * NullPointerException. The result starts dirty whatever old's flag was.
     */
    public ObjectStyle(int id, ObjectStyle old) {
        this.themeId = id;
        this.alternateRoute = new AlternateRouteStyle(old.alternateRoute);
        this.mainRoad = new MainRoadStyle(old.mainRoad);
        this.routeLine = new RouteLineStyle(old.routeLine);
        this.trackPoint = new TrackPointStyle(old.trackPoint);
        this.targetLine = new TargetLineStyle(old.targetLine);
        this.routeSelection = new RouteSelection(old.routeSelection);
        this.gasStation = new GasStationStyle(old.gasStation);
        this.sdi = new SDIStyle(old.sdi);
        this.naviResourcePackage = new NaviResourceStyle(old.naviResourcePackage);
        this.dirty = true;
    }

    /**
     * These getters return the live section objects, so edits made through them (as
     * ObjectStyleFactory does) change this style directly.
     */
    public AlternateRouteStyle getAlternateRoute() {
        return alternateRoute;
    }

    public boolean getDirty() {
        return dirty;
    }

    public GasStationStyle getGasStation() {
        return gasStation;
    }

    public MainRoadStyle getMainRoad() {
        return mainRoad;
    }

    public NaviResourceStyle getNaviResourcePackage() {
        return naviResourcePackage;
    }

    public RouteLineStyle getRouteLine() {
        return routeLine;
    }

    public RouteSelection getRouteSelection() {
        return routeSelection;
    }

    public SDIStyle getSdi() {
        return sdi;
    }

    public TargetLineStyle getTargetLine() {
        return targetLine;
    }

    public int getThemeId() {
        return themeId;
    }

    public TrackPointStyle getTrackPoint() {
        return trackPoint;
    }

    /**
     * Unknown keys are skipped. A section key whose value is not a JSON object gets null from
     * optJSONObject, so it is neither parsed nor flagged. A bit means the section was handed data,
     * not that any value differed, and the sections' own return values are ignored. For example,
     * {"routeLine":{...},"sdi":{...},"foo":1} yields 0x04 | 0x80 = 0x84.
     */
    @Override
    public int parse(JSONObject root) {
        // Starts empty, so an empty JSON object or one with only unknown keys returns 0.
        int changedMask = 0;
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            switch (key) {
                case "routeLine":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            routeLine.parse(child);
                            changedMask |= FLAG_ROUTELINE_CHANGED;
                        }
                    }
                    break;
                case "alternateRoute":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            alternateRoute.parse(child);
                            changedMask |= FLAG_ALTERNATEROUTE_CHANGED;
                        }
                    }
                    break;
                case "mainRoad":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            mainRoad.parse(child);
                            changedMask |= FLAG_MAINROAD_CHANGED;
                        }
                    }
                    break;
                case "trackPoint":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            trackPoint.parse(child);
                            changedMask |= FLAG_TRACKPOINT_CHANGED;
                        }
                    }
                    break;
                case "routeSelection":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            routeSelection.parse(child);
                            changedMask |= FLAG_ROUTESELECTION_CHANGED;
                        }
                    }
                    break;
                case "gasStation":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            gasStation.parse(child);
                            changedMask |= FLAG_GASSTATION_CHANGED;
                        }
                    }
                    break;
                case "targetLine":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            targetLine.parse(child);
                            changedMask |= FLAG_TARGETLINE_CHANGED;
                        }
                    }
                    break;
                case "sdi":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            sdi.parse(child);
                            changedMask |= FLAG_SDI_CHANGED;
                        }
                    }
                    break;
                // The JSON key, the field name and the flag name differ here, so all three must be
                // changed together.
                case "naviResource":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) {
                            naviResourcePackage.parse(child);
                            changedMask |= FLAG_NAVI_ICON_PACKAGE_CHANGED;
                        }
                    }
                    break;
            }
        }

        return changedMask;
    }

    /**
     * Called by ThemeManager with false once a style is applied and with true after every update.
     */
    public void setDirty(boolean value) {
        dirty = value;
    }
}
