/*
 * Builds DriveHistoryDetailViewModel objects from two stored providers, one for DriverRepository
 * and one for DriverRepository2. The view model can be built either through a factory instance,
 * whose get reads both providers, or through the static newInstance with ready values.
 */
package com.cyrifen.drive.driver.ui.menu.drive;

import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import ui.drive.history.DriveHistoryDetailViewModel;

public final class DriveHistoryDetailViewModel_Factory implements Provider<DriveHistoryDetailViewModel> {
  private final Provider<DriverRepository> driverActionRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  /**
   * Only create calls this constructor; the argument types differ, so swapping the two providers
   * fails to compile instead of miswiring.
   */
  private DriveHistoryDetailViewModel_Factory(
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriveHistoryDetailViewModel get() {
    // Each call reads both providers anew and passes DriverRepository first, then
    // DriverRepository2, matching the constructor's parameter order.
    return newInstance(driverActionRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static DriveHistoryDetailViewModel_Factory create(
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new DriveHistoryDetailViewModel_Factory(driverActionRepositoryProvider, driverRepositoryProvider);
  }

  public static DriveHistoryDetailViewModel newInstance(DriverRepository driverActionRepository,
      DriverRepository2 driverRepository) {
    return new DriveHistoryDetailViewModel(driverActionRepository, driverRepository);
  }
}
