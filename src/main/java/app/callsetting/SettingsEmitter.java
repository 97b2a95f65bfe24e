/*
 * One collector class serves three flows of the bottom sheet, with the branch chosen by mode. Mode
 * 0 dismisses the sheet on each emission. Mode 1 logs an enter event from a Pair of distance and
 * sound selection. Any other mode logs a "tap.confirm" action event from a LogInformation. Each
 * branch casts the emitted object to its own expected type, so a flow of the wrong type throws
 * ClassCastException. Every branch returns Unit.INSTANCE at once.
 */
package app.callsetting;

import app.driver.util.CallEventLogKt;
import app.screen.NewCallSetRoute;

import analytics.AnalyticsEvent;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsEmitter implements FlowCollector<Object> {
    public final int mode;
    public final RecommendCallSettingBottomSheet viewModel;

    public SettingsEmitter(RecommendCallSettingBottomSheet recommendCallSettingBottomSheet, int mode) {
        this.mode = mode;
        this.viewModel = recommendCallSettingBottomSheet;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // The cast only asserts the element type; the Unit value itself is not used.
                Unit unit = (Unit) obj;
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                Pair[] pairs = new Pair[2];
                Pair pair = (Pair) obj;
                // The route is read from the view model at each emission, so the log carries
                // whatever screen is current at that moment.
                NewCallSetRoute screen = (NewCallSetRoute) this.viewModel.route.getValue();
                pairs[0] = new Pair("distance", pair.getFirst());
                pairs[1] = new Pair("sound_selection", pair.getSecond());
                CallEventLogKt.logEnterEvent(screen, pairs, true);
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairs = new Pair[6];
                LogInformation logInformation = (LogInformation) obj;
                NewCallSetRoute screen = (NewCallSetRoute) this.viewModel.route.getValue();
                AnalyticsEvent actionEventLog = new AnalyticsEvent("tap.confirm", 21);
                // The parameter keys and their order come from here; each value is the
                // LogInformation field of the same meaning, and null values are passed through as
                // they are.
                pairs[0] = new Pair("distance", logInformation.distance);
                pairs[1] = new Pair("call_sound", logInformation.callSound);
                pairs[2] = new Pair("call_vibration", logInformation.callVibration);
                pairs[3] = new Pair("font_size", logInformation.fontSize);
                pairs[4] = new Pair("callcard_map", logInformation.callCardMap);
                pairs[5] = new Pair("map_mode", logInformation.mapMode);
                CallEventLogKt.logActionEvent(screen, actionEventLog, pairs);
                return Unit.INSTANCE;
            }
        }
    }
}
