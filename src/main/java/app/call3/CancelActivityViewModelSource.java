/*
 * Hands the activity's view model plumbing to a lazy view model lookup, chosen by id. Id 0 gives
 * the default provider factory, 1 the view model store, and any other id the default creation
 * extras.
 */
package app.call3;

import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

public final class CancelActivityViewModelSource extends xi.n_2 implements wi.a_2 {
    public final int id;
    public final CancelActivity activity;

    public CancelActivityViewModelSource(CancelActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
