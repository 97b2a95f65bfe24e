/*
 * Shows short toasts through the application instance, so callers need no Context.
 */
package app.ui;

import android.widget.Toast;

import com.cyrifen.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToastUtils {
    /**
     * Null text fails the Intrinsics check before any toast is built.
     */
    public static void showToast(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Toast.makeText(BaseApplication.Companion.getAppInstance(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is a string resource id, which Toast.makeText resolves.
     */
    public static void showToast(int i) {
        Toast.makeText(BaseApplication.Companion.getAppInstance(), i, Toast.LENGTH_SHORT).show();
    }
}
