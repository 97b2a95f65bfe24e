/*
 * Line style for a candidate route: width, colours, display flags and indicator spacing, plus a
 * nested CongestionStyle holding traffic-state colours. parse overlays recognised JSON keys onto
 * the current values and passes a nested "congestion" object to the owned CongestionStyle. The
 * copy constructor gives each copy its own CongestionStyle, so a copy and its source never share
 * that mutable state. CandidateRoute creates two of these and adjusts them after construction
 * through package access.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class CandidateRouteStyle implements ObjectStyleParser {
    float width = 5f;
    /**
     * height starts at 0 and parse has no "height" case, so JSON cannot change it. Only the copy
     * constructor or code in this package can set it.
     */
    float height = 0;
    int fillColor = 0xFF188BF4;
    int strokeColor = 0xFF1E5E94;
    int shadowColor = 0x66000000;
    /**
     * The reference is final and created in every constructor, so only the contents of the
     * CongestionStyle change, through its parse or package access.
     */
    final CongestionStyle congestion;
    /**
     * showCongestion is the only flag here that defaults to true.
     */
    boolean showCongestion = true;
    boolean showArrow = false;
    boolean hasGlowEffect = false;
    boolean hasGradientEffect = false;
    float indicatorWidth = 11f;
    float indicatorInterval = 44f;
    float indicatorAlpha = 0.8f;

    public CandidateRouteStyle() {
        congestion = new CongestionStyle();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Returns the owned instance rather than a copy, so changes made through it also change this
     * style.
     */
    public CongestionStyle getCongestion() {
        return congestion;
    }

    public boolean isShowCongestion() {
        return showCongestion;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean getHasGlowEffect() {
        return hasGlowEffect;
    }

    public boolean getHasGradientEffect() {
        return hasGradientEffect;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public float getIndicatorInterval() {
        return indicatorInterval;
    }

    public float getIndicatorAlpha() {
        return indicatorAlpha;
    }

    /**
     * Applies the same merge rule as the other parsers: recognised keys overwrite their field,
     * with the current value as the fallback. Unknown keys, including "height", are ignored. A
     * "congestion" value is merged only if it is a JSON object. Otherwise it is skipped and the
     * earlier congestion colours stay in place. The method always returns 0.
     */
    @Override
    public int parse(JSONObject styleJson) {
        Iterator<String> i = styleJson.keys();
        while (i.hasNext()) {
            String key = i.next();
            switch (key) {
                case "width":
                    width = (float) styleJson.optDouble(key, width);
                    break;
                case "fillColor":
                    fillColor = StyleColorUtils.parseColor(styleJson, key, fillColor);
                    break;
                case "strokeColor":
                    strokeColor = StyleColorUtils.parseColor(styleJson, key, strokeColor);
                    break;
                case "shadowColor":
                    shadowColor = StyleColorUtils.parseColor(styleJson, key, shadowColor);
                    break;
                case "congestion": {
                    JSONObject congestionStyleJson = styleJson.optJSONObject(key);
                    if (congestionStyleJson != null) {
                        congestion.parse(congestionStyleJson);
                    }
                    break;
                }
                case "showCongestion":
                    showCongestion = styleJson.optBoolean(key, showCongestion);
                    break;
                case "showArrow":
                    showArrow = styleJson.optBoolean(key, showArrow);
                    break;
                case "hasGlowEffect":
                    hasGlowEffect = styleJson.optBoolean(key, hasGlowEffect);
                    break;
                case "hasGradientEffect":
                    hasGradientEffect = styleJson.optBoolean(key, hasGradientEffect);
                    break;
                case "indicatorWidth":
                    indicatorWidth = (float) styleJson.optDouble(key, indicatorWidth);
                    break;
                case "indicatorInterval":
                    indicatorInterval = (float) styleJson.optDouble(key, indicatorInterval);
                    break;
                case "indicatorAlpha":
                    indicatorAlpha = (float) styleJson.optDouble(key, indicatorAlpha);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Copies the scalar fields directly, but builds a new CongestionStyle from the source's.
     * Without that, parsing a copy's congestion colours would also change the original's.
     */
    public CandidateRouteStyle(CandidateRouteStyle srcStyle) {
        width = srcStyle.width;
        height = srcStyle.height;
        fillColor = srcStyle.fillColor;
        strokeColor = srcStyle.strokeColor;
        shadowColor = srcStyle.shadowColor;
        congestion = new CongestionStyle(srcStyle.congestion);
        showCongestion = srcStyle.showCongestion;
        showArrow = srcStyle.showArrow;
        hasGlowEffect = srcStyle.hasGlowEffect;
        hasGradientEffect = srcStyle.hasGradientEffect;
        indicatorWidth = srcStyle.indicatorWidth;
        indicatorInterval = srcStyle.indicatorInterval;
        indicatorAlpha = srcStyle.indicatorAlpha;
    }
}
