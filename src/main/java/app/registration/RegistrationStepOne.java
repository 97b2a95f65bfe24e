/*
 * Singleton action whose shared effect switches to the insurance agreement step.
 */
package app.registration;

import kotlin.jvm.functions.Function2;

public final class RegistrationStepOne extends RejectionHandler {

    public static final RegistrationStepOne INSTANCE = new RegistrationStepOne();
    public static final Function2 FLOW = RegisterEffects.screenEffect(RegisterStep.INSURANCE_AGREEMENT);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
