/*
 * Base fragment that wires a Hilt component into the fragment. It builds the component lazily,
 * wraps the fragment's context and layout inflater so lookups go through that component, and
 * supplies a Hilt-aware default ViewModel factory. Both onAttach variants set up the context
 * wrapper and then run the one-time injection step guarded by injected, so whichever callback
 * arrives first does the work.
 */
package app.login.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui3.CallViewModel;

import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

public abstract class InjectableLoginFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB>
    implements GeneratedComponentManager {

    // ComponentManager 관련 변수
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initComponentContext and never cleared here, so later attaches reuse it.
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix. When it is true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Guards the injection block so it runs once per instance, even though both onAttach overloads
     * can fire.
     */
    public boolean injected = false;

    /**
     * Hilt component를 생성
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context 반환
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * 기본 ViewModelProvider.Factory를 반환.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so getContext and both onAttach variants can all
        // call this.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // 최초 한 번만 컴포넌트 주입
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException if the component is not a CallCardBooster or the
            // fragment is not a LoginFragment.
            CallCardBooster callCardBooster = (CallCardBooster) generatedComponent();
            LoginFragment loginFragment = (LoginFragment) this;
            callCardBooster.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context lets views inflated by this fragment reach
        // the same component that getContext exposes.
        return baseLayoutInflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* component= */ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when an earlier attach built the wrapper for a different activity. A first attach,
        // where the wrapper is still null, always passes.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentContext();
        // 최초 한 번만 컴포넌트 주입
        if (!injected) {
            injected = true;
            CallCardBooster callCardBooster = (CallCardBooster) generatedComponent();
            LoginFragment loginFragment = (LoginFragment) this;
            callCardBooster.getClass();
        }
    }
}
