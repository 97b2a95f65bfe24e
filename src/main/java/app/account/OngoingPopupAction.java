/*
 * Dialog action for the profile dialogs: invoke logs a popup route under the POPUP analytics
 * category and returns Unit. Variant 0 logs an ongoing route, and any other variant logs a
 * period-limit route. The pair's second element picks the myphoto suffix when it equals
 * DriverDocumentKind.PROFILE, and licenseedit for anything else, including null.
 */
package app.account;

import app.analytics.AnalyticsCategory;

import app.driver.util.CallEventLogKt;
import app.model.DriverDocumentKind;
import app.screen.PopupRoute;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OngoingPopupAction implements Function0 {
    public final int variant;
    /**
     * Only its second element is read here.
     */
    public final Pair validationResult;

    public OngoingPopupAction(Pair validationResult, int variant) {
        this.variant = variant;
        this.validationResult = validationResult;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Pair validationResult = this.validationResult;
        switch (variant) {
            case 0:
                {
                    AnalyticsCategory popup = AnalyticsCategory.POPUP;
                    // Example: a pair whose second element is PROFILE, with variant 0, logs
                    // popup/ongoing_myphoto.
                    if (validationResult.getSecond() == DriverDocumentKind.PROFILE) {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/ongoing_myphoto"), popup);
                    } else {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/ongoing_licenseedit"), popup);
                    }
                    return unit;
                }
            default:
                {
                    AnalyticsCategory popup = AnalyticsCategory.POPUP;
                    if (validationResult.getSecond() == DriverDocumentKind.PROFILE) {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/periodlimit_myphoto"), popup);
                    } else {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/periodlimit_licenseedit"), popup);
                    }
                    return unit;
                }
        }
    }
}
