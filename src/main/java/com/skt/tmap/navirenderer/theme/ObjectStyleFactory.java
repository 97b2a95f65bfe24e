/*
 * Builds the two built-in themes. The default style is an ObjectStyle with every section at its
 * constructor defaults. The night style starts from those same defaults and overwrites colours, a
 * texture code and turn-point sizes by assigning package-private fields directly.
 */
package com.skt.tmap.navirenderer.theme;

abstract class ObjectStyleFactory {
    public static ObjectStyle createDefault(int id) {
        return new ObjectStyle(id);
    }

    /**
     * Modifies the sections in place through the live objects returned by the getters; no copying
     * is involved.
     */
    public static ObjectStyle createNightStyle(int id) {
        ObjectStyle nightStyle = new ObjectStyle(id);
        AlternateRouteStyle alternateStyle = nightStyle.getAlternateRoute();
        alternateStyle.fillColor = 0xE6262626;
        alternateStyle.strokeColor = 0xFF262626;
        MainRoadStyle mainStyle = nightStyle.getMainRoad();
        mainStyle.textColor = 0xFF010101;
        mainStyle.textureResourceCode = "ROUTE_NAME_NIGHT";
        RouteLineStyle lineStyle = nightStyle.getRouteLine();
        lineStyle.fillColor = 0xFF00B4FF;
        lineStyle.strokeColor = 0xFF036A94;
        lineStyle.passedFillColor = 0xFFC6C6C6;
        lineStyle.passedStrokeColor = 0xFF707070;
        lineStyle.oppositeFillColor = 0xFFC6C6C6;
        lineStyle.oppositeStrokeColor = 0xFF737573;
        TurnPointStyle turnPointStyle = lineStyle.getTurnPoint();
        turnPointStyle.fillColor = 0xFFFFFFFF;
        turnPointStyle.strokeColor = 0xFF787878;
        turnPointStyle.width = 11.f;
        turnPointStyle.floatGap = 30.f;
        TrackPointStyle trackStyle = nightStyle.getTrackPoint();
        trackStyle.fillColor = 0xF0176FE6;
        trackStyle.strokeColor = 0xB3176FE6;
        // The default candidate takes the night route line colours scaled by 0.8 (a channel of 200
        // becomes 160), so these lines must stay after the lineStyle assignments. Selected and
        // unselected states get the same colours, and only the "default" candidate is changed.
        CandidateRoute baseRoute = nightStyle.getRouteSelection().getDefaultRoute();
        baseRoute.unselectedStyle.fillColor = StyleColorUtils.scaleColor(lineStyle.fillColor, 0.8f);
        baseRoute.unselectedStyle.strokeColor = StyleColorUtils.scaleColor(lineStyle.strokeColor, 0.8f);
        baseRoute.selectedStyle.fillColor = StyleColorUtils.scaleColor(lineStyle.fillColor, 0.8f);
        baseRoute.selectedStyle.strokeColor = StyleColorUtils.scaleColor(lineStyle.strokeColor, 0.8f);
        return nightStyle;
    }
}
