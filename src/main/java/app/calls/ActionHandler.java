/*
 * Turns a tap on a TmapLinkedBottomSheet into its effect. Kind 0 is the OK action: it runs the
 * sheet's stored callback, closes the sheet and logs TAP_OK. Every other kind closes the sheet and
 * logs TAP_CLOSE.
 */
package app.calls;

import app.analytics.AnalyticsCategory;
import app.callback.CallbackHolder;
import app.driver.util.CallEventLogKt;
import app.screen.TmapPopupRoute;
import app.webview.WebViewScriptRunner;

import kotlin.Unit;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TmapLinkedBottomSheet owner;

    public ActionHandler(TmapLinkedBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // The argument must be Unit, or this throws ClassCastException before either branch runs.
        Unit unit = (Unit) object;
        switch (kind) {
            case 0: {
                TmapLinkedBottomSheet owner = this.owner;
                CallbackHolder onOkCallback = owner.onOkCallback;
                // The callback runs before dismissSheet, so it still sees the sheet open. With no
                // holder set, OK differs from close only in the logged category.
                if (onOkCallback != null) {
                    ((WebViewScriptRunner) onOkCallback.callback).invoke();
                }
                owner.dismissSheet();
                CallEventLogKt.logActionEvent(new TmapPopupRoute(0), AnalyticsCategory.TAP_OK);
                break;
            }
            default:
                this.owner.dismissSheet();
                CallEventLogKt.logActionEvent(new TmapPopupRoute(0), AnalyticsCategory.TAP_CLOSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
