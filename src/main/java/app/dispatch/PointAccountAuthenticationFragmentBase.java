/*
 * Wires Hilt dependency injection into the point-account authentication fragment: a lazily built
 * component manager, a context wrapper bound to this fragment, and a one-time injection step on
 * attach. Both onAttach overloads build the wrapper before touching the component, so getContext
 * and onGetLayoutInflater hand out wrapped contexts from then on. The hasInjected flag keeps the
 * injection block to a single run even when both attach callbacks fire. ViewModels obtained
 * through the default factory go through Hilt's fragment factory, layered over the superclass
 * factory.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;

import java.util.Objects;

import app.base.BaseFragment;
import app.ui3.CallViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PointAccountAuthenticationFragmentBase<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    /**
     * Built at most once by the double-checked locking in generatedComponent; volatile so the
     * unlocked null check sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextAvailable = false;
    public ContextWrapper componentContext;
    public final Object lock = new Object();
    /**
     * Set on the first attach and never cleared, so reattaching the same instance does not repeat
     * injection.
     */
    public boolean hasInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with contextAvailable false, the base context is null and
        // this returns null rather than building a wrapper around null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built once; later calls keep the first wrapper, which is why onAttach(Activity) compares
        // its activity before calling this.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag is set before the component lookup, so a failing cast does not get retried on
        // the next attach.
        if (!hasInjected) {
            hasInjected = true;
            PointAccountAuthenticationFragmentInjector injector = (PointAccountAuthenticationFragmentInjector) generatedComponent();
            PointAccountAuthenticationFragment fragment = (PointAccountAuthenticationFragment) this;
            // Only the presence of the component is required here
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that resolves the fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext so a first attach, with no wrapper yet, passes the
        // check.
        ContextWrapper wrappedContext = componentContext;
        // A second attach to a different activity than the one the existing wrapper belongs to
        // fails with IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!hasInjected) {
            hasInjected = true;
            PointAccountAuthenticationFragmentInjector injector = (PointAccountAuthenticationFragmentInjector) generatedComponent();
            PointAccountAuthenticationFragment fragment = (PointAccountAuthenticationFragment) this;
            // Only the presence of the component is required here
            Objects.requireNonNull(injector);
        }
    }
}
