/*
 * Callback used by the departure bottom sheet. It is a single Function1 whose behaviour is picked
 * by kind. One branch reacts to the address text's line count. The other copies the address and
 * logs that tap with the walking time and distance currently held in the view model's etaText
 * state.
 */
package app.departure;

import app.driver.util.CallEventLogKt;

import app.map.CallMapViewModel;

import app.event.ActionEvent;

import app.screen.DepartureMapRoute;

import com.cyrifen.drive.driver.data.local.module.ClipboardHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.Pair;

public final class BottomInformationActions implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects an Integer line count, and every other value is
     * treated as the copy action taking a String.
     */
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
                    // Only counts above 1 set the flag; a count of 1 or less leaves
                    // mapLoadingStatus as it was rather than resetting it to false.
                    this.viewModel.mapLoadingStatus.setValue(true);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                Pair[] params = new Pair[2];
                CallMapViewModel callMapViewModel = this.viewModel;
                ((ClipboardHelper) callMapViewModel.clipBoardManager).copyToClipboard(str);
                DepartureMapRoute departureMapRoute = new DepartureMapRoute();
                ActionEvent route = new ActionEvent("tap.copy_departure", 6);
                MutableStateFlow etaText = callMapViewModel.etaText;
                // The timeRawByMinutes and distanceRawByKM fields, not the time and distance
                // strings shown on screen, become the walking_time and walking_distance event
                // parameters.
                String timeRawByMinutes = ((BottomInformationState) etaText.getValue()).timeRawByMinutes;
                params[0] = new Pair("walking_time", timeRawByMinutes);
                String distanceRawByKM = ((BottomInformationState) etaText.getValue()).distanceRawByKM;
                params[1] = new Pair("walking_distance", distanceRawByKM);
                CallEventLogKt.logActionEvent(departureMapRoute, route, params);
                return Unit.INSTANCE;
        }
    }
}
