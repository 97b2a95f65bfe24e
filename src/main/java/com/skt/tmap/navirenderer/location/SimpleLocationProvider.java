/*
 * Gives a location driven by elapsed time: `getLocation` passes the interpolator the fraction of
 * the duration elapsed since `setInterpolator` was called. The ratio is not clamped and can exceed
 * 1. A zero duration always gives 1, and no interpolator gives `null`. Both methods lock the
 * instance so the interpolator and timing change together.
 */
package com.skt.tmap.navirenderer.location;

import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationProvider;

public class SimpleLocationProvider implements VSMLocationProvider {

    private long startTimeNanos;
    private long durationMillis;
    private LocationInterpolator interpolator;

    @Override
    public VSMLocationData getLocation() {
        synchronized (this) {
            VSMLocationData retval;
            if (interpolator == null) {
                retval = null;
            } else {
                double deltaTimeMillis = (System.nanoTime() - startTimeNanos) / 1E06;
                float ratio = durationMillis == 0 ? 1.0f : (float) (deltaTimeMillis / durationMillis);
                retval = interpolator.getPosition(ratio);
            }
            return retval;
        }
    }

    public void setInterpolator(LocationInterpolator interpolator, final long durationMillis) {
        synchronized (this) {
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
            // Resetting the start time makes each new interpolator start from a ratio near 0.
            this.startTimeNanos = System.nanoTime();
        }
    }
}
