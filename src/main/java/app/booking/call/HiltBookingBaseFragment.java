package app.booking.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

import app.base.BaseFragment;
import mvi.BaseViewModel;

public abstract class HiltBookingBaseFragment<VM extends BaseViewModel, VDB extends androidx.databinding.y_2> extends BaseFragment<VM, VDB> implements ci.b_2 {
    public ai.l_2 componentContext;
    public boolean contextReady;
    public volatile ai.g_2 componentManager;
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
        // A clone is returned, so the inflater from the superclass is left unchanged.
        return onGetLayoutInflater.cloneInContext(new ai.l_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked on a volatile field, so the manager is created once even when several
        // threads ask at the same time.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ai.g_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ai.l_2 componentContext = this.componentContext;
        boolean sameActivity = true;
        // sameActivity becomes false when an earlier context belongs to a different activity than
        // the one now attaching.
        if (componentContext != null && ai.g_2.b(componentContext) != activity) {
            sameActivity = false;
        }
        b9.a_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // Both onAttach overloads can run for one attach. The flag makes injection happen only
        // once.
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
        // Only the first call builds the wrapper. Later calls keep the first context even after a
        // new attach.
        if (this.componentContext == null) {
            this.componentContext = new ai.l_2(super.getContext(), this);
            this.contextReady = i4_2.q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless contextReady was set; otherwise the wrapped
        // context is always returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentContext();
        return (Context) this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }
}
