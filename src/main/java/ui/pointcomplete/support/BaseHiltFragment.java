package ui.pointcomplete.support;

import app.base.BaseFragment;
import app.ui3.CallViewModel;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base fragment of {@link PointCompleteFragment}: hands out a context wrapped for the
 * component and injects on the first attach.
 */
@SuppressWarnings("unused")
public abstract class BaseHiltFragment<VM extends CallViewModel, VDB extends ViewDataBinding>
    extends BaseFragment<VM, VDB> implements GeneratedComponentManager {

    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one ComponentManager
        // is ever created, even if several threads call this at once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null instead of wrapping null.
        // Once contextReady is true, the wrapper is returned even without a base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // The wrapper is built once, on first use, and reused after that.
        ensureContext();
        return hiltContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper. contextReady keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result for the
        // base context seen at that moment.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects once, on the first attach.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        // The shared injected flag lets both onAttach overloads together inject at most once per
        // instance.
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; there are no members to inject.
            PointCompleteFragmentInjector injector = (PointCompleteFragmentInjector) this.generatedComponent();
            PointCompleteFragment fragment = (PointCompleteFragment) this;
        }
    }

    // Inflated views get the component context.
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach must bring the same activity that the existing wrapper holds. A different one
        // fails this check, since a retained fragment would keep a stale context.
        Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; there are no members to inject.
            PointCompleteFragmentInjector injector = (PointCompleteFragmentInjector) this.generatedComponent();
            PointCompleteFragment fragment = (PointCompleteFragment) this;
        }
    }
}
