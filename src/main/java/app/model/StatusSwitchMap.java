/*
 * Maps the ordinals of Outcome.Status COMPLETE, CANCELED and FAILED to case numbers 1, 2 and 3. A
 * constant that is missing at run time is skipped through NoSuchFieldError and leaves its slot at
 * 0.
 */
package app.model;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Outcome.Status.values().length];
        try {
            mapping[Outcome.Status.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Outcome.Status.CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Outcome.Status.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
