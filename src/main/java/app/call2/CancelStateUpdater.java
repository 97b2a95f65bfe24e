/*
 * Collects call statuses and sets the view model's arrived flag. The flag is true only when the
 * status and its phase are non-null and the phase reports itself terminal; a null status or null
 * phase gives false.
 */
package app.call2;

import app.model.CallModels;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CancelStateUpdater implements FlowCollector {

    public final CallViewModel viewModel;

    public CancelStateUpdater(CallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // tl.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CallModels.CallStatus callStatus = (CallModels.CallStatus) obj;
        CallModels.CallPhase phase;
        this.viewModel.setArrived(!(callStatus == null || (phase = callStatus.getPhase()) == null || !phase.isTerminal()));
        return Unit.INSTANCE;
    }
}
