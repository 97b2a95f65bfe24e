/*
 * Base fragment that connects Hilt to BaseFragment. It lazily creates one FragmentComponentManager
 * and wraps the host context so getContext and the layout inflater resolve through that component.
 * It also routes the default ViewModel factory through Hilt. Injection runs once, on the first
 * call of either onAttach overload, guarded by the injected flag. Both overloads call initContext
 * before casting the component to NorraRoAccountFragmentInjector. The cast of this to
 * NorraRoAccountFragment makes any other subclass fail at attach time.
 */
package app.norraro.account;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment;

import app.ui3.CallViewModel;

public abstract class HiltBaseFragment<VM extends CallViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The volatile field plus the inner null check under the lock mean only one FragmentComponentManager
     * is ever created, even with concurrent first calls.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, the platform context is null. The cached wrapper is still returned only
        // when contextReady was set at init time; otherwise the method returns null, matching a
        // plain fragment.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its delegate, so ViewModels
        // it does not handle still reach the normal factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The null check makes repeated attaches reuse the first wrapper, and it fixes
        // contextReady at that same moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            NorraRoAccountFragmentInjector injector = (NorraRoAccountFragmentInjector) generatedComponent();
            // Only NorraRoAccountFragment may be injected through this base
            NorraRoAccountFragment fragment = (NorraRoAccountFragment) this;
            // getClass forces a NullPointerException if the generated component is null; no other
            // use of the injector follows here.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapped context makes views inflated for this fragment see the
        // fragment component, not only the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity. A
        // fragment kept across activity recreation and attached again would hit this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            NorraRoAccountFragmentInjector injector = (NorraRoAccountFragmentInjector) generatedComponent();
            // Only NorraRoAccountFragment may be injected through this base
            NorraRoAccountFragment fragment = (NorraRoAccountFragment) this;
            injector.getClass();
        }
    }
}
