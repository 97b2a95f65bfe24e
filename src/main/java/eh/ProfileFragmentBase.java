/*
 * Gives the driver profile fragment its Hilt component. The context and layout inflater it exposes
 * are wrapped by FragmentComponentManager, and the component manager is created lazily, once.
 * onAttach performs a one-time injection step. initContextWrapper must run before componentContext
 * is read, which getContext and both onAttach overloads ensure.
 */
package eh;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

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
import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

import app.base.BaseFragment;

import app.ui3.CallViewModel;

public abstract class ProfileFragmentBase<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean componentInjected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first wrapper and the first
        // contextInjected value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure that concurrent callers
        // create only one FragmentComponentManager.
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
        // Returns null while unattached unless contextInjected is true; otherwise builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so view models can be supplied through
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // componentInjected limits the injection step to the first attach; the casts throw
        // ClassCastException if the component or this fragment is not the expected type.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProfileFragmentInjector) generatedComponent()).getClass();
            ((DriverProfileFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a component-aware context, so views it inflates see the
        // wrapped context rather than the plain host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Rejects reattachment to a different activity once a wrapper exists, because the cached
        // wrapper would still point at the first one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProfileFragmentInjector) generatedComponent()).getClass();
            ((DriverProfileFragment) this).getClass();
        }
    }
}
