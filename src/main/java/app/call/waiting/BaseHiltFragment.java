/*
 * Supplies Hilt dependency injection to a data-binding fragment. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in that component's
 * context wrapper, and routes view-model creation through Hilt's fragment factory. Both onAttach
 * overloads call ensureContext and then run the injection block, and injectedOnAttach lets only
 * the first of them do the injection. The wrapper is built from super.getContext(), so
 * ensureContext needs the fragment to be attached.
 */
package app.call.waiting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui3.CallViewModel;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

public abstract class BaseHiltFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the cached wrapper even after super.getContext() has turned null.
     */
    public boolean contextReady = false;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has finished creating.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper injectionContext;
    /**
     * Shared by both onAttach overloads, so the injection block runs at most once per instance.
     */
    public boolean injectedOnAttach = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, so at
        // most one manager is ever created and stored.
        if (this.componentManager == null) {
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.injectionContext == null) {
            this.injectionContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            // This cast requires the concrete subclass to be WaitingFragment; any other subclass
            // fails with ClassCastException on attach.
            WaitingFragment waitingFragment = (WaitingFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that carries this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.injectionContext;
        // Attaching to a different activity than the one the existing wrapper belongs to fails
        // this check; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            WaitingFragment waitingFragment = (WaitingFragment) this;
            fragmentInjector.getClass();
        }
    }
}
