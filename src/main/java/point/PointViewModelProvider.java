/*
 * Zero-argument function over a PointActivity that, on each call, returns the activity's default
 * view-model provider factory, view-model store or default creation extras as variant selects.
 * Nothing is cached between calls.
 */
package point;

import com.cyrifen.drive.driver.ui.menu.point.PointActivity;

import functions.Function0;

import runtime.Lambda;

public final class PointViewModelProvider extends Lambda implements Function0 {

    public final PointActivity activity;

    // 0 yields the factory, 1 the store, any other value the creation extras.
    public final int variant;

    public PointViewModelProvider(PointActivity pointActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = pointActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
