/*
 * Supplies SettingViewModel objects assembled from three repositories: TermRepository,
 * DriveRepository and DriverRepository2. A factory is obtained only through create, which stores
 * the three suppliers in final fields. Each get call then pulls one value from every supplier and
 * hands them to newInstance, which builds a new view model.
 */
package com.cyrifen.drive.driver.ui.menu.setting;

import com.cyrifen.drive.driver.data.repository.TermRepository;
import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import app.settings.ui.SettingViewModel;

public final class SettingViewModel_Factory implements Provider<SettingViewModel> {
  private final Provider<TermRepository> termsRepositoryProvider;

  private final Provider<DriveRepository> driverAppRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private SettingViewModel_Factory(Provider<TermRepository> termsRepositoryProvider,
      Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The suppliers are called left to right, terms first. Their order matches the parameter order
    // of newInstance; because each parameter has a distinct repository type, swapping two
    // arguments would not compile.
    return newInstance(termsRepositoryProvider.get(), driverAppRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<TermRepository> termsRepositoryProvider,
      Provider<DriveRepository> driverAppRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new SettingViewModel_Factory(termsRepositoryProvider, driverAppRepositoryProvider, driverRepositoryProvider);
  }

  public static SettingViewModel newInstance(TermRepository termsRepository,
      DriveRepository driveRepository, DriverRepository2 driverRepository) {
    return new SettingViewModel(termsRepository, driveRepository, driverRepository);
  }
}
