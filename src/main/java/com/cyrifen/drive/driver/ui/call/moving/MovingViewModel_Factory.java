/*
 * Produces DriverCallViewModel objects from a call repository provider and a driver repository
 * provider. create() captures both providers, and get() draws one value from each, in that order.
 * It passes them through newInstance() to the constructor, so each get() returns a fresh view
 * model.
 */
package com.cyrifen.drive.driver.ui.call.moving;

import app.driver.moving.DriverCallViewModel;

import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

public final class MovingViewModel_Factory implements Provider<DriverCallViewModel> {
  private final Provider<CallRepository2> driverCallRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private MovingViewModel_Factory(Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverCallViewModel get() {
    return newInstance(driverCallRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static MovingViewModel_Factory create(
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new MovingViewModel_Factory(driverCallRepositoryProvider, driverRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model directly, without going
   * through the providers.
   */
  public static DriverCallViewModel newInstance(CallRepository2 driverCallRepository,
      DriverRepository2 driverRepository) {
    return new DriverCallViewModel(driverCallRepository, driverRepository);
  }
}
