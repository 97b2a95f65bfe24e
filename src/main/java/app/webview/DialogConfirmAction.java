/*
 * Runs the callback held in the second slot of a Pair when a dialog hands it a DialogInterface,
 * then returns Unit. The pair's first value is ignored, and both variants behave the same.
 */
package app.webview;

import android.content.DialogInterface;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogConfirmAction implements Function1 {
    public final /* synthetic */ Pair pair;
    public final /* synthetic */ int variant;

    public /* synthetic */ DialogConfirmAction(Pair pair, int i) {
        variant = i;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Pair pair = this.pair;
        // A non-null argument of another type throws ClassCastException here, even though the
        // dialog itself is never used.
        DialogInterface dialogInterface = (DialogInterface) obj;
        switch (variant) {
            case 0: {
                ((Function0) pair.getSecond()).invoke();
                return unit;
            }
            default: {
                ((Function0) pair.getSecond()).invoke();
                return unit;
            }
        }
    }
}
