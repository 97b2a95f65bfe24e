/*
 * Base fragment that adds Hilt wiring for its subclasses. It wraps the host context in a
 * component-aware wrapper and lazily builds one FragmentComponentManager for generatedComponent.
 * It also supplies a Hilt view model factory and layout inflaters bound to fresh wrappers. On the
 * first attach it casts the component to FragmentInjector. Either onAttach overload may reach the
 * setup first; the shared injectedOnce flag and the null check in initContextWrapper keep each
 * step to a single run.
 */
package app.ui.term;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import app.ui3.CallViewModel;

import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTermFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once, together with the wrapper. When it is true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean contextWrapperReady = false;
    public boolean injectedOnce = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so a later attach keeps the first one, and
        // onAttach(Activity) can compare that wrapper's activity with the new activity.
        if (this.contextWrapper == null) {
            Context super_getContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super_getContext, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile, the unlocked read sees a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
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
        // While the base context is null and the fix is not reported disabled, callers get null
        // instead of a wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to DefaultViewModelFactories and returns the factory it
        // builds.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast requires the instance to be a ServiceTermFragment; any other subclass
            // throws ClassCastException here.
            ServiceTermFragment fragment = (ServiceTermFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a fresh clone bound to a new FragmentContextWrapper; nothing is cached.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // Example: if the fragment is retained across an activity re-creation, the old wrapper
        // still finds the earlier activity, sameContext turns false and checkState throws
        // IllegalStateException.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ServiceTermFragment fragment = (ServiceTermFragment) this;
            injector.getClass();
        }
    }
}
