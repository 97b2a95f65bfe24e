/*
 * Exposes one of three view-model lookups on a TmobiWebViewActivity as a no-argument function. The
 * selector is fixed in the constructor, and invoke looks up the chosen value again on every call.
 */
package app.webview;

import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import functions.Func0;
import lambdas.LambdaBase;

public final class ActivityViewModelAccessor extends LambdaBase implements Func0 {
    public final int selector;
    public final TmobiWebViewActivity activity;

    public ActivityViewModelAccessor(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = tmobiWebViewActivity;
    }

    @Override
    public final Object invoke() {
        // Results repeat every three selector values. For example, 4 gives the store and 5 or 8
        // give the creation extras. Any value above 10, or any negative value, also falls through
        // to the creation extras.
        switch (this.selector) {
            case 0:
            case 3:
            case 6:
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
            case 7:
            case 10:
                return this.activity.getViewModelStore();
            case 2:
            case 5:
            case 8:
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
