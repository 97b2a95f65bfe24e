package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;

import actions.ButtonClick;
import callbacks.EventBlock;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import core.UnitValue;
import core.ValuePair;
import databinding.WebViewBinding;
import app.calls.ConfirmDialog;
import dialog.DialogType;
import events.Tracker;
import functions.Func1;
import result.ResultLauncher;
import util.Tracking;

public final class WebViewActionHandler implements Func1 {

    public final int kind;
    public final WebViewActivity activity;

    public WebViewActionHandler(WebViewActivity webViewActivity, int kind) {
        this.kind = kind;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                if (activity.getIntent().getBooleanExtra("key_should_finish_on_back_press", false)) {
                    activity.finish();
                }
                if (((WebViewBinding) activity.getBinding()).webView.canGoBack()) {
                    ((WebViewBinding) activity.getBinding()).webView.goBack();
                } else {
                    activity.finish();
                }
                Tracker tracker = activity.tracker;
                if (tracker != null) {
                    Tracking.track(tracker, new EventBlock(9));
                }
                return unit;
            }
            case 1: {
                WebChromeClient.FileChooserParams it = (WebChromeClient.FileChooserParams) arg;
                try {
                    ResultLauncher launcher = activity.resultLauncher;
                    Intent createIntent = it.createIntent();
                    launcher.launch(createIntent);
                } catch (ActivityNotFoundException e) {
                    WebViewChromeClient chromeClient = activity.webChromeClient;
                    chromeClient.fileCallback = null;
                }
                return unit;
            }
            default: {
                ValuePair dialogData = (ValuePair) arg;
                DialogType type = DialogType.ONE;
                String contentText = (String) dialogData.first;
                ButtonClick click = new ButtonClick(10);
                Context context = this.activity;
                String string = context.getString(R.string.ok);
                ValuePair okButton = new ValuePair(string, click);
                DialogConfirmAction confirmAction = new DialogConfirmAction(dialogData, 1);
                new ConfirmDialog(context, type, null, contentText, okButton, null, true, confirmAction, null, R.layout.view_driver_alert_dialog).show();
                return unit;
            }
        }
    }
}
