/*
 * Builds a table that maps each DriverStatus ordinal to a case number from 1 to 7, so a switch on
 * a status can branch on a plain int. Slots for statuses not listed stay 0.
 */
package app.registration;

import app.model.DriverStatus;

public abstract class RegisterStatusMapping {
    /**
     * Indexed by DriverStatus.ordinal(); the array length equals the number of constants.
     */
    public static final int[] $SwitchMap$app$model$DriverStatus;

    static {
        int[] mapping = new int[DriverStatus.values().length];
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 and the table is still built.
        try {
            mapping[DriverStatus.JOIN_WAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.UNAPPROVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.REJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.APPROVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.PLAN_AGREEMENT_WAIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$DriverStatus = mapping;
    }
}
