/*
 * Builds, once at class load, an array indexed by AvailabilityState ordinal: REQUESTED gets 1,
 * UNAVAILABLE gets 2, and every other state stays 0. A constant missing at run time is skipped.
 */
package app.account;

import app.model.AvailabilityState;

// Maps availability states to the case labels used in switch statements.
public abstract class RequestStateSwitchMap {
    public static final int[] $SwitchMap$app$model$AvailabilityState;

    static {
        int[] is = new int[AvailabilityState.values().length];
        try {
            is[AvailabilityState.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityState.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$AvailabilityState = is;
    }
}
