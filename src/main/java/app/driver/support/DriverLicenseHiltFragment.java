/*
 * Base fragment that wires a Hilt component into the licence screen. generatedComponent lazily
 * builds one FragmentComponentManager, and getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment. Both onAttach overloads create the wrapper first and then touch
 * the component once, guarded by injectedOnce. The Activity overload also checks that a repeat
 * attach targets the same activity as the existing wrapper.
 */
package app.driver.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DriverLicenseHiltFragment<VM extends CallViewModel, VDB extends androidx.databinding.ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentSupplier;
    /**
     * Set from the getContext-fix flag when the wrapper is first built; getContext uses it to
     * decide whether a null base context yields null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The outer check skips the lock once a manager
        // exists, and the inner check stops two threads that both saw null from building two
        // managers.
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null, so this returns null instead of wrapping a null
        // context, unless the fix flag set injected.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once, and later calls keep the first one; onAttach(Activity)
        // relies on this to detect a different activity.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectedOnce makes this block run once per instance, even though both onAttach overloads
        // can run.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // The injector has no members to set; only the component and the cast are checked.
            DriverLicenseFragmentInjector component = (DriverLicenseFragmentInjector) generatedComponent();
            // The cast throws ClassCastException if this base is extended by anything other than
            // DriverLicenseFragment.
            DriverLicenseFragment fragment = (DriverLicenseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware wrapper, so views it inflates get the
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A null wrapper means there was no earlier attach, so the check passes. Otherwise the
        // wrapper's activity must be this one, or checkState throws.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            DriverLicenseFragmentInjector component = (DriverLicenseFragmentInjector) generatedComponent();
            DriverLicenseFragment fragment = (DriverLicenseFragment) this;
            component.getClass();
        }
    }

    /** The licence screen's name for its layout binding. */
    public final VDB getBinder() {
        return getBinding();
    }
}
