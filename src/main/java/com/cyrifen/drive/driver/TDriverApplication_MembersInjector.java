/*
 * Injects two repository fields into a TDriverApplication, using a pair of providers given at
 * creation. injectMembers takes one value from each provider and passes it to the static inject
 * methods, which assign the fields directly. Those static methods can also be called on their own.
 */
package com.cyrifen.drive.driver;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import javax.inject.Provider;

import dagger.MembersInjector;

// This class is create application member injector
public final class TDriverApplication_MembersInjector implements MembersInjector {

    /**
     * Supplies the DriverRepository2 that goes into driverRepository, while the field below
     * supplies the DriveRepository.
     */
    private final Provider driverRepositoryProvider;
    private final Provider driverAppRepositoryProvider;


    private TDriverApplication_MembersInjector(Provider driverRepositoryProvider, Provider driverAppRepositoryProvider) {
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.driverAppRepositoryProvider = driverAppRepositoryProvider;
    }

    public static MembersInjector create(Provider driverRepositoryProvider, Provider driverAppRepositoryProvider) {
        return new TDriverApplication_MembersInjector(driverRepositoryProvider, driverAppRepositoryProvider);
    }

    public static void injectDriverRepository(TDriverApplication instance, DriverRepository2 driverRepository) {
        instance.driverRepository = driverRepository;
    }

    public static void injectDriverAppRepository(TDriverApplication instance, DriveRepository driverAppRepository) {
        instance.driverAppRepository = driverAppRepository;
    }

    public void injectMembers(Object obj) {
        // The cast throws ClassCastException for any object that is not a TDriverApplication.
        injectMembers((TDriverApplication) obj);
    }

    public void injectMembers(TDriverApplication member) {
        // get is called on each injection, so whether instances are shared depends on how each
        // provider is scoped.
        injectDriverRepository(
                member,
                (DriverRepository2) driverRepositoryProvider.get());
        injectDriverAppRepository(
                member,
                (DriveRepository) driverAppRepositoryProvider.get());
    }
}
