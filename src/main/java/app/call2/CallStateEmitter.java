/*
 * Flow collector that pushes updates into a CallViewModel. Kind 0 treats each item as a bare
 * signal and sets the live state to Unit. Any other kind takes a CallState, marks the model
 * departed exactly when its screen is MOVING, and then stores it as the last state.
 */
package app.call2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CallStateEmitter implements FlowCollector {

    public final CallViewModel viewModel;
    public final int kind;

    public CallStateEmitter(CallViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // tl.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                this.viewModel.getLiveState().setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CallState callState = (CallState) obj;
                CallViewModel viewModel = this.viewModel;
                viewModel.setDeparted(CallScreen.MOVING == callState.screen);
                viewModel.setLastState(callState);
                return Unit.INSTANCE;
        }
    }
}
