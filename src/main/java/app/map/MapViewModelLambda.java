/*
 * Two actions on the call map view model, chosen by kind. Kind 0 posts a customer arrival message
 * to event. Any other kind opens a walking route to the pickup point and logs the tap. Both read
 * the current callState and etaText at call time.
 */
package app.map;

import app.departure.BottomInformationState;
import app.event.ActionEvent;
import app.driver.util.CallEventLogKt;
import app.model.AcceptedBelriTia;
import app.screen.DepartureMapRoute;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapViewModelLambda implements Function0 {
    public final int kind;
    public final CallMapViewModel viewModel;

    public MapViewModelLambda(CallMapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CallMapViewModel callMapViewModel = this.viewModel;
                AcceptedBelriTia belriTia = (AcceptedBelriTia) callMapViewModel.callState.getValue();
                // With no accepted call, valueOf is null and String.valueOf turns it into the text
                // "null", which becomes the first element of the pair.
                Long valueOf = belriTia != null ? Long.valueOf(belriTia.getId()) : null;
                // The message inserts etaText's timeRawByMinutes as it stands; etaText must hold a
                // value here, or the cast result is null and the field read throws.
                callMapViewModel.event.setValue(new Pair(String.valueOf(valueOf), "고객님, " + ((BottomInformationState) callMapViewModel.etaText.getValue()).timeRawByMinutes + " 안에 도착 예정입니다."));
                return Unit.INSTANCE;
            default:
                CallMapViewModel callMapViewModel2 = this.viewModel;
                MutableStateFlow etaText = callMapViewModel2.etaText;
                AcceptedBelriTia belriTia2 = (AcceptedBelriTia) callMapViewModel2.callState.getValue();
                // With no call or no call info, nothing is emitted or logged and the method just
                // returns Unit.
                if (belriTia2 != null) {
                    AcceptedBelriTia.CallInformation callInfo = belriTia2.getCallInfo();
                    if (callInfo != null) {
                        String destinationName = callInfo.getDeparture().getAddressInfo().getFormattedAddress();
                        // goalx takes the longitude and goaly the latitude. Both are narrowed from
                        // double to float, so the link prints float digits; for example,
                        // 37.123456789 prints as 37.123455.
                        float goalX = (float) callInfo.getDeparture().getCoordinate().getLongitude();
                        float goalY = (float) callInfo.getDeparture().getCoordinate().getLatitude();
                        Intrinsics.checkNotNullExpressionValue(destinationName, "destinationName");
                        // Walking route deep link to the departure point
                        String routeUri = "tmap://route?pageid=walk&goalx=" + goalX + "&goaly=" + goalY + "&goalname=" + destinationName;
                        // The route link is pushed to mapEvent before the analytics event, so the
                        // route opens even if logging fails afterwards.
                        callMapViewModel2.mapEvent.setValue(routeUri);
                        DepartureMapRoute route = new DepartureMapRoute();
                        ActionEvent action = new ActionEvent("tap.tmap", 6);
                        Pair[] params = new Pair[2];
                        // Walking time and distance are read from etaText again at log time, so
                        // the logged values match whatever etaText holds at that moment.
                        String walkingTime = ((BottomInformationState) etaText.getValue()).timeRawByMinutes;
                        params[0] = new Pair("walking_time", walkingTime);
                        String walkingDistance = ((BottomInformationState) etaText.getValue()).distanceRawByKM;
                        params[1] = new Pair("walking_distance", walkingDistance);
                        CallEventLogKt.logActionEvent(route, action, params);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
