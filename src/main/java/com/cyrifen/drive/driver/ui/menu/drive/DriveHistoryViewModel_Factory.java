/*
 * Creates DriveHistoryViewModel objects from a single stored DriverRepository provider. Callers
 * get a factory from create, then call get, which forwards the provider's current value to
 * newInstance and the constructor.
 */
package com.cyrifen.drive.driver.ui.menu.drive;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.Provider;

import ui.drive.history.DriveHistoryViewModel;

public final class DriveHistoryViewModel_Factory implements Provider<DriveHistoryViewModel> {
  private final Provider<DriverRepository> driverActionRepositoryProvider;

  private DriveHistoryViewModel_Factory(
      Provider<DriverRepository> driverActionRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
  }

  @Override
  public DriveHistoryViewModel get() {
    // The provider is consulted on every get, so no repository value is cached inside this
    // factory.
    return newInstance(driverActionRepositoryProvider.get());
  }

  public static DriveHistoryViewModel_Factory create(
      Provider<DriverRepository> driverActionRepositoryProvider) {
    return new DriveHistoryViewModel_Factory(driverActionRepositoryProvider);
  }

  public static DriveHistoryViewModel newInstance(DriverRepository driverActionRepository) {
    return new DriveHistoryViewModel(driverActionRepository);
  }
}
