/*
 * Dagger members injector that fills the driverRepository field of a
 * DriverFirebaseMessagingService. create wraps a provider, and each injectMembers call asks the
 * provider for a value, casts it to DriverRepository2 and assigns it through
 * injectDriverRepository.
 */
package com.cyrifen.drive.driver.data.remote.push;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

public final class DriverFirebaseMessagingService_MembersInjector implements dagger.MembersInjector<Object> {
    private final javax.inject.Provider<?> driverRepositoryProvider;

    private DriverFirebaseMessagingService_MembersInjector(javax.inject.Provider<?> provider) {
        this.driverRepositoryProvider = provider;
    }

    /**
     * The untyped overload casts its argument, so anything other than a
     * DriverFirebaseMessagingService throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((DriverFirebaseMessagingService) obj);
    }

    public void injectMembers(DriverFirebaseMessagingService driverFirebaseMessagingService) {
        injectDriverRepository(driverFirebaseMessagingService, (DriverRepository2) this.driverRepositoryProvider.get());
    }

    public static dagger.MembersInjector<Object> create(javax.inject.Provider<?> provider) {
        return new DriverFirebaseMessagingService_MembersInjector(provider);
    }

    public static void injectDriverRepository(DriverFirebaseMessagingService driverFirebaseMessagingService, DriverRepository2 driverRepository) {
        driverFirebaseMessagingService.driverRepository = driverRepository;
    }
}
