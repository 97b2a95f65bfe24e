/*
 * Collects values from flows on behalf of a BelriTiaViewModel, with index fixing which flow the
 * instance serves and how each emitted value is read. It writes the view model's
 * routeInfoLiveData, isFirstLoad and sheet state, and can start a call-detail reload.
 */
package app.call4;

import app.logging.CrashlyticsLogger;
import app.model.AcceptedBelriTia;
import app.model.BelriTia;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BelriTiaCollector implements FlowCollector<Object> {
    public final int index;
    public final BelriTiaViewModel viewModel;

    public BelriTiaCollector(BelriTiaViewModel belriTiaViewModel, int i) {
        this.index = i;
        this.viewModel = belriTiaViewModel;
    }

    @Override
    public final Object emit(Object p0, Continuation<? super Unit> continuation) {
        // index picks the flow being collected. Any index other than 0 or 1 expects an
        // AcceptedBelriTia.
        int i = this.index;
        BelriTiaViewModel belriTiaViewModel = this.viewModel;
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The emitted value is ignored; posting Unit only signals routeInfoLiveData
                // observers.
                belriTiaViewModel.routeInfoLiveData.setValue(unit);
                return unit;
            case 1:
                boolean zBooleanValue = ((Boolean) p0).booleanValue();
                // Only resync when the connection comes back after having been lost
                if (zBooleanValue && !belriTiaViewModel.isFirstLoad) {
                    CrashlyticsLogger.logMessage("BelriTiaViewModel", "체널 연결 끊겼다가 다시 정상화됨");
                    BelriTia belriTia = (BelriTia) belriTiaViewModel.belriTia.getValue();
                    if (belriTia != null) {
                        long id = belriTia.getId();
                        CrashlyticsLogger.logMessage("BelriTiaViewModel", "콜 상태 동기화");
                        CallDetailLoaderKt.launchCallDetail(belriTiaViewModel, id);
                    }
                }
                // The latest state is stored every time, so false followed by true resyncs on the
                // true, while true followed by true does not.
                belriTiaViewModel.isFirstLoad = zBooleanValue;
                return Unit.INSTANCE;
            default:
                // A null emission does nothing; any accepted call collapses the sheet.
                if (((AcceptedBelriTia) p0) != null) {
                    belriTiaViewModel.updateSheetState(false);
                }
                return Unit.INSTANCE;
        }
    }
}
