/*
 * Hilt wiring for the point-history fragment. It lazily builds one FragmentComponentManager, hands
 * out a wrapped context and a cloned layout inflater, and routes view-model creation through
 * Hilt's fragment factory. The fields hiltContext, contextInjected and injected are shared by
 * getContext, ensureContextInjected and both onAttach overloads. ensureContextInjected reads
 * super.getContext(), so it only yields a usable wrapper once the fragment is attached, which is
 * why each onAttach calls super first.
 */
package app.ui.pointhistory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;

/**
 * Base fragment that wraps the context in a FragmentContextWrapper and injects once on first attach.
 */
public abstract class BaseHiltFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    /**
     * Created on the first ensureContextInjected call and reused afterwards; nothing in this class
     * resets it to null.
     */
    public ContextWrapper hiltContext;
    /**
     * True when FragmentGetContextFix is disabled, which lets getContext keep returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean contextInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once, even though both onAttach overloads try to inject.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the check inside the lock sees
        // another thread's write, and only one FragmentComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix is enabled, the base context is null and
        // contextInjected is false, so this returns null instead of a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextInjected();
            return hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory from super as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInjected() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextInjected();
        if (!injected) {
            injected = true;
            // These casts require the component to be a PointHistoryFragment_GeneratedInjector and
            // this fragment to be a PointHistoryFragment; otherwise a ClassCastException is thrown
            // on first attach.
            PointHistoryFragment_GeneratedInjector injector = (PointHistoryFragment_GeneratedInjector) generatedComponent();
            PointHistoryFragment fragment = (PointHistoryFragment) this;
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated by this fragment receive the FragmentContextWrapper rather
        // than the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = hiltContext;
        // Fails if a wrapper already exists whose FragmentComponentManager.findActivity result is not this activity, meaning the
        // fragment was attached to a different host.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInjected();
        if (!injected) {
            injected = true;
            PointHistoryFragment_GeneratedInjector injector = (PointHistoryFragment_GeneratedInjector) generatedComponent();
            PointHistoryFragment fragment = (PointHistoryFragment) this;
            injector.getClass();
        }
    }
}
