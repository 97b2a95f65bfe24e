/*
 * Builds HomeViewModel objects from four dependency providers. A caller gets a factory only
 * through create, since the constructor is private, and the factory keeps the four providers. Each
 * get call asks every provider for a fresh value, casts it to the type the HomeViewModel
 * constructor expects and passes the four values to newInstance. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.cyrifen.drive.driver.ui;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import app.base.HomeViewModel;

public final class HomeViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider driverBusinessRepositoryProvider;

  private final Provider driverRepositoryProvider;

  private final Provider driverAppRepositoryProvider;

  private HomeViewModel_Factory(Provider savedStateHandleProvider,
      Provider driverBusinessRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider driverAppRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverBusinessRepositoryProvider = driverBusinessRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are untyped, so each must return the matching type, or the cast throws
    // ClassCastException. driverBusinessRepositoryProvider must yield a DriverLocationRepository
    // and driverAppRepositoryProvider a DriveRepository. Providers are queried left to right, and
    // a new HomeViewModel is built on every call.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (DriverLocationRepository) driverBusinessRepositoryProvider.get(), (DriverRepository2) driverRepositoryProvider.get(), (DriveRepository) driverAppRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider savedStateHandleProvider,
      Provider driverBusinessRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider driverAppRepositoryProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider, driverBusinessRepositoryProvider, driverRepositoryProvider, driverAppRepositoryProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverLocationRepository driverBusinessRepository, DriverRepository2 driverRepository,
      DriveRepository driverAppRepository) {
    return new HomeViewModel(savedStateHandle, driverBusinessRepository, driverRepository, driverAppRepository);
  }
}
