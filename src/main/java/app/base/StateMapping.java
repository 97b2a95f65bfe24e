/*
 * Holds int tables, built once in the static initializer, that map each AgreementStatus and
 * InsuranceStatus ordinal to a small case number; constants not listed keep 0.
 */
package app.base;

import app.model.AgreementStatus;
import app.model.InsuranceStatus;

// Ordinal lookup tables for switches over the status enums
public abstract class StateMapping {
    public static final int[] $SwitchMap$app$model$AgreementStatus;
    public static final int[] $SwitchMap$app$model$InsuranceStatus;

    static {
        int[] agreementMap = new int[AgreementStatus.values().length];
        // Each entry is guarded, so a constant missing from the enum at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            agreementMap[AgreementStatus.CONCLUSION_AGREEMENT_WAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            agreementMap[AgreementStatus.CONCLUSION_AGREEMENT_WAIT_RENEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, UNAPPROVED's slot holds 3 whatever its ordinal is.
            agreementMap[AgreementStatus.UNAPPROVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            agreementMap[AgreementStatus.SIGN_AGREEMENT_RESULT_WAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$AgreementStatus = agreementMap;
        int[] insuranceMap = new int[InsuranceStatus.values().length];
        try {
            insuranceMap[InsuranceStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceMap[InsuranceStatus.INSURANCE_RENEW_REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$InsuranceStatus = insuranceMap;
    }
}
