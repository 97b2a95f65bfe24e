/*
 * Supplies one of three ViewModel lookups from a CallStatusActivity as a no-argument function.
 * Kind 0 gives the default ViewModel provider factory, kind 1 the ViewModelStore, and any other
 * value the default creation extras.
 */
package app.call2;

import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

import wi.Function0;

import xi.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {

    public final int kind;
    public final CallStatusActivity activity;

    public ActivityViewModelProvider(CallStatusActivity callStatusActivity, int i) {
        // Declares arity zero to the Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = callStatusActivity;
    }

    @Override // wi.Function0
    public final Object invoke() {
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
