/*
 * Fills a table indexed by RadiusType ordinal with branch numbers 1 to 7, in declaration order.
 * Each assignment sits in its own try block, so a constant missing at run time raises
 * NoSuchFieldError only for its own slot, which keeps 0, and the rest of the static initializer
 * still completes. A slot left at 0 matches no branch.
 */
package app.model;

// Ordinal-to-branch table for switches over RadiusType.
public abstract class RadiusTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so the array covers every ordinal present at run time; a constant
        // with no assignment below keeps the default 0.
        int[] mapping = new int[RadiusType.values().length];
        try {
            mapping[RadiusType.M500.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M1000.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M1500.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M3000.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M5000.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M10000.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RadiusType.M20000.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
