/*
 * Activity base that sends view-model errors to a subclass hook and warns when the app enters
 * multi-window mode. After the platform onCreate, it observes the view model's messageStream. Each
 * emitted value is cast to Throwable and passed to AppUtils.handleApiError, whose ApiException
 * callback calls onApiError.
 */
package app.base;

import mvi.BaseActivity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;


import com.bumptech.glide.MiscUtils;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.remote.ApiException;
import app.driver.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseErrorActivity extends BaseActivity {
    public BaseErrorActivity(int i) {
        super(i);
    }

    /**
     * No-op hook that subclasses override to react to API errors delivered from messageStream.
     */
    public void onApiError(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "apiException");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MiscUtils.observeOnFragment(this, getViewModel().messageStream, error -> {
            AppUtils.handleApiError(this, (Throwable) error, apiException -> {
                onApiError(apiException);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onMultiWindowModeChanged(z, configuration);
        // Warns only on entering multi-window mode; leaving it shows nothing.
        if (z) {
            Toast.makeText(BaseApplication.Companion.getAppInstance(), R.string.warning_in_multi_window_mode, Toast.LENGTH_LONG).show();
        }
    }
}
