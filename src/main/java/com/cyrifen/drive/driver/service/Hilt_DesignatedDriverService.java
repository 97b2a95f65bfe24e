/*
 * Serves as the base class for the service: it performs field injection once, at onCreate, through
 * a component obtained from a lazily created ServiceComponentManager. The manager is built under
 * double-checked locking on a volatile field, so concurrent callers share one instance.
 */
package com.cyrifen.drive.driver.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.internal.GeneratedComponentManager;

abstract public class Hilt_DesignatedDriverService extends LifecycleService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // injected is set before injection runs, so a repeat call to inject, even one made
            // during injection, does nothing.
            injected = true;
            ((DesignatedDriverService_GeneratedInjector) generatedComponent()).injectDesignatedDriverService((DesignatedDriverService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are already set when lifecycle
        // setup runs.
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
