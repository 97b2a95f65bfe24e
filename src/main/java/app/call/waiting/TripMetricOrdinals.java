/*
 * Maps each TripMetric constant's ordinal to a switch label: FARE 1, DISTANCE 2, TIME 3, and any
 * other constant 0. Each assignment sits in its own try, so a missing enum constant leaves its
 * entry at 0 instead of failing class setup.
 */
package app.call.waiting;

import model.TripMetric;

// Switch table from TripMetric ordinals to case labels.
public abstract class TripMetricOrdinals {
    public static final int[] $SwitchMap$model$TripMetric;

    static {
        int[] iArr = new int[TripMetric.values().length];
        try {
            iArr[TripMetric.FARE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TripMetric.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TripMetric.TIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$model$TripMetric = iArr;
    }
}
