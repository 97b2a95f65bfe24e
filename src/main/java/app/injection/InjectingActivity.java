/*
 * Base activity that gives each screen a lazily built Hilt activity component, a Hilt-aware
 * view-model factory and a saved-state handle holder tied to its lifecycle. The kind passed to the
 * constructor picks the layout handed to BindingActivity; every other switch on kind runs the same
 * code in all branches. The constructor registers a context-available listener that calls
 * injectOnce, which reaches the component through getComponentManager. onCreate reads the holder
 * from that same manager and stores it, and onDestroy clears the stored holder.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.cyrifen.drive.driver.R;

import app.base.BindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity extends BindingActivity implements GeneratedComponentManager {

    /**
     * Picks the layout: 1, 2 and 3 each map to their own layout resource, and 0 or any other value
     * gives the intro layout.
     */
    public final int kind;

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked first check also sees a
     * fully built manager; null until the first getComponentManager call.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor for creating componentManager; assigned in every constructor branch before the
     * listener can fire.
     */
    public final Object lock;

    /**
     * Taken from the component manager in onCreate; stays null if onCreate never reaches that
     * step, which onDestroy allows for.
     */
    public SavedStateHandleHolder componentHolder;

    /**
     * Read and set only by injectOnce; starts false in every constructor branch.
     */
    public boolean injected;

    public InjectingActivity(int kind) {
        // The layout is chosen from the parameter, since the super call must come before kind is
        // stored. Example: kind 2 passes R.layout.activity_map.
        super(kind == 1 ? R.layout.activity_tmobi_web_view : kind == 2 ? R.layout.activity_map : kind == 3 ? R.layout.activity_setting : R.layout.activity_intro);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                // The listener fires only once the context is available, after construction, so
                // the lock and flag above are already set when injectOnce runs.
                addOnContextAvailableListener(context -> injectOnce());
                return;
            case 2:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(context -> injectOnce());
                return;
            case 3:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(context -> injectOnce());
                return;
            default:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(context -> injectOnce());
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each branch returns the component of the same lazily created manager, so the result does
        // not depend on kind.
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // Hilt's activity factory is built with the inherited factory as its delegate.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    // lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            // The manager is built from this activity instance, so its component
                            // belongs to this activity.
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Runs for every kind once the context is available; none of them injects fields. The flag is set
     * before the lookup, so a failing lookup is not repeated.
     */
    public void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0: {
                // super.onCreate runs before the holder is read; if the manager does not exist
                // yet, getComponentManager creates it here.
                super.onCreate(bundle);
                SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                this.componentHolder = holder;
                // Only an invalid holder is given the default view-model creation extras; a valid
                // one keeps what it holds.
                if (holder.isInvalid()) {
                    holder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            }
            case 1: {
                super.onCreate(bundle);
                SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                this.componentHolder = holder;
                if (holder.isInvalid()) {
                    holder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            }
            case 2: {
                super.onCreate(bundle);
                SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                this.componentHolder = holder;
                if (holder.isInvalid()) {
                    holder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            }
            default: {
                super.onCreate(bundle);
                SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
                this.componentHolder = holder;
                if (holder.isInvalid()) {
                    holder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0: {
                // The holder is cleared after super.onDestroy, and only if onCreate stored one.
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 1: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 2: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            default: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.componentHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
        }
    }
}
