/*
 * Table from each Size2 ordinal to a branch number: SMALL 1, MEDIUM 2, LARGE 3, and 0 for any
 * other constant.
 */
package route.detail;

import app.model.Size2;

// Size2 값별 switch 분기 번호 (SMALL, MEDIUM, LARGE)
public abstract class SmallMediumLargeSwitchMap {
    public static final int[] $SwitchMap$app$model$Size2;

    static {
        int[] mapping = new int[Size2.values().length];
        // Each entry has its own try, so a constant absent from Size2 at run time leaves its slot
        // 0 and the rest still fill.
        try {
            mapping[Size2.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Size2.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Size2.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Size2 = mapping;
    }
}
