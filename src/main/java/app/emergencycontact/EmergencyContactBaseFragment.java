package app.emergencycontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;

import app.di.ComponentContextWrapper;

import app.di.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseFragment;

import app.ui3.CallViewModel;

import app.common.BindingAdapters;

/**
 * Base for a Hilt fragment. It builds its component lazily and hands out a context and inflater
 * wrapped around it.
 */
public abstract class EmergencyContactBaseFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on a volatile field creates the component at most once, even when
     * several threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only while there is no host context and contextInjected is false. Otherwise it
     * always returns the wrapper, never the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built once. Later calls keep the first host context.
     */
    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = i4_2.q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection happens only once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EmergencyContactFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * The inflater is cloned with the wrapper so that views inflated here resolve against this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // The first attach passes because the wrapper is still null. A later attach with a
        // different activity fails with this message.
        BindingAdapters.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both onAttach overloads share this flag, so injection runs once even if both are called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EmergencyContactFragmentInjector) generatedComponent()).getClass();
    }
}
