/*
 * Gives MyInfoActivity, a BaseActivity over MyInfoState and AccountStateViewModel, its injection
 * component and a view model factory backed by that component. The constructor's listener calls
 * inject() once the context is available, and inject() builds the component through
 * componentManager(). onCreate then fetches the saved-state holder from that manager, hands it the
 * default creation extras if it has none, and keeps it so onDestroy can clear it.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mvi.BaseActivity;
import app.driver.screen.AccountStateViewModel;
import app.driver.screen.MyInfoState;

/**
 * The Hilt base of MyInfoActivity (its @AndroidEntryPoint): the activity component, the
 * saved-state holder of its view models and the factory that builds them from the component, so
 * the activity and its fragments share the my-info view model.
 */
public abstract class Hilt_MyInfoActivity extends BaseActivity<MyInfoState, AccountStateViewModel>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, and null until componentManager() first runs; componentManagerLock guards its
     * one-time creation.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set on the first inject(), so later calls return at once.
     */
    public boolean injected = false;

    public Hilt_MyInfoActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application with a Hilt component has a holder to hand the creation extras to.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application has no injection component, because onCreate then skips the
        // lookup, or when onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read avoids locking once the manager is built, and the
     * locked re-read keeps a racing thread from making a second manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * MyInfoActivity has no injected fields, so injecting builds its component once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    /**
     * Wraps the superclass factory, which still builds any view model the component does not
     * provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
