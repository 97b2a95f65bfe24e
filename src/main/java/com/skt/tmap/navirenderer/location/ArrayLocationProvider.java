/*
 * Replays a fixed array of locations over a set duration. `getLocation` returns the element whose
 * place in the array matches the fraction of time elapsed since the last `setLocationData` call,
 * and holds the first or last element outside that range. Both methods lock the instance, so a
 * reader never sees a new array paired with an old start time.
 */
package com.skt.tmap.navirenderer.location;

import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationProvider;

public class ArrayLocationProvider<T extends VSMLocationData> implements VSMLocationProvider {

    private long startTimeNanos;
    private long durationMillis; // startTimeNanos 부터 locations 의 경로를 지나갈 시간 (ms)
    private T[] locations;


    @Override
    public VSMLocationData getLocation() {
        synchronized (this) {
            VSMLocationData retval = null;
            if (locations != null) {
                double deltaTimeMillis = (System.nanoTime() - startTimeNanos) / 1E06;
                // A zero duration gives a ratio of 1, so the last location is returned at once.
                float ratio = durationMillis == 0 ? 1.0f : (float) (deltaTimeMillis / durationMillis);
                int index;
                if (ratio <= 0.0f) {
                    index = 0;
                } else if (ratio >= 1.0f) {
                    index = locations.length - 1;
                } else {
                    // The index is truncated, not rounded. With 10 locations and a ratio of 0.5,
                    // the index is (int) 4.5 = 4.
                    index = (int) (ratio * (locations.length - 1));
                }
                retval = locations[index];
            }
            return retval;
        }
    }

    public void setLocationData(T[] locations, final long durationMillis) {
        synchronized (this) {
            this.locations = locations;
            this.startTimeNanos = System.nanoTime();
            this.durationMillis = durationMillis;
        }
    }
}
