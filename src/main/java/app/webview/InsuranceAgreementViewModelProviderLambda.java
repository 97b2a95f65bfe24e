/*
 * Supplies, by kind, one of three pieces that an insurance agreement activity offers for ViewModel
 * creation, so one class can back three separate zero-argument suppliers.
 */
package app.webview;

import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsuranceAgreementViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final InsuranceAgreementWebViewActivity activity;

    public InsuranceAgreementViewModelProviderLambda(InsuranceAgreementWebViewActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the default factory, kind 1 the ViewModel store, and any other value the
        // default creation extras.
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
