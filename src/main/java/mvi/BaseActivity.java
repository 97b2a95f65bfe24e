/*
 * Activity base that, on creation, starts a lifecycle-scoped coroutine from
 * BaseViewModelFlowsKt.renderBlock(this) and then gives subclasses an onInitialize hook.
 */
package mvi;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.monitoring.MonitoredActivity;

public abstract class BaseActivity<S extends RegisterState, VM extends BaseViewModel> extends MonitoredActivity implements IntentDispatcher<S, VM> {

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched before onInitialize is called; launchWhenCreated holds the block until the
        // lifecycle reaches CREATED.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(BaseViewModelFlowsKt.renderBlock(this));
        onInitialize(savedInstanceState);
    }

}
