/*
 * Zero-argument supplier over the history activity: type 0 returns its default view model factory,
 * type 1 its view model store, and any other type its default creation extras. Each value is read
 * when invoke is called, not when the supplier is built.
 */
package ui.drive.history;

import com.cyrifen.drive.driver.ui.menu.drive.DriveHistoryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveHistoryViewModelSupplier extends Lambda implements Function0 {
    // Selects which view model source of the activity is supplied
    public final int type;
    public final DriveHistoryActivity activity;

    public DriveHistoryViewModelSupplier(DriveHistoryActivity driveHistoryActivity, int type) {
        // Arity 0 matches Function0.
        super(0);
        this.type = type;
        this.activity = driveHistoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
