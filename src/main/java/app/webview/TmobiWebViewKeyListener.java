/*
 * Lets back cancel a running resource download from a dialog. On back release it asks the screen's
 * menu view model to cancel with the cancelled message, then closes the dialog.
 */
package app.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.base.HomeViewModel;

public final class TmobiWebViewKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final TmobiWebViewActivity activity;

    public TmobiWebViewKeyListener(TmobiWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        TmobiWebViewActivity activity = this.activity;
        // Other keys return false, so the dialog handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The back press down is consumed but ignored, so the cancel runs once, on release, and
        // the dialog's own back handling never runs.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        switch (this.kind) {

            case 0:
                // Kind 0 needs the activity to be a HomeWebViewActivity or this cast throws. Any
                // other kind uses the activity as given, with the same steps.
                HomeWebViewActivity pHomeWebViewKeyListener = (HomeWebViewActivity) activity;
                int defaultCode = HomeWebViewActivity.defaultCode;

                HomeViewModel method = pHomeWebViewKeyListener.getMenuViewModel();
                String string = pHomeWebViewKeyListener.getString(R.string.vsm_resource_download_cancelled);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                method.cancelAndNotify(string);
                dialog.dismiss();
                return true;

            default:
                TmobiWebViewActivity pTmobiWebViewKeyListener = activity;
                HomeViewModel method2 = pTmobiWebViewKeyListener.getMenuViewModel();
                String string2 = pTmobiWebViewKeyListener.getString(R.string.vsm_resource_download_cancelled);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                method2.cancelAndNotify(string2);
                dialog.dismiss();
                return true;
        }
    }
}
