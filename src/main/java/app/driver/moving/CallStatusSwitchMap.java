/*
 * Lookup table indexed by CallStatus ordinal: COMPLETE maps to 1 and every other status stays 0. A
 * NoSuchFieldError is swallowed, leaving that slot at 0.
 */
package app.driver.moving;

import app.model.CallModels;

public abstract class CallStatusSwitchMap {
    public static final int[] $SwitchMap$app$model$CallModels$CallStatus;

    static {
        int[] map = new int[CallModels.CallStatus.values().length];
        try {
            map[CallModels.CallStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CallModels$CallStatus = map;
    }
}
