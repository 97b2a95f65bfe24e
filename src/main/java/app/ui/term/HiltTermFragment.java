package app.ui.term;

import ai.g_2;
import ai.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.e2_2;

import app.base.BaseFragment;

import app.ui3.CallViewModel;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment;

public abstract class HiltTermFragment<VM extends CallViewModel, VDB extends y_2> extends BaseFragment<VM, VDB> implements ci.b_2 {
    public l_2 contextWrapper;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean contextWrapperReady = false;
    public boolean injectedOnce = false;

    /**
     * The wrapper is built only once; later calls keep the first one.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context super_getContext = super.getContext();
            this.contextWrapper = new l_2(super_getContext, this);
            this.contextWrapperReady = i4_2.q(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the wrapper was not marked ready;
        // otherwise the wrapper is created on demand.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injectedOnce limits injection to the first attach, whichever onAttach overload runs.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Any subclass other than ServiceTermFragment fails this cast with ClassCastException.
            ServiceTermFragment fragment = (ServiceTermFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a fresh clone bound to a new l_2; nothing is cached.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new l_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // sameContext turns false only when an existing wrapper belongs to a different activity.
        boolean sameContext = true;
        if (this.contextWrapper != null && g_2.b(this.contextWrapper) != activity) {
            sameContext = false;
        }
        b9.a_2.r(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ServiceTermFragment fragment = (ServiceTermFragment) this;
            injector.getClass();
        }
    }
}
