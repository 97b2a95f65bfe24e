package com.cyrifen.drive.driver.data.remote.push;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

public final class DriverFirebaseMessagingService_MembersInjector implements sh.a_2 {
    private final di.c_2 driverRepositoryProvider;

    private DriverFirebaseMessagingService_MembersInjector(di.c_2 provider) {
        this.driverRepositoryProvider = provider;
    }

    /**
     * Any argument that is not a DriverFirebaseMessagingService fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((DriverFirebaseMessagingService) obj);
    }

    /**
     * The repository is fetched from the provider on each call and written straight into the
     * service field.
     */
    public void injectMembers(DriverFirebaseMessagingService driverFirebaseMessagingService) {
        injectDriverRepository(driverFirebaseMessagingService, (DriverRepository) this.driverRepositoryProvider.get());
    }

    public static sh.a_2 create(di.c_2 provider) {
        return new DriverFirebaseMessagingService_MembersInjector(provider);
    }

    public static void injectDriverRepository(DriverFirebaseMessagingService driverFirebaseMessagingService, DriverRepository driverRepository) {
        driverFirebaseMessagingService.driverRepository = driverRepository;
    }
}
