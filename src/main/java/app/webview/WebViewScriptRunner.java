/*
 * Runs a deferred action bound to TmobiWebViewActivity and a name string. Variant 0 treats the
 * name as a return view. If the navigation app is installed, it hands an EmitStateCoroutine with
 * variant 2 to the view model; otherwise it emits the not-installed event. Any other variant calls
 * the page function with that name and no arguments.
 */
package app.webview;

import app.databinding.WebViewBinding;
import app.driver.util.DialogHelper;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewScriptRunner implements Function0 {
    public final /* synthetic */ TmobiWebViewActivity activity;
    public final /* synthetic */ String name;
    public final /* synthetic */ int variant;

    public /* synthetic */ WebViewScriptRunner(TmobiWebViewActivity tmobiWebViewActivity, String str, int i) {
        variant = i;
        activity = tmobiWebViewActivity;
        name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.name;
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        switch (variant) {
            case 0:
                CallListViewModel viewModel = tmobiWebViewActivity.getViewModel();
                // The install check runs when the action fires, not when it is built, so the
                // result reflects the current state.
                if (DialogHelper.isTmapInstalled()) {
                    viewModel.launchRequest(new EmitStateCoroutine(viewModel, str, 2));
                } else {
                    viewModel.getTmapNotInstalledEvent().tryEmit(unit);
                }
                return unit;
            default:
                ((WebViewBinding) tmobiWebViewActivity.getBinding()).webView.loadUrl("javascript: try { " + str + "() } catch (e) { }");
                return unit;
        }
    }
}
