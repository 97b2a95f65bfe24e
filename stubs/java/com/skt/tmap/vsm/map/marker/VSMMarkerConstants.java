// Stand-in for the map SDK's VSMMarkerConstants (vendor SDK, not available): the clamp the marker
// setters use for alpha, radius and view levels.
package com.skt.tmap.vsm.map.marker;

public final class VSMMarkerConstants {

    private VSMMarkerConstants() {
    }

    public static float markerClamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int markerClamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
