/*
 * Hilt base for drive history fragments: it lazily creates one component manager, wraps the
 * fragment context so lookups reach that component, routes view model creation through Hilt's
 * factory and injects once on the first attach. getContext and both onAttach overloads go through
 * initComponentManager, so the wrapper is built on first use and then reused.
 */
package ui.drive.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui3.CallViewModel;

public abstract class BaseDriveFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has finished creating.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean hasHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under componentLock keeps two racing threads
        // from creating two managers.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null and null is returned; after detach, the wrapper
        // is still returned only when hasHiltContext was set to true.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built once; later calls keep the first wrapper even if super.getContext changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes the injection block run once, although both onAttach overloads can be
        // called.
        if (!this.injected) {
            this.injected = true;
            Object buyer = generatedComponent();
            CcInsuranceFragment fragment = (CcInsuranceFragment) this;
            buyer.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super_onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper lets views inflated by this fragment see the Hilt
        // context.
        return super_onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(super_onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object buyer = generatedComponent();
            CcInsuranceFragment fragment = (CcInsuranceFragment) this;
            buyer.getClass();
        }
    }
}
