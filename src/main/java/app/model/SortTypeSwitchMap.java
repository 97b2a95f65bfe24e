/*
 * Maps SortType ordinals to branch numbers: DISTANCE gets 1, FARE 2 and TIME 3. Each assignment
 * sits in its own try, so a constant missing at run time leaves its slot at 0 without breaking
 * class initialization.
 */
package app.model;

// Ordinal-to-branch table for switches over SortType.
public abstract class SortTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SortType.values().length];
        try {
            mapping[SortType.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortType.FARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortType.TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
