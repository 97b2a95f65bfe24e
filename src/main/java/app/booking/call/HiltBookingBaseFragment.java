/*
 * Gives the booking fragment Hilt injection by wrapping its context and its layout inflater in a
 * component context, and by creating the fragment component on first use. onAttach builds the
 * wrapped context, checks that the fragment is not re-attached to a different activity, and
 * fetches the component once, guarded by the injected flag. getContext returns the wrapped context
 * once it exists, and the default view model factory is wrapped so that Hilt view models can be
 * created.
 */
package app.booking.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

public abstract class HiltBookingBaseFragment<VM extends CallViewModel, VDB extends androidx.databinding.ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that a manager written inside the lock in generatedComponent is seen by threads
     * that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBookingBaseFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component context gives views inflated by this fragment
        // the same injection context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside componentLock stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean sameActivity = true;
        // The check fails only when a previously set context belongs to a different activity; a
        // first attach always passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The injected flag limits the component lookup to the first attach.
        if (!this.injected) {
            this.injected = true;
            BookingFragmentInjector injector = (BookingFragmentInjector) this.generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            BookingFragmentInjector injector = (BookingFragmentInjector) this.generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            injector.getClass();
        }
    }

    public final void initComponentContext() {
        // Runs its body only once; later calls keep the first wrapper and the first contextReady
        // value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, unless the context fix is disabled, this returns null like a plain
        // fragment; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentContext();
        return (Context) this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
