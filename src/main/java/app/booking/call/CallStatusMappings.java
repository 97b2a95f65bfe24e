/*
 * Builds a table indexed by CallStatus ordinal that holds 1 for COMPLETE and 0 for every other
 * status, for switch-style lookups.
 */
package app.booking.call;

import app.model.CallModels;

public abstract class CallStatusMappings {
    public static final int[] $SwitchMap$app$model$CallState$CallStatus;

    static {
        int[] mapping = new int[CallModels.CallStatus.values().length];
        try {
            mapping[CallModels.CallStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$model$CallState$CallStatus = mapping;
    }
}
