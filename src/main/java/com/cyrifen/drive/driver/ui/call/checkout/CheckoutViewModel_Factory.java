/*
 * Builds CheckoutViewModel objects from two providers, one for a call repository and one for a
 * websocket DriverChannel. A factory comes only from create, since the constructor is private.
 * Each get call reads both providers, casts their values and hands them to newInstance.
 */
package com.cyrifen.drive.driver.ui.call.checkout;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.repository.CallRepository2;

import di.Provider;

import app.checkout.CheckoutViewModel;

public final class CheckoutViewModel_Factory implements Provider {
  private final Provider driverCallRepositoryProvider;

  private final Provider driverChannelProvider;

  private CheckoutViewModel_Factory(Provider driverCallRepositoryProvider,
      Provider driverChannelProvider) {
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.driverChannelProvider = driverChannelProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // driverChannelProvider must yield a DriverChannel, or the cast throws ClassCastException.
    // Each call creates a new CheckoutViewModel.
    return newInstance((CallRepository2) driverCallRepositoryProvider.get(), (DriverChannel) driverChannelProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider driverCallRepositoryProvider,
      Provider driverChannelProvider) {
    return new CheckoutViewModel_Factory(driverCallRepositoryProvider, driverChannelProvider);
  }

  public static CheckoutViewModel newInstance(CallRepository2 driverCallRepository,
      DriverChannel channel) {
    return new CheckoutViewModel(driverCallRepository, channel);
  }
}
