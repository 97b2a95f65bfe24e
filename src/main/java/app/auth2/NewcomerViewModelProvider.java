/*
 * No-argument function that, each time it is invoked, fetches one view-model object from the
 * captured activity, choosing which one by kind.
 */
package app.auth2;

import com.cyrifen.drive.driver.ui.newcomer.NewcomerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewcomerViewModelProvider extends Lambda implements Function0 {
    public final int kind;

    public final NewcomerActivity activity;

    public NewcomerViewModelProvider(NewcomerActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // kind 0 gives the default view model factory and 1 gives the view model store. Any other
        // value, negative included, gives the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
