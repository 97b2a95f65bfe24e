package app.call4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.e2_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;

import app.base.BaseFragment;
import app.ui3.CallViewModel;
import checks.BindingAdapters;
import components.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import managers.ComponentManager;

/**
 * Fragment base that hands out a component-wrapped context and runs injection once per instance.
 */
public abstract class HiltFragmentBaseA<VM extends CallViewModel, VDB extends y_2> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public boolean contextReady = false;
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager visible to other threads,
        // so only one ComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextReady was already set. Otherwise it returns the
        // wrapper, never the raw context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built once. contextReady is taken from the context at that moment and is not
     * recomputed.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextReady = i4_2.q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run, so this flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            // Hilt injection hook.
            ResumeSettingsGContinuation injector = (ResumeSettingsGContinuation) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is
            // BgRecommendBelriTiaFragment.
            BgRecommendBelriTiaFragment fragment = (BgRecommendBelriTiaFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the component context rather than the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is re-attached to a different activity than its existing wrapper
        // holds.
        BindingAdapters.check(
            wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        if (!injected) {
            injected = true;
            // Hilt injection hook.
            ResumeSettingsGContinuation injector = (ResumeSettingsGContinuation) generatedComponent();
            BgRecommendBelriTiaFragment fragment = (BgRecommendBelriTiaFragment) this;
            injector.getClass();
        }
    }
}
