/*
 * Collects application status values and, only when one is FOREGROUND, asks the fragment's shared
 * view model to emit its current state again. Every other status is ignored.
 */
package app.driver.moving;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class AppStatusCollector implements FlowCollector {
    public final MovingFragment fragment;

    public AppStatusCollector(MovingFragment movingFragment) {
        this.fragment = movingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast expects BaseApplication.AppStatus; any other value type throws
        // ClassCastException. Unit is returned at once, without suspending.
        if (((BaseApplication.AppStatus) obj) == BaseApplication.AppStatus.FOREGROUND) {
            int flag = MovingFragment.DEFAULT_FLAG;
            this.fragment.getSharedViewModel().emitCurrentState();
        }
        return Unit.INSTANCE;
    }
}
