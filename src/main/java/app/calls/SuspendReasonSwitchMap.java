/*
 * Maps each SuspendReason ordinal to a small switch key: INSURANCE_RENEW_REJECT to 1, SUSPEND to
 * 2, and every other constant to the array default of 0.
 */
package app.calls;

import app.model.SuspendReason;

public abstract class SuspendReasonSwitchMap {
    public static final int[] $SwitchMap$app$model$SuspendReason;

    static {
        int[] map = new int[SuspendReason.values().length];
        // Catching NoSuchFieldError lets the table still be built if a constant is absent at
        // runtime, leaving that slot at 0.
        try {
            map[SuspendReason.INSURANCE_RENEW_REJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SuspendReason.SUSPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$SuspendReason = map;
    }
}
