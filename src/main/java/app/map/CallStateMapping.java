/*
 * Builds a table, indexed by call phase ordinal, that is used by switches over call phases.
 */
package app.map;

import app.model.CallModels;

// Ordinal lookup table used when switching over call phases.
public abstract class CallStateMapping {
    public static final int[] $SwitchMap$app$model$CallModels$CallPhase;

    static {
        // The table starts all zero, so every phase other than CANCELED (1) and FAILED (2) reads
        // 0.
        int[] ordinals = new int[CallModels.CallPhase.values().length];
        try {
            ordinals[CallModels.CallPhase.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallModels.CallPhase.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CallModels$CallPhase = ordinals;
    }
}
