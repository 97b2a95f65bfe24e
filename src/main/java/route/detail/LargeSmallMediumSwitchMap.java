/*
 * Table from each Size2 ordinal to a branch number: LARGE 1, SMALL 2, MEDIUM 3, and 0 for any
 * other constant.
 */
package route.detail;

import app.model.Size2;

// Size2 값별 switch 분기 번호 (LARGE, SMALL, MEDIUM)
public abstract class LargeSmallMediumSwitchMap {
    public static final int[] $SwitchMap$app$model$Size2;

    static {
        int[] mapping = new int[Size2.values().length];
        // Each entry is set in its own try, so a constant missing from Size2 at run time leaves
        // its slot 0 instead of stopping the table.
        try {
            mapping[Size2.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Size2.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Size2.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Size2 = mapping;
    }
}
