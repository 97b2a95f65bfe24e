/*
 * Same mapping as SmallMediumSwitchMap, SMALL to 1 and MEDIUM to 2 with other ordinals 0, but held
 * in its own array.
 */
package route.detail;

import app.model.Size2;

// Size2 값별 switch 분기 번호 (SMALL, MEDIUM)
public abstract class SmallMediumSwitchMapC {
    public static final int[] $SwitchMap$app$model$Size2;

    static {
        int[] mapping = new int[Size2.values().length];
        try {
            mapping[Size2.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Size2.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Size2 = mapping;
    }
}
