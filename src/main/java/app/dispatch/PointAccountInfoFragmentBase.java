/*
 * Gives the point-account info fragment Hilt injection support: a component manager created on
 * first use, a context wrapper tied to this fragment, and an injection step that runs once. Attach
 * callbacks build the wrapper first, so getContext and the layout inflater return wrapped contexts
 * afterward. hasInjected prevents a second injection when both onAttach variants are called. The
 * default ViewModel factory is replaced by Hilt's fragment factory wrapping the inherited one.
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
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;

import java.util.Objects;

import app.base.BaseFragment;
import app.ui3.CallViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PointAccountInfoFragmentBase<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    /**
     * Volatile so the first, unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the wrapper even once the base context is null after detach.
     */
    public boolean contextAvailable = false;
    public ContextWrapper componentContext;
    public final Object lock = new Object();
    /**
     * Flips to true on first attach and stays there for the life of the instance.
     */
    public boolean hasInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Second check inside the lock stops concurrent callers from each creating a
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
        // With no base context and the flag false, returns null instead of wrapping a null
        // context.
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
        // Only the first call builds the wrapper; it stays bound to the first activity afterward.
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
        // Flag set first, so a cast failure below is not retried on reattach.
        if (!hasInjected) {
            hasInjected = true;
            PointAccountInfoFragmentInjector injector = (PointAccountInfoFragmentInjector) generatedComponent();
            PointAccountInfoFragment fragment = (PointAccountInfoFragment) this;
            // Only the presence of the component is required here
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context through which the fragment's component can be found.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before the wrapper is built, so the very first attach always satisfies the
        // check.
        ContextWrapper wrappedContext = componentContext;
        // Attaching to an activity other than the wrapper's own throws IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!hasInjected) {
            hasInjected = true;
            PointAccountInfoFragmentInjector injector = (PointAccountInfoFragmentInjector) generatedComponent();
            PointAccountInfoFragment fragment = (PointAccountInfoFragment) this;
            // Only the presence of the component is required here
            Objects.requireNonNull(injector);
        }
    }
}
