/*
 * Base fragment that wires a PointWithdrawFragment into Hilt. It lazily creates one
 * FragmentComponentManager and wraps the host context so that code asking for the fragment's
 * context or inflater gets the wrapper. The view-model factory also goes through Hilt. Both
 * onAttach overloads make sure the wrapper exists and run the injection step at most once, guarded
 * by fragmentInjected.
 */
package app.withdraw;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.base.BaseFragment;
import app.ui3.CallViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;

public abstract class HiltFragmentBase<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and then reused; getContext returns this instead of the
     * plain host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Starts false and is set only when the wrapper is created, from the FragmentGetContextFix
     * flag; when true, getContext keeps returning the wrapper even after the fragment loses its
     * host context.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads, so the injection step runs once even when both overloads
     * are called during one attach.
     */
    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no injected flag, this returns null, the same as
        // a plain fragment.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the wrapper and the flag from
        // that first call.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast below requires the concrete subclass to be PointWithdrawFragment; any other
        // subclass throws ClassCastException here on first attach.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            PointWithdrawFragment fragment = (PointWithdrawFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated by this fragment see the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // sameActivity becomes false only when a wrapper already exists and FragmentComponentManager.findActivity of it is not
        // this activity. A first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the activity check, so a first attach builds it from
        // this activity's context.
        ensureContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            PointWithdrawFragment fragment = (PointWithdrawFragment) this;
            fragmentComponent.getClass();
        }
    }
}
