package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.e2_2;

import app.base.BaseFragment;
import mvi.BaseViewModel;

import checks.BindingAdapters;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

import component.ComponentContextWrapper;
import component.ComponentManager;

import injection.GeneratedComponentManager;

public abstract class HiltFragmentBase<VM extends BaseViewModel, VDB extends y_2> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public boolean contextInjected = false;
    /**
     * Created at most once by double-checked locking. The field is volatile so that other threads
     * see a fully built manager.
     */
    public volatile ComponentManager componentHolder;
    public ComponentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless a context was already injected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is created once and kept, so later calls reuse the first context.
     */
    public final void initContext() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = i4_2.q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads can run for the same attach, so the flag keeps injection to a
        // single run.
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            CheckoutFragment fragment = (CheckoutFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment that is reattached to a different activity fails this check.
        BindingAdapters.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            CheckoutFragment fragment = (CheckoutFragment) this;
            component.getClass();
        }
    }
}
