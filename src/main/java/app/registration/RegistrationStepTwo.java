package app.registration;

import kotlin.jvm.functions.Function2;
import app.sync.ErrorHandler;

public final class RegistrationStepTwo extends RejectionHandler {

    /**
     * Stateless singleton; equality is by identity and every use shares FLOW.
     */
    public static final RegistrationStepTwo INSTANCE = new RegistrationStepTwo();
    public static final ErrorHandler FLOW = new ErrorHandler(2, 2, null);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
