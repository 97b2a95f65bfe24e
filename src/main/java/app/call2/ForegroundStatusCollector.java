/*
 * Reacts to app status changes for a CallStatusActivity. Only FOREGROUND has an effect: the view
 * model first re-emits its current state, and then its effect LiveData is set to
 * PermissionDialogs.defaultDialog. Any other status is ignored.
 */
package app.call2;

import androidx.lifecycle.MutableLiveData;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

import app.dialog.PermissionDialogs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ForegroundStatusCollector implements FlowCollector {

    public final CallStatusActivity activity;

    public ForegroundStatusCollector(CallStatusActivity callStatusActivity) {
        this.activity = callStatusActivity;
    }

    @Override // tl.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BaseApplication.AppStatus foreground = (BaseApplication.AppStatus) obj;
        if (foreground == BaseApplication.AppStatus.FOREGROUND) {
            CallStatusActivity activity = this.activity;
            CallViewModel viewModel = activity.getViewModel();
            viewModel.emitCurrentState();
            MutableLiveData effect = activity.getViewModel().mutableEffect;
            // LiveData.setValue must be called on the main thread, so this flow has to be
            // collected there.
            effect.setValue(PermissionDialogs.defaultDialog);
        }
        return Unit.INSTANCE;
    }
}
