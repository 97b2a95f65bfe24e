/*
 * Activity base that inflates a data-binding layout, ties it to the activity lifecycle and view
 * model, and turns view-model streams into toasts or API-error callbacks. onCreate delegates to
 * initBinding, which runs the platform onCreate, inflates the layout and observes eventStream and
 * errorStream. onCreate then observes messageStream and logs the step, and onDestroy logs the
 * matching teardown.
 */
package app.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.logging.CrashlyticsLogger;
import app.monitoring.MonitoredActivity;
import app.driver.util.AppUtils;
import app.ui3.CallViewModel;

import com.bumptech.glide.MiscUtils;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.remote.ApiException;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity extends MonitoredActivity {
    public ViewDataBinding binding;
    public final int layoutResId;
    public final int variableId;

    public BindingActivity(int i) {
        // The parent gets 0 and the layout id is kept for initBinding, which inflates it through
        // data binding.
        super(0);
        this.layoutResId = i;
        this.variableId = -1;
    }

    /**
     * Throws instead of returning null when no layout has been inflated, for example with
     * layoutResId 0 or before onCreate.
     */
    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewDataBinding;
    }

    /**
     * Called from onCreate and initBinding, so the view model must be available by the time the
     * activity is created.
     */
    public abstract CallViewModel getViewModel();

    @Override
    public void onCreate(Bundle bundle) {
        // Must come first, because it performs the platform onCreate before any observer is
        // attached.
        initBinding(bundle);
        // Variant 0 forwards each ApiException picked out by handleApiError to onApiError.
        ErrorCallback actionListener = new ErrorCallback(this, 0);
        MiscUtils.observeOnFragment(this, getViewModel().messageStream, error -> {
            AppUtils.handleApiError(this, (Throwable) error, actionListener, null);
            return Unit.INSTANCE;
        });
        Lazy lazyCrashlytics = CrashlyticsLogger.lazyCrashlytics;
        CrashlyticsLogger.logMessage(getClass().getSimpleName(), "[onCreate]");
    }

    public void onApiError(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "apiException");
    }

    public boolean shouldSuppressError(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "apiException");
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Lazy lazyCrashlytics = CrashlyticsLogger.lazyCrashlytics;
        CrashlyticsLogger.logMessage(getClass().getSimpleName(), "[onDestroy]");
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onMultiWindowModeChanged(z, configuration);
        if (z) {
            Toast.makeText(BaseApplication.Companion.getAppInstance(), R.string.warning_in_multi_window_mode, Toast.LENGTH_LONG).show();
        }
    }

    // Inflates the layout (if any), binds the view model and wires message observers
    public final void initBinding(Bundle bundle) {
        // The platform onCreate runs here rather than in onCreate, and before setContentView.
        super.onCreate(bundle);
        // With layoutResId 0 nothing is inflated and neither eventStream nor errorStream is
        // observed; only the messageStream observer from onCreate applies.
        if (this.layoutResId != 0) {
            ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.layoutResId);
            Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
            ViewDataBinding newBinding = contentBinding;
            this.binding = newBinding;
            if (newBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Lets LiveData expressions in the layout observe with this activity's lifecycle.
            newBinding.setLifecycleOwner(this);
            int i = this.variableId;
            if (i > 0) {
                ViewDataBinding variableBinding = this.binding;
                if (variableBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                variableBinding.setVariable(i, getViewModel());
            }
            CallViewModel viewModel = getViewModel();
            int i2 = 1;
            // eventStream values go to variant 1 and must be Strings; errorStream values go to
            // variant 2 and must be Integer string resource ids, or the casts in ErrorCallback
            // fail.
            MiscUtils.observeOnFragment(this, viewModel.eventStream, new ErrorCallback(this, i2));
            MiscUtils.observeOnFragment(this, viewModel.errorStream, new ErrorCallback(this, 2));
            ViewDataBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CallViewModel viewModel2 = getViewModel();
            Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
            currentBinding.setVariable(19, viewModel2);
            // Applies the bindings now instead of waiting for the next frame, so the first frame
            // already shows view-model data.
            currentBinding.executePendingBindings();
        }
    }
}
