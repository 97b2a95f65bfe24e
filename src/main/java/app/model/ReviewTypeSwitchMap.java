/*
 * Only ViewHeightLevel.Default gets branch 1; every other level keeps 0, the slot that matches no
 * branch.
 */
package app.model;

// Ordinal-to-branch table for switches over ViewHeightLevel.
public abstract class ReviewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewHeightLevel.values().length];
        try {
            mapping[ViewHeightLevel.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
