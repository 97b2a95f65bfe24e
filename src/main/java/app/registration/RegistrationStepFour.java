/*
 * Singleton action whose effect, shared by every use, switches to the rejection step.
 */
package app.registration;

import kotlin.jvm.functions.Function2;

public final class RegistrationStepFour extends RejectionHandler {

    public static final RegistrationStepFour INSTANCE = new RegistrationStepFour();
    public static final Function2 FLOW = RegisterEffects.screenEffect(RegisterStep.REJECTION);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
