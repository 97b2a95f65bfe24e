/*
 * Builds a ChangeNotifier from two stored providers: create() wraps them in a factory, and each
 * get() reads both providers, casts their values and passes them to newInstance, which constructs
 * a new ChangeNotifier on every call.
 */
package com.cyrifen.drive.driver.ui.widget.recommendcallsetting;

import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriveRepository;

import di.c_2;

import app.callsetting.ChangeNotifier;

public final class RecommendCallSettingViewModel_Factory implements c_2 {
  private final c_2 driverActionRepositoryProvider;

  private final c_2 driverAppRepositoryProvider;

  private RecommendCallSettingViewModel_Factory(
      c_2 driverActionRepositoryProvider,
      c_2 driverAppRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
  }

  @Override
  public ChangeNotifier get() {
    // DriverRepository and DriveRepository differ by one letter and are separate types, so
    // swapping the two providers compiles but throws ClassCastException at this point.
    return newInstance((DriverRepository) driverActionRepositoryProvider.get(),
        (DriveRepository) driverAppRepositoryProvider.get());
  }

  public static RecommendCallSettingViewModel_Factory create(
      c_2 driverActionRepositoryProvider,
      c_2 driverAppRepositoryProvider) {
    return new RecommendCallSettingViewModel_Factory(driverActionRepositoryProvider, driverAppRepositoryProvider);
  }

  public static ChangeNotifier newInstance(DriverRepository driverActionRepository,
      DriveRepository driverAppRepository) {
    return new ChangeNotifier(driverActionRepository, driverAppRepository);
  }
}
