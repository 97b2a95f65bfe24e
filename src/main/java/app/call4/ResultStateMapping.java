/*
 * Builds a lookup table once at class load, indexed by CallRequest.Status ordinal, holding 1, 2 or
 * 3 for three statuses and 0 for all others.
 */
package app.call4;

import app.model.CallRequest;

// Maps status ordinals to switch case indices.
public abstract class ResultStateMapping {
    public static final int[] $SwitchMap$app$model$CallRequest$Status;

    static {
        int[] mapping = new int[CallRequest.Status.values().length];
        // Each entry has its own guard, so a constant missing from the enum at run time leaves its
        // slot at 0 without failing class initialisation.
        try {
            mapping[CallRequest.Status.ACCEPTED_N_MOVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallRequest.Status.CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallRequest.Status.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CallRequest$Status = mapping;
    }
}
