/*
 * Source of locations that the manager's update thread polls repeatedly.
 */
package com.skt.tmap.vsm.location;

public interface VSMLocationProvider {
    public VSMLocationData getLocation();
}
