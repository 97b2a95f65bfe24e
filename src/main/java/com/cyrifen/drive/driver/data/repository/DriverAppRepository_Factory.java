package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.mutableGuard;
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi;

/**
 * Builds DriveRepository, not a class named after this factory, from an AppSettingApi and a
 * throttle guard, in that order.
 */
public final class DriverAppRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private final di.c_2 throttleGuardProvider;

  private DriverAppRepository_Factory(di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public DriveRepository get() {
    return newInstance((AppSettingApi) apiServiceProvider.get(),
        (mutableGuard) throttleGuardProvider.get());
  }

  public static DriverAppRepository_Factory create(
      di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    return new DriverAppRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  public static DriveRepository newInstance(AppSettingApi apiService,
      mutableGuard throttleGuard) {
    return new DriveRepository(apiService, throttleGuard);
  }
}
