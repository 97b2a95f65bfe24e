/*
 * Builds a CallRepository2 from three providers: a DriveCallActionApi, a DriverChannel and an
 * InsourcingApi. Each get() reads all three and constructs a new repository, so whether
 * repositories share one channel depends on what the channel provider returns. The constructor,
 * create() and newInstance all keep the same argument order.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.DriveCallActionApi;
import com.cyrifen.drive.driver.data.remote.api.InsourcingApi;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

public final class DriverCallRepository_Factory implements Factory {
  private final Provider callServiceProvider;

  /**
   * Supplies the DriverChannel given to the repository as its second argument.
   */
  private final Provider driverChannelProvider;

  private final Provider insourcingServiceProvider;

  private DriverCallRepository_Factory(Provider callServiceProvider,
      Provider driverChannelProvider,
      Provider insourcingServiceProvider) {
    this.callServiceProvider = callServiceProvider;
    this.driverChannelProvider = driverChannelProvider;
    this.insourcingServiceProvider = insourcingServiceProvider;
  }

  @Override
  public CallRepository2 get() {
    // Providers are read in field order: call API, channel, then insourcing API. Any cast that
    // does not match the provider's real type throws a ClassCastException before the repository is
    // built.
    return newInstance((DriveCallActionApi) callServiceProvider.get(),
        (DriverChannel) driverChannelProvider.get(),
        (InsourcingApi) insourcingServiceProvider.get());
  }

  public static DriverCallRepository_Factory create(
      Provider callServiceProvider,
      Provider driverChannelProvider,
      Provider insourcingServiceProvider) {
    return new DriverCallRepository_Factory(callServiceProvider, driverChannelProvider, insourcingServiceProvider);
  }

  /**
   * The order must match the CallRepository2 constructor: call API, channel, then insourcing API.
   */
  public static CallRepository2 newInstance(DriveCallActionApi callService,
      DriverChannel driverChannel, InsourcingApi insourcingService) {
    return new CallRepository2(callService, driverChannel, insourcingService);
  }
}
