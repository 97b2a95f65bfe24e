package misazo;

import ai.g_2;
import ai.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.e2_2;

import app.base.BaseFragment;

import ci.b_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;

import app.ui3.CallViewModel;

/**
 * Base for MisaZoFragment: it supplies the context, layout inflater, view model factory and
 * component for that fragment, and these overrides are final.
 */
public abstract class BaseWaitingFragment<VM extends CallViewModel, VDB extends y_2> extends BaseFragment<VM, VDB> implements b_2 {
    public l_2 componentContext;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so this double check under componentLock creates only one
        // g_2 even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the wrapped component context, or null while no base context is attached.
     */
    @Override
    final public Context getContext() {
        // Returns null only while there is no base context and hasContext was never set. After
        // hasContext becomes true, the wrapper is returned even if the base context is gone.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Built once. Later calls keep the first wrapper and the first hasContext value.
        if (componentContext == null) {
            Context contextWrapperBase = super.getContext();
            componentContext =
                    new l_2(contextWrapperBase, this);
            hasContext = i4_2.q(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is attached to a different activity fails this check.
        b9.a_2.r(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads may run; injected keeps the component lookup to one run per
        // instance.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MisaZoInjector component = (MisaZoInjector) generatedComponent();
            MisaZoFragment fragment = (MisaZoFragment) this;
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MisaZoInjector component = (MisaZoInjector) generatedComponent();
            MisaZoFragment fragment = (MisaZoFragment) this;
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the inflater from super is left unchanged.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    final public e2_2 getDefaultViewModelProviderFactory() {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory());
    }
}
