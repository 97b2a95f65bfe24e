/*
 * Maps CompanyType ordinals to switch case numbers: CORPORATE gives 1, and every other constant
 * stays 0, the default case.
 */
package app.calls;

import app.model.CompanyType;

public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$CompanyType;

    static {
        int[] ordinals = new int[CompanyType.values().length];
        try {
            ordinals[CompanyType.CORPORATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CompanyType = ordinals;
    }
}
