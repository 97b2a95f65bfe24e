/*
 * Holds the drawing settings for an alternative route: line size and colours, icon and info-popup
 * resource codes, colours and sizes for time and cost text, and direction-indicator spacing. Every
 * field starts with a built-in default. parse overlays values from a JSON object key by key, so a
 * key missing from the JSON keeps the field's earlier value, and repeated parse calls stack on top
 * of each other. The copy constructor duplicates every field, so a copy can be parsed into without
 * changing its source. The fields have package access, so code outside the package can only read
 * them through the getters.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.Iterator;

import org.json.JSONObject;

public class AlternateRouteStyle implements ObjectStyleParser {
    /**
     * parse stores sizes as float by casting the JSON double, so any precision beyond float is
     * lost.
     */
    float width = 11f;
    /**
     * height defaults to 0 and is read by parse here, unlike in CandidateRouteStyle, whose parse
     * has no height key.
     */
    float height = 0f;
    /**
     * Colours are packed ints. parse passes each field's current value to
     * StyleColorUtils.parseColor as the fallback.
     */
    int fillColor = 0xE64D4D4D;
    int strokeColor = 0xFF4D4D4D;
    int shadowColor = 0x66000000;
    String iconResourceCode = "ALTERNATIVE_ICON";
    int timeTextColor = 0xFF000000;
    /**
     * The plain, faster and slower time-text colours are three separate fields. Neither parse nor
     * the copy constructor links them in any way.
     */
    int fasterTextColor = 0xFF03A751;
    int slowerTextColor = 0xFFF1532A;
    int costTextColor = 0xFF000000;
    float timeTextSize = 18f;
    float costTextSize = 18f;
    float popupDispScale = 1.0f;
    /**
     * The four info-popup codes are set and copied one at a time, and nothing here checks that
     * they match each other.
     */
    String infoPopupLeftResourceCode = "ALTERNATIVE_POPUP_DAY_L3";
    String infoPopupRightResourceCode = "ALTERNATIVE_POPUP_DAY_R3";
    String infoPopupTopResourceCode = "ALTERNATIVE_POPUP_DAY_T3";
    String infoPopupBottomResourceCode = "ALTERNATIVE_POPUP_DAY_B3";
    /**
     * These flags are read with optBoolean, with the current value as the fallback.
     */
    boolean showArrow = false;
    boolean hasGlowEffect = false;
    boolean hasGradientEffect = false;
    /**
     * The indicator defaults are width 11, interval 44 and alpha 0.8. No range is enforced, so a
     * JSON alpha of 1.5 is stored exactly as given.
     */
    float indicatorWidth = 11f;
    float indicatorInterval = 44f;
    float indicatorAlpha = 0.8f;

    public AlternateRouteStyle() {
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

    public String getIconResourceCode() {
        return iconResourceCode;
    }

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public int getFasterTextColor() {
        return fasterTextColor;
    }

    public int getSlowerTextColor() {
        return slowerTextColor;
    }

    public int getCostTextColor() {
        return costTextColor;
    }

    public float getTimeTextSize() {
        return timeTextSize;
    }

    public float getCostTextSize() {
        return costTextSize;
    }

    public float getPopupDispScale() {
        return popupDispScale;
    }

    public String getInfoPopupLeftResourceCode() {
        return infoPopupLeftResourceCode;
    }

    public String getInfoPopupRightResourceCode() {
        return infoPopupRightResourceCode;
    }

    public String getInfoPopupTopResourceCode() {
        return infoPopupTopResourceCode;
    }

    public String getInfoPopupBottomResourceCode() {
        return infoPopupBottomResourceCode;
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
     * Walks every key of styleJson and updates only the field named by each recognised key.
     * Unknown keys fall to default and are ignored. Each read passes the field's current value as
     * its fallback. For example, {"width":"wide"} leaves width at 11, because org.json's optDouble
     * cannot turn that string into a number, while {"width":"14"} sets it to 14. Key order does
     * not matter, since each key writes a different field.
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
                case "height":
                    height = (float) styleJson.optDouble(key, height);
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
                case "iconResourceCode":
                    iconResourceCode = styleJson.optString(key, iconResourceCode);
                    break;
                case "timeTextColor":
                    timeTextColor = StyleColorUtils.parseColor(styleJson, key, timeTextColor);
                    break;
                case "fasterTextColor":
                    fasterTextColor = StyleColorUtils.parseColor(styleJson, key, fasterTextColor);
                    break;
                case "slowerTextColor":
                    slowerTextColor = StyleColorUtils.parseColor(styleJson, key, slowerTextColor);
                    break;
                case "costTextColor":
                    costTextColor = StyleColorUtils.parseColor(styleJson, key, costTextColor);
                    break;
                case "timeTextSize":
                    timeTextSize = (float) styleJson.optDouble(key, timeTextSize);
                    break;
                case "costTextSize":
                    costTextSize = (float) styleJson.optDouble(key, costTextSize);
                    break;
                case "popupDispScale":
                    popupDispScale = (float) styleJson.optDouble(key, popupDispScale);
                    break;
                case "infoPopupLeftResourceCode":
                    infoPopupLeftResourceCode = styleJson.optString(key, infoPopupLeftResourceCode);
                    break;
                case "infoPopupRightResourceCode":
                    infoPopupRightResourceCode = styleJson.optString(key, infoPopupRightResourceCode);
                    break;
                case "infoPopupTopResourceCode":
                    infoPopupTopResourceCode = styleJson.optString(key, infoPopupTopResourceCode);
                    break;
                case "infoPopupBottomResourceCode":
                    infoPopupBottomResourceCode = styleJson.optString(key, infoPopupBottomResourceCode);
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
        // 0 is returned whether or not any key matched, so callers cannot learn how many settings
        // were applied.
        return 0;
    }

    /**
     * Copies each of the 23 fields one by one. The Strings are shared, which is enough because
     * Java strings are immutable. A field added to the class must also be added here, or copies
     * will quietly get its initializer default instead of the source's value.
     */
    public AlternateRouteStyle(AlternateRouteStyle srcStyle) {
        width = srcStyle.width;
        height = srcStyle.height;
        fillColor = srcStyle.fillColor;
        strokeColor = srcStyle.strokeColor;
        shadowColor = srcStyle.shadowColor;
        iconResourceCode = srcStyle.iconResourceCode;
        timeTextColor = srcStyle.timeTextColor;
        fasterTextColor = srcStyle.fasterTextColor;
        slowerTextColor = srcStyle.slowerTextColor;
        costTextColor = srcStyle.costTextColor;
        timeTextSize = srcStyle.timeTextSize;
        costTextSize = srcStyle.costTextSize;
        popupDispScale = srcStyle.popupDispScale;
        infoPopupLeftResourceCode = srcStyle.infoPopupLeftResourceCode;
        infoPopupRightResourceCode = srcStyle.infoPopupRightResourceCode;
        infoPopupTopResourceCode = srcStyle.infoPopupTopResourceCode;
        infoPopupBottomResourceCode = srcStyle.infoPopupBottomResourceCode;
        showArrow = srcStyle.showArrow;
        hasGlowEffect = srcStyle.hasGlowEffect;
        hasGradientEffect = srcStyle.hasGradientEffect;
        indicatorWidth = srcStyle.indicatorWidth;
        indicatorInterval = srcStyle.indicatorInterval;
        indicatorAlpha = srcStyle.indicatorAlpha;
    }
}
