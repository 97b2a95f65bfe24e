package com.cyrifen.drive.driver.data.remote.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.cyrifen.drive.driver.data.repository.DriverRepository;

import componentapi.ComponentOwner;

import components.ComponentManager;

import di.ServiceComponentImpl;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements ComponentOwner {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
                    (DriverRepository) ((ServiceComponentImpl) component).singletonComponent.driverRepositoryProvider.get());
        }
        super.onCreate();
    }
}
