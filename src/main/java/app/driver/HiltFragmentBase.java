/*
 * Base fragment that connects a Hilt fragment component to the fragment's lifecycle. The component
 * manager is created once, on first request. The fragment's context and layout inflater are
 * wrapped in component context wrappers, and the default view model factory is routed through
 * Hilt's fragment factory. Both onAttach overloads run the injection step only once, guarded by
 * the injected flag.
 */
package app.driver;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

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
import dagger.hilt.internal.Preconditions;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;

public abstract class HiltFragmentBase<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set by initComponentContext only while still null, so later calls keep the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the base context is gone. Its value
     * comes from Hilt's context fix flag.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach with contextReady false, this returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Needs the fragment's base context, which both onAttach overloads provide before calling it.
     * The null check makes repeat calls do nothing.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both attach callbacks can run for one attach, so this flag limits the injection step to
        // a single run.
        if (!this.injected) {
            this.injected = true;
            // Injection point; the component has nothing to inject into this fragment.
            ((MembershipWithdrawalFragmentInjector) generatedComponent()).getClass();
            // This cast requires the fragment to be a MembershipWithdrawalFragment.
            MembershipWithdrawalFragment fragment = (MembershipWithdrawalFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a component wrapper, so views inflated through it get the Hilt-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Once a wrapper exists, attaching to a different activity fails here, because the cached
        // wrapper still refers to the first activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MembershipWithdrawalFragmentInjector) generatedComponent()).getClass();
            MembershipWithdrawalFragment fragment = (MembershipWithdrawalFragment) this;
        }
    }
}
