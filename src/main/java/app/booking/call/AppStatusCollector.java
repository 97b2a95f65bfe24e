/*
 * Collects application status values from a flow. Each time the app reports FOREGROUND, it asks
 * the fragment's call view model to emit its current state again; other statuses are ignored and
 * the collector returns Unit.
 */
package app.booking.call;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

public final class AppStatusCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final BookingFragment fragment;

    public AppStatusCollector(BookingFragment bookingFragment) {
        this.fragment = bookingFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BaseApplication.AppStatus appStatus = (BaseApplication.AppStatus) obj;
        BookingFragment fragment = this.fragment;
        if (appStatus == BaseApplication.AppStatus.FOREGROUND) {
            fragment.getCallModifiedViewModel().emitCurrentState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
