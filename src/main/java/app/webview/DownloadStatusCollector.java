/*
 * Turns each emitted call phase into a yes/no flag for the view model's statusLiveData, and always
 * ends the emit with Unit without suspending.
 */
package app.webview;

import app.model.CallModels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadStatusCollector implements FlowCollector {
    public final CallListViewModel viewModel;

    public DownloadStatusCollector(CallListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CallModels.CallPhase callPhase = (CallModels.CallPhase) obj;
        CallListViewModel viewModel = this.viewModel;
        // A null phase, FAILED and CANCELED give false; every other phase gives true.
        Boolean bool = callPhase == null ? Boolean.FALSE : switch (callPhase) {
            case FAILED -> false; case CANCELED -> false; default -> true;
        };
        viewModel.statusLiveData.k(bool);
        return Unit.INSTANCE;
    }
}
