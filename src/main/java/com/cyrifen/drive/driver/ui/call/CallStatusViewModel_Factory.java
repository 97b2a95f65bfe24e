/*
 * Builds CallStatusViewModel objects from three dependency providers: saved state, a call
 * repository and a location repository. create is the only way to get a factory, because the
 * constructor is private. Each get call reads every provider once, casts the results and passes
 * them to newInstance, which calls the CallStatusViewModel constructor. newInstance can also be
 * used on its own when the dependencies already exist.
 */
package com.cyrifen.drive.driver.ui.call;

import androidx.lifecycle.SavedStateHandle;

import call.CallStatusViewModel;

import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;

import di.Provider;

public final class CallStatusViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider driverCallRepositoryProvider;

  private final Provider driverBusinessRepositoryProvider;

  private CallStatusViewModel_Factory(Provider savedStateHandleProvider,
      Provider driverCallRepositoryProvider,
      Provider driverBusinessRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.driverBusinessRepositoryProvider = driverBusinessRepositoryProvider;
  }

  @Override
  public CallStatusViewModel get() {
    // Untyped providers are cast here. driverBusinessRepositoryProvider must yield a
    // DriverLocationRepository, or this throws ClassCastException. Each call creates a new
    // CallStatusViewModel.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CallRepository2) driverCallRepositoryProvider.get(), (DriverLocationRepository) driverBusinessRepositoryProvider.get());
  }

  public static CallStatusViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider driverCallRepositoryProvider,
      Provider driverBusinessRepositoryProvider) {
    return new CallStatusViewModel_Factory(savedStateHandleProvider, driverCallRepositoryProvider, driverBusinessRepositoryProvider);
  }

  public static CallStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      CallRepository2 driverCallRepository, DriverLocationRepository driverBusinessRepository) {
    return new CallStatusViewModel(savedStateHandle, driverCallRepository, driverBusinessRepository);
  }
}
