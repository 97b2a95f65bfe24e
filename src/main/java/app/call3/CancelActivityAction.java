/*
 * Supplies two actions for the cancel screen, chosen by id. Id 0 builds the reason list adapter
 * around the activity's call view model, and any other id pushes that view model's selected reason
 * into its cancel reason event.
 */
package app.call3;

import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

import app.model.CancelReasonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelActivityAction implements Function0 {
    public final int id;
    public final CancelActivity activity;

    /**
     * The id picks the branch in invoke; CancelActivityHandler passes 1 when it hands this action
     * to the confirm sheet.
     */
    public CancelActivityAction(CancelActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                int stable = CancelActivity.$stable;
                return new CancelListAdapter(this.activity.getDriverCallViewModel(), this.activity);
            }
            default: {
                int stable = CancelActivity.$stable;
                DriverCallViewModel driverCallViewModel = this.activity.getDriverCallViewModel();
                CancelReasonItem cancelReasonItem = driverCallViewModel.selectedItem;
                // With no reason selected nothing is posted, so this path never puts a null value
                // into the event.
                if (cancelReasonItem != null) {
                    driverCallViewModel.cancelReasonEvent.setValue(cancelReasonItem);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
