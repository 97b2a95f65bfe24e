/*
 * Collects application status values for CheckListWebViewActivity. Each time the app returns to
 * FOREGROUND, it hands a new ActiveChecklistCheck to the activity's DriverViewModel through
 * launchRequest, and every other status is ignored. emit never suspends and always returns Unit.
 */
package app.webview;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppStatusCollector implements FlowCollector {
    public final /* synthetic */ CheckListWebViewActivity activity;

    public /* synthetic */ AppStatusCollector(CheckListWebViewActivity checkListWebViewActivity) {
        activity = checkListWebViewActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BaseApplication.AppStatus appStatus = (BaseApplication.AppStatus) obj;
        CheckListWebViewActivity checkListWebViewActivity = activity;
        if (appStatus == BaseApplication.AppStatus.FOREGROUND) {
            DriverViewModel driverViewModel = checkListWebViewActivity.getDriverViewModel();
            // A fresh check object is built for each emission, so repeated foreground events each
            // start their own request.
            driverViewModel.launchRequest(new ActiveChecklistCheck(driverViewModel));
        }
        return Unit.INSTANCE;
    }
}
