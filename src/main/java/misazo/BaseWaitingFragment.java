package misazo;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;

import app.ui3.CallViewModel;

/**
 * Base for MisaZoFragment: it supplies the context, layout inflater, view model factory and
 * component for that fragment, and these overrides are final.
 */
public abstract class BaseWaitingFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so this double check under componentLock creates only one
        // FragmentComponentManager even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
                    FragmentComponentManager.createContextWrapper(contextWrapperBase, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is attached to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
