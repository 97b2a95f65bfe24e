/*
 * Returns a location for a progress ratio, which `SimpleLocationProvider` passes without clamping.
 */
package com.skt.tmap.navirenderer.location;

import com.skt.tmap.vsm.location.VSMLocationData;

public interface LocationInterpolator {

    public VSMLocationData getPosition(float ratio);
}
