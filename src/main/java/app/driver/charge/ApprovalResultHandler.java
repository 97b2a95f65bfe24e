/*
 * One Function1 class serves both observers of RegisterApprovalFragment, told apart by kind. It
 * reads the observed value as a Boolean and always returns Unit.
 */
package app.driver.charge;

import com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment;

import app.registration.StartService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the approval screen. Kind 0 takes the start-service tap, whose value is whether the
 * driver's licence allows a manual transmission, and asks the registration activity to start the
 * service with it; any other kind follows the loading state, during which the button is off.
 */
public final class ApprovalResultHandler implements Function1<Object, Unit> {
    public final RegisterApprovalFragment fragment;
    public final int kind;

    public ApprovalResultHandler(RegisterApprovalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            // Boolean.TRUE.equals treats null or a non-Boolean value as false instead of throwing.
            fragment.getIntentDispatcher().sendIntent(new StartService(Boolean.TRUE.equals(value)));
        } else {
            // A loading value of true turns the button off; false, null or any other value turns
            // it on.
            fragment.getBinding().actionButton.setEnabled(!Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
