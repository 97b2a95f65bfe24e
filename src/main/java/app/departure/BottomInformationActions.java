package app.departure;

import app.driver.util.CallEventLogKt;

import app.map.CallMapViewModel;

import app.route.Route;

import app.screen.DepartureMapRoute;

import app.sync.SuspendingTask;

import app.ui3.CallViewModel;

import com.cyrifen.drive.driver.data.local.module.ClipboardHelper;

import flow.LiveDataHolder;

import functions.Function1;

import internal.Intrinsics;

import lang.Unit;

import lang.ValidationResult;

/**
 * Dispatches on kind. Kind 0 receives the address line count as an Integer, and any other kind
 * receives the address String to copy. A wrong argument type fails the cast.
 */
public final class BottomInformationActions implements Function1 {
    public final int kind;
    public final CallMapViewModel viewModel;

    public BottomInformationActions(CallMapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Address wraps onto more than one line
                if (((Integer) obj).intValue() > 1) {
                    CallViewModel callViewModel = this.viewModel;
                    // Only counts above 1 launch the task, so an address that fits on one line
                    // triggers nothing.
                    callViewModel.launch(new SuspendingTask(callViewModel, null, 14));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                ValidationResult[] params = new ValidationResult[2];
                CallMapViewModel callMapViewModel = this.viewModel;
                ((ClipboardHelper) callMapViewModel.clipboardManager).copy(str);
                DepartureMapRoute departureMapRoute = new DepartureMapRoute();
                Route route = new Route("tap.copy_departure", 6);
                LiveDataHolder etaText = callMapViewModel.etaText;
                String timeRawByMinutes = ((BottomInformationState) etaText.getValue()).timeRawByMinutes;
                params[0] = new ValidationResult("walking_time", timeRawByMinutes);
                String distanceRawByKM = ((BottomInformationState) etaText.getValue()).distanceRawByKM;
                params[1] = new ValidationResult("walking_distance", distanceRawByKM);
                CallEventLogKt.logActionEvent(departureMapRoute, route, params);
                return Unit.INSTANCE;
        }
    }
}
