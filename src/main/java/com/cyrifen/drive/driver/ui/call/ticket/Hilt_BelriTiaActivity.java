/*
 * Gives BelriTiaActivity its Hilt activity component. The component manager is created lazily
 * under a lock, and inject() builds the component once the context becomes available. onCreate
 * gives the saved-state holder its creation extras when the application has a Hilt component. The
 * view model factory is wrapped to draw from that component, and onDestroy clears the holder.
 */
package com.cyrifen.drive.driver.ui.call.ticket;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.monitoring.MonitoredActivity;

/**
 * The Hilt base of BelriTiaActivity (its @AndroidEntryPoint): the activity component, the
 * saved-state holder of its view models and the factory that builds them from the component.
 */
public abstract class Hilt_BelriTiaActivity extends MonitoredActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first check in componentManager() sees a manager another thread has
     * published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays null when the application has no Hilt component, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject() so the component is built by the listener only once.
     */
    public boolean injected = false;

    public Hilt_BelriTiaActivity(int contentLayoutId) {
        super(contentLayoutId);
        // The listener fires inside super.onCreate, before any subclass code in onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application with a Hilt component has a holder to hand the creation extras to.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder; a valid one keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the outer check avoids the lock once set, and the inner one
        // stops two threads from each building a manager.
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
     * BelriTiaActivity has no injected fields, so injecting builds its component once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models with Hilt bindings come from the activity
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
