/*
 * Assembles a DriverViewModel from three repository providers: a DriverRepository, a
 * DriveRepository and a DriverRepository2. create() records the providers, and each get() resolves
 * all three and forwards them via newInstance() to the constructor. A new view model is produced
 * per call, with no caching in this class.
 */
package com.cyrifen.drive.driver.ui.call.waiting;

import app.call.waiting.DriverViewModel;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

public final class CallSettingViewModel_Factory implements Provider<DriverViewModel> {
  /**
   * Field names differ from the type names; the DriverRepository is the first constructor argument
   * and the DriverRepository2 the last.
   */
  private final Provider<DriverRepository> driverActionRepositoryProvider;

  private final Provider<DriveRepository> driverAppRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private CallSettingViewModel_Factory(
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverViewModel get() {
    return newInstance(driverActionRepositoryProvider.get(), driverAppRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static CallSettingViewModel_Factory create(
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new CallSettingViewModel_Factory(driverActionRepositoryProvider, driverAppRepositoryProvider, driverRepositoryProvider);
  }

  /**
   * Also usable without providers; arguments reach the DriverViewModel constructor unchanged and
   * in the same order.
   */
  public static DriverViewModel newInstance(DriverRepository driverActionRepository,
      DriveRepository driverAppRepository, DriverRepository2 driverRepository) {
    return new DriverViewModel(driverActionRepository, driverAppRepository, driverRepository);
  }
}
