/*
 * Builds CancelViewModel objects from one call repository provider. Each get call reads the
 * provider, casts the result and passes it to newInstance.
 */
package com.cyrifen.drive.driver.ui.call.cancel;

import cancel.CancelViewModel;

import com.cyrifen.drive.driver.data.repository.CallRepository2;

import di.Provider;

public final class CancelViewModel_Factory implements Provider {
  private final Provider driverCallRepositoryProvider;

  private CancelViewModel_Factory(Provider driverCallRepositoryProvider) {
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
  }

  @Override
  public CancelViewModel get() {
    // The provider is untyped, so it must return a CallRepository2, or the cast throws
    // ClassCastException.
    return newInstance((CallRepository2) driverCallRepositoryProvider.get());
  }

  public static CancelViewModel_Factory create(
      Provider driverCallRepositoryProvider) {
    return new CancelViewModel_Factory(driverCallRepositoryProvider);
  }

  public static CancelViewModel newInstance(CallRepository2 driverCallRepository) {
    return new CancelViewModel(driverCallRepository);
  }
}
