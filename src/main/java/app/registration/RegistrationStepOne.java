package app.registration;

import kotlin.jvm.functions.Function2;
import app.sync.ErrorHandler;

public final class RegistrationStepOne extends RejectionHandler {

    /**
     * Stateless singleton; equality is by identity and every use shares FLOW.
     */
    public static final RegistrationStepOne INSTANCE = new RegistrationStepOne();
    public static final ErrorHandler FLOW = new ErrorHandler(2, 1, null);

    @Override
    public Function2 getEffects() {
        return FLOW;
    }
}
