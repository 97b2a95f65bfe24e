package app.driver.moving;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.e2_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

import app.base.BaseFragment;
import mvi.BaseViewModel;

public abstract class BaseHiltFragment<VM extends BaseViewModel, VDB extends y_2> extends BaseFragment<VM, VDB> implements ci.b_2 {
    public ai.l_2 contextWrapper;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    /**
     * volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ai.g_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * contextWrapper is built at most once. disableGetContextFix is read only at that same moment
     * and never updated afterwards.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ai.l_2(super.getContext(), this);
            this.disableGetContextFix = i4_2.q(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips componentLock after the first call. The second check, under the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ai.g_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless disableGetContextFix was set; in that case
        // contextWrapper is built and returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final e2_2 getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ai.l_2 componentContextWrapper = this.contextWrapper;
        // contextWrapper is created once, so a repeated attach must bring the same activity it was
        // built on.
        b9.a_2.r(componentContextWrapper == null || ai.g_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The injected flag makes this step run once, even when both onAttach overloads are
        // called.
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
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ai.l_2(layoutInflaterOnGetLayoutInflater, this));
    }
}
