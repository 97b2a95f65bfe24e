/*
 * Wraps one of three activity reactions in a single Function1 so it can be passed to stream
 * observers and to handleApiError; the constructor's int picks the branch and the activity
 * receives the result.
 */
package app.base;

import android.widget.Toast;

import com.cyrifen.drive.driver.data.remote.ApiException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallback implements Function1 {
    public final int variant;
    public final BindingActivity activity;

    // 0: API error, 1: text message, otherwise: string resource message
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ApiException exception2 = (ApiException) obj;
                Intrinsics.checkNotNullParameter(exception2, "it");
                this.activity.onApiError(exception2);
                break;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A short toast shown with the activity context.
                Toast.makeText(this.activity, it, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Unboxing throws a NullPointerException on null, and Toast resolves the int as a
                // string resource id, so an unknown id throws.
                int it2 = ((Integer) obj).intValue();
                Toast.makeText(this.activity, it2, Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order is activity first, variant second; BindingActivity uses 0, 1 and 2.
     */
    public ErrorCallback(BindingActivity bindingActivity, int i) {
        this.variant = i;
        this.activity = bindingActivity;
    }
}
