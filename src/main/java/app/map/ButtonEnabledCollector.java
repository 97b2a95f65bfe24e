/*
 * Watches the call phase and pushes a boolean into the view model's isLoading for each phase it
 * receives. The flag is false for a null phase, CANCELED or FAILED, and true for every other
 * phase.
 */
package app.map;

import app.model.CallModels;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonEnabledCollector implements FlowCollector {
    public final CallMapViewModel viewModel;

    public ButtonEnabledCollector(CallMapViewModel callMapViewModel) {
        this.viewModel = callMapViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CallModels.CallPhase value2 = (CallModels.CallPhase) value;
        Boolean booleanValue;
        if (value2 != null) {
            boolean enabled = true;
            // Only CANCELED and FAILED turn the flag off; any phase added to the enum later falls
            // into default and yields true.
            switch (value2) {
                case CANCELED:
                case FAILED:
                    enabled = false;
                    break;
                default:
                    break;
            }
            booleanValue = enabled;
        } else {
            booleanValue = Boolean.FALSE;
        }
        this.viewModel.isLoading.k(booleanValue);
        // Returning Unit.INSTANCE means this collector never suspends.
        return Unit.INSTANCE;
    }
}
