/*
 * Lazily answers one of three ViewModel lookups on a ReportActivity, chosen by the mode fixed at
 * construction: mode 0 gives the default ViewModel provider factory, mode 1 the ViewModelStore,
 * and any other value the default creation extras.
 */
package app.calls;

import com.cyrifen.drive.driver.ui.widget.ReportActivity;

public final class ActivityStoreProvider extends xi.n_2 implements wi.a_2 {
    public final int mode;
    public final ReportActivity activity;

    public ActivityStoreProvider(ReportActivity reportActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ReportActivity reportActivity = this.activity;
        switch (mode) {
            case 0:
                return reportActivity.getDefaultViewModelProviderFactory();
            case 1:
                return reportActivity.getViewModelStore();
            default:
                return reportActivity.getDefaultViewModelCreationExtras();
        }
    }
}
