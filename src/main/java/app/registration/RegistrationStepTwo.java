/*
 * Singleton action whose shared effect switches to the insurance result step.
 */
package app.registration;

import kotlin.jvm.functions.Function2;

public final class RegistrationStepTwo extends RejectionHandler {

    public static final RegistrationStepTwo INSTANCE = new RegistrationStepTwo();
    public static final Function2 FLOW = RegisterEffects.screenEffect(RegisterStep.INSURANCE_RESULT);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
