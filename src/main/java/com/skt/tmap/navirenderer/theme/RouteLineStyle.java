/*
 * Holds the styling of the route line. It has width, height, fill, stroke and shadow colours, and
 * separate colours for passed and opposite parts. It also has arrow, glow and gradient switches,
 * indicator sizing, and nested congestion, turn-point and maneuver-point styles. Fields are
 * package-private so ObjectStyleFactory can assign them, while other packages use the getters.
 * parse overlays JSON values onto the current ones key by key and delegates nested objects to
 * their own parse methods.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class RouteLineStyle implements ObjectStyleParser {
    float width;
    float height;
    int fillColor;
    int strokeColor;
    int shadowColor;
    int passedFillColor;
    int passedStrokeColor;
    int oppositeFillColor;
    int oppositeStrokeColor;
    /**
     * The nested styles are final: each instance creates them once, and parse only modifies them
     * in place, never replaces them.
     */
    final CongestionStyle congestion;
    final TurnPointStyle turnPoint;
    final ManeuverPointStyles maneuverPoint;
    boolean showArrow;
    boolean hasGlowEffect;
    boolean hasGradientEffect;
    float indicatorWidth;
    float indicatorInterval;
    float indicatorAlpha;
    /**
     * Not set in the no-argument constructor, so it stays false until a "showManeuver" key is
     * parsed.
     */
    boolean showManeuver;

    /**
     * Defaults used by the day theme and by user themes created without a base; ObjectStyleFactory
     * overrides several of them for night.
     */
    public RouteLineStyle() {
        width = 11.f;
        height = 0.f;
        fillColor = 0xFF188BF4;
        strokeColor = 0xFF1E5E94;
        shadowColor = 0x66000000;
        passedFillColor = 0xFFC6C6C6;
        passedStrokeColor = 0xFF747474;
        oppositeFillColor = 0xFFC6C6C6;
        oppositeStrokeColor = 0xFF737573;
        congestion = new CongestionStyle();
        turnPoint = new TurnPointStyle();
        maneuverPoint = new ManeuverPointStyles();
        showArrow = true;
        hasGlowEffect = false;
        hasGradientEffect = false;
        indicatorWidth = 11.f;
        indicatorInterval = 44.f;
        indicatorAlpha = .8f;
    }

    /**
     * Copies every scalar field from old, including showManeuver. congestion and turnPoint go
     * through their own copy constructors. maneuverPoint is a new ManeuverPointStyles whose styles
     * list receives all of old's entries through addAll.
     */
    public RouteLineStyle(RouteLineStyle old) {
        width = old.width;
        height = old.height;
        fillColor = old.fillColor;
        strokeColor = old.strokeColor;
        shadowColor = old.shadowColor;
        passedFillColor = old.passedFillColor;
        passedStrokeColor = old.passedStrokeColor;
        oppositeFillColor = old.oppositeFillColor;
        oppositeStrokeColor = old.oppositeStrokeColor;
        congestion = new CongestionStyle(old.congestion);
        turnPoint = new TurnPointStyle(old.turnPoint);
        maneuverPoint = new ManeuverPointStyles();
        maneuverPoint.styles.addAll(old.maneuverPoint.styles);
        showArrow = old.showArrow;
        hasGlowEffect = old.hasGlowEffect;
        hasGradientEffect = old.hasGradientEffect;
        indicatorWidth = old.indicatorWidth;
        indicatorInterval = old.indicatorInterval;
        indicatorAlpha = old.indicatorAlpha;
        showManeuver = old.showManeuver;
    }

    public CongestionStyle getCongestion() {
        return congestion;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean getHasGlowEffect() {
        return hasGlowEffect;
    }

    public boolean getHasGradientEffect() {
        return hasGradientEffect;
    }

    public float getHeight() {
        return height;
    }

    public float getIndicatorAlpha() {
        return indicatorAlpha;
    }

    public float getIndicatorInterval() {
        return indicatorInterval;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public ManeuverPointStyles getManeuverPoint() {
        return maneuverPoint;
    }

    public int getOppositeFillColor() {
        return oppositeFillColor;
    }

    public int getOppositeStrokeColor() {
        return oppositeStrokeColor;
    }

    public int getPassedFillColor() {
        return passedFillColor;
    }

    public int getPassedStrokeColor() {
        return passedStrokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public TurnPointStyle getTurnPoint() {
        return turnPoint;
    }

    public float getWidth() {
        return width;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean isShowManeuver() {
        return showManeuver;
    }

    /**
     * Each recognised key overwrites one field, and unlisted keys are ignored. Fields whose key is
     * absent keep their values. Numeric keys use optDouble with the current value as fallback, so
     * a non-numeric value such as "wide" leaves width unchanged. Colours go through
     * StyleColorUtils.parseColor with the same fallback rule. Doubles are narrowed to float.
     */
    @Override
    public int parse(JSONObject root) {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            switch (key) {
                case "width": width = (float) root.optDouble(key, width); break;
                case "height": height = (float) root.optDouble(key, height); break;
                case "fillColor": fillColor = StyleColorUtils.parseColor(root, key, fillColor); break;
                case "strokeColor": strokeColor = StyleColorUtils.parseColor(root, key, strokeColor); break;
                case "shadowColor": shadowColor = StyleColorUtils.parseColor(root, key, shadowColor); break;
                case "passedFillColor": passedFillColor = StyleColorUtils.parseColor(root, key, passedFillColor); break;
                case "passedStrokeColor": passedStrokeColor = StyleColorUtils.parseColor(root, key, passedStrokeColor); break;
                case "oppositeFillColor": oppositeFillColor = StyleColorUtils.parseColor(root, key, oppositeFillColor); break;
                case "oppositeStrokeColor": oppositeStrokeColor = StyleColorUtils.parseColor(root, key, oppositeStrokeColor); break;
                // Nested sections are parsed only when the value is a JSON object; any other value
                // leaves the nested style as it was.
                case "congestion":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) congestion.parse(child);
                    }
                    break;
                case "turnPoint":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) turnPoint.parse(child);
                    }
                    break;
                // The JSON key "maneuver" fills the maneuverPoint field.
                case "maneuver":
                    {
                        JSONObject child = root.optJSONObject(key);
                        if (child != null) maneuverPoint.parse(child);
                    }
                    break;
                case "showManeuver": showManeuver = root.optBoolean(key, showManeuver); break;
                case "showArrow": showArrow = root.optBoolean(key, showArrow); break;
                case "hasGlowEffect": hasGlowEffect = root.optBoolean(key, hasGlowEffect); break;
                case "hasGradientEffect": hasGradientEffect = root.optBoolean(key, hasGradientEffect); break;
                case "indicatorWidth": indicatorWidth = (float) root.optDouble(key, indicatorWidth); break;
                case "indicatorInterval": indicatorInterval = (float) root.optDouble(key, indicatorInterval); break;
                case "indicatorAlpha": indicatorAlpha = (float) root.optDouble(key, indicatorAlpha); break;
            }
        }

        // Always 0; ObjectStyle ignores this value and sets FLAG_ROUTELINE_CHANGED itself.
        return 0;
    }
}
