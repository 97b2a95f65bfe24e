// Stand-in for the map SDK's MapConstant (vendor SDK, not available): the point-list check the
// polyline, polygon and mask builders run before taking points.
package com.skt.tmap.vsm.map;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.List;

public final class MapConstant {

    private MapConstant() {
    }

    /**
     * True when the list exists and every point is a valid WGS84 point; id names the marker in
     * the log of a bad point.
     */
    public static boolean checkPointsValidity(List<VSMMapPoint> points, String id) {
        if (points == null) {
            return false;
        }
        for (VSMMapPoint point : points) {
            if (point == null || !point.checkValidity(id)) {
                return false;
            }
        }
        return true;
    }
}
