// Stand-in for the map SDK's Maneuver (vendor SDK, not available): a turn point of a route line,
// handed to the native route-line marker.
package com.skt.tmap.vsm.internal;

public final class Maneuver {
    public final int pointIndex;
    public final int turnType;

    public Maneuver(int pointIndex, int turnType) {
        this.pointIndex = pointIndex;
        this.turnType = turnType;
    }
}
