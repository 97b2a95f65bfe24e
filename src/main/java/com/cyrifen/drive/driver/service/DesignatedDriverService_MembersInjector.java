/*
 * Fills the two injected fields of a DesignatedDriverService. create stores the providers, and
 * injectMembers asks each provider for a value at that moment and writes it through the static
 * setters, driverChannel first and then driverAppStatusRepository. The static setters can also be
 * called directly with ready-made values.
 */
package com.cyrifen.drive.driver.service;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.repository.DriverAppStatusRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DesignatedDriverService_MembersInjector implements MembersInjector<DesignatedDriverService> {
  private final Provider<DriverChannel> driverChannelProvider;

  private final Provider<DriverAppStatusRepository> driverAppStatusRepositoryProvider;

  private DesignatedDriverService_MembersInjector(
      Provider<DriverChannel> driverChannelProvider,
      Provider<DriverAppStatusRepository> driverAppStatusRepositoryProvider) {
    this.driverChannelProvider = driverChannelProvider;
    this.driverAppStatusRepositoryProvider = driverAppStatusRepositoryProvider;
  }

  public static MembersInjector<DesignatedDriverService> create(
      Provider<DriverChannel> driverChannelProvider,
      Provider<DriverAppStatusRepository> driverAppStatusRepositoryProvider) {
    return new DesignatedDriverService_MembersInjector(driverChannelProvider, driverAppStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(DesignatedDriverService instance) {
    // Every injectMembers call calls get on both providers again, so the instance receives
    // whatever each provider returns at that moment.
    injectDriverChannel(instance, driverChannelProvider.get());
    injectDriverAppStatusRepository(instance, driverAppStatusRepositoryProvider.get());
  }

  public static void injectDriverChannel(DesignatedDriverService instance,
      DriverChannel driverChannel) {
    // The field is assigned directly, so driverChannel must be visible within this package in
    // DesignatedDriverService.
    instance.driverChannel = driverChannel;
  }

  public static void injectDriverAppStatusRepository(DesignatedDriverService instance,
      DriverAppStatusRepository driverAppStatusRepository) {
    // Same direct assignment as above, for driverAppStatusRepository, which must also be visible
    // within this package.
    instance.driverAppStatusRepository = driverAppStatusRepository;
  }
}
