/*
 * Gives a fragment a lazily built Hilt component and a context wrapper tied to it, and routes the
 * view model factory and layout inflater through that component. onAttach builds the wrapper and
 * marks injection done once. getContext and onGetLayoutInflater then hand out wrapped contexts.
 * The component manager is created at most once under componentLock, so concurrent callers share
 * one instance.
 */
package app.driver.moving;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

public abstract class BaseHiltFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from the platform context in initializeContextWrapper. While it is false, getContext
     * returns null whenever the underlying fragment context is null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Only the first call does any work: later calls see a non-null wrapper and keep the first
     * wrapper and flag. It must run after attachment, because super.getContext() supplies the base
     * context.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // building a manager.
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
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists and its activity is not the one
        // now being attached, so the same fragment cannot move to a second activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The injected flag makes this block run once, even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            Buyer buyer = (Buyer) generatedComponent();
            MovingFragment fragment = (MovingFragment) this;
            buyer.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Buyer buyer = (Buyer) generatedComponent();
            MovingFragment fragment = (MovingFragment) this;
            buyer.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware context, so views inflated through it see the
        // same component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
