/*
 * Builds the same table as CompanyTypeSwitchMap; the NoSuchFieldError catch leaves the entry at 0
 * if CORPORATE is absent at runtime.
 */
package app.calls;

import app.model.CompanyType;

public abstract class CompanyTypeSwitchMapAlt {
    public static final int[] $SwitchMap$app$model$CompanyType;

    static {
        int[] ordinals = new int[CompanyType.values().length];
        try {
            ordinals[CompanyType.CORPORATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CompanyType = ordinals;
    }
}
