package app.registration;

import kotlin.jvm.functions.Function2;
import app.sync.ErrorHandler;

public final class RegistrationStepFour extends RejectionHandler {

    /**
     * Stateless singleton; equality is by identity and every use shares FLOW.
     */
    public static final RegistrationStepFour INSTANCE = new RegistrationStepFour();
    public static final ErrorHandler FLOW = new ErrorHandler(2, 4, null);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
