package app.webview;

import android.content.Intent;
import app.analytics.ActionEvent;
import app.driver.util.CallEventLogKt;
import com.cyrifen.drive.driver.data.remote.ApiException;
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewActionHandler implements Function1 {
    public final /* synthetic */ TmobiWebViewActivity activity;
    public final /* synthetic */ int variant;

    public /* synthetic */ WebViewActionHandler(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        variant = i;
        activity = tmobiWebViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        switch (variant) {
            case 0: {
                ApiException apiException = (ApiException) obj;
                int classInit = TmobiWebViewActivity.$r8$clinit;
                tmobiWebViewActivity.onApiError(apiException);
                return unit;
            }
            default: {
                Unit value = (Unit) obj;
                int classInit = TmobiWebViewActivity.$r8$clinit;
                Intent intent = new Intent(tmobiWebViewActivity, (Class<?>) MyInfoActivity.class);
                tmobiWebViewActivity.startActivity(intent);
                CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new ActionEvent("tap.myinfo", 16));
                return unit;
            }
        }
    }
}
