package app.driver.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

import checks.BindingAdapters;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import generated.GeneratedComponentManager;

import hilt.ComponentContextWrapper;
import hilt.ComponentManager;

public abstract class DriverLicenseHiltFragment<VM extends CallViewModel, VDB extends androidx.databinding.y_2> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager componentSupplier;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the field is volatile, so other threads see the manager only
        // once it is fully built.
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new ComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is still false; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once; later calls keep the first context even after reattaching.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.injected = i4_2.q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The component lookup runs at most once per instance, since injectedOnce guards both
        // onAttach overloads.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // The injector has no members to set; only the component and the cast are checked.
            Buyer component = (Buyer) generatedComponent();
            DriverLicenseFragment fragment = (DriverLicenseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The check runs before ensureComponentManager, because a wrapper built for another
        // activity would otherwise be kept unchanged.
        if (componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        BindingAdapters.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Buyer component = (Buyer) generatedComponent();
            DriverLicenseFragment fragment = (DriverLicenseFragment) this;
            component.getClass();
        }
    }
}
