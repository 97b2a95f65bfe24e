/*
 * Supplies IntroViewModel objects on request. The factory keeps one provider for each constructor
 * argument. Each get call reads both providers and passes their values to newInstance, which calls
 * the constructor directly.
 */
package com.cyrifen.drive.driver.ui.intro;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;

import di.Provider;

import app.injection.IntroViewModel;

public final class IntroViewModel_Factory implements Provider<IntroViewModel> {
  private final Provider<DriveRepository> driverAppRepositoryProvider;

  private final Provider<DriverLocationRepository> driverBusinessRepositoryProvider;

  /**
   * Private, so instances come only from create; both providers are stored as given.
   */
  private IntroViewModel_Factory(Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverLocationRepository> driverBusinessRepositoryProvider) {
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
    this.driverBusinessRepositoryProvider = driverBusinessRepositoryProvider;
  }

  @Override
  public IntroViewModel get() {
    // Both providers are read on every call, not once at construction, so each new view model gets
    // whatever the providers return at that moment.
    return newInstance(driverAppRepositoryProvider.get(), driverBusinessRepositoryProvider.get());
  }

  public static IntroViewModel_Factory create(
      Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverLocationRepository> driverBusinessRepositoryProvider) {
    return new IntroViewModel_Factory(driverAppRepositoryProvider, driverBusinessRepositoryProvider);
  }

  public static IntroViewModel newInstance(DriveRepository driverAppRepository,
      DriverLocationRepository driverBusinessRepository) {
    return new IntroViewModel(driverAppRepository, driverBusinessRepository);
  }
}
