/*
 * Base for the push messaging service that hands it its driver repository once, when the service
 * is created. The service component manager is built lazily on first request. onCreate reads the
 * repository from that component, injects it, and only then lets the messaging service start.
 */
package com.cyrifen.drive.driver.data.remote.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import di.ServiceComponentImpl;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile field lets later readers skip the lock, and the second
        // check under the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            PushServiceComponent component = (PushServiceComponent) generatedComponent();
            DriverFirebaseMessagingService_MembersInjector.injectDriverRepository((DriverFirebaseMessagingService) this,
                    (DriverRepository2) ((ServiceComponentImpl) component).singletonComponent.driverRepository2.get());
        }
        super.onCreate();
    }
}
