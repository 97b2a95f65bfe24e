/*
 * Supplies one of three ViewModel-related objects from CheckListWebViewActivity, as a no-argument
 * function. Variant 0 returns the default ViewModel factory, 1 returns the ViewModelStore, and any
 * other value returns the default creation extras. Each call reads the activity again, so nothing
 * is cached here.
 */
package app.webview;

import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckListViewModelProvider extends Lambda implements Function0 {
    public final /* synthetic */ CheckListWebViewActivity activity;
    public final /* synthetic */ int variant;

    public /* synthetic */ CheckListViewModelProvider(CheckListWebViewActivity checkListWebViewActivity, int i) {
        super(0);
        variant = i;
        activity = checkListWebViewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = variant;
        CheckListWebViewActivity checkListWebViewActivity = activity;
        switch (i) {
            case 0:
                return checkListWebViewActivity.getDefaultViewModelProviderFactory();
            case 1:
                return checkListWebViewActivity.getViewModelStore();
            // Every value other than 0 and 1, including negative ones, lands here.
            default:
                return checkListWebViewActivity.getDefaultViewModelCreationExtras();
        }
    }
}
