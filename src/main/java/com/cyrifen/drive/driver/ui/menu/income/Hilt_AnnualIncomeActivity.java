/*
 * Gives the annual income activity its injection component and a view model factory backed by that
 * component. The listener added in the constructor calls inject() once the context is available,
 * inside the superclass onCreate, so the component is built before onCreate asks its manager for
 * the saved-state holder. That holder receives the default creation extras if it has none, and it
 * is kept so that onDestroy can clear it.
 */
package com.cyrifen.drive.driver.ui.menu.income;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the annual income screen (what Hilt generates for an entry point activity):
 * the activity's component, made once the context is available, and the Hilt view model factory,
 * which builds the screen's view models with their repositories.
 */
public abstract class Hilt_AnnualIncomeActivity extends BindingActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads it as non-null also sees the finished manager; it stays
     * null until getComponentManager first runs.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public SavedStateHandleHolder componentHolder;

    /**
     * Set by the first inject(), so later calls return at once.
     */
    public boolean injected = false;

    public Hilt_AnnualIncomeActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(context -> inject());
    }

    /** Nothing is injected into the activity itself; its component is made once. */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
     * locked re-read keeps a racing thread from creating a second one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the component does not provide fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.componentHolder = holder;
        // An invalid holder has no extras yet, so it receives the activity's default creation
        // extras, from which saved-state handles are built.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreate never assigned it.
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }
}
