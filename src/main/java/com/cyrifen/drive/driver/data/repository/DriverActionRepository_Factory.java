package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.mutableGuard;
import com.cyrifen.drive.driver.data.remote.api.DriveApi;

/**
 * Builds DriverRepository, the type RecommendCallRadiusRepository_Factory expects, from a DriveApi
 * and a throttle guard, in that order.
 */
public final class DriverActionRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private final di.c_2 throttleGuardProvider;

  private DriverActionRepository_Factory(di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public DriverRepository get() {
    return newInstance((DriveApi) apiServiceProvider.get(),
        (mutableGuard) throttleGuardProvider.get());
  }

  public static DriverActionRepository_Factory create(di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    return new DriverActionRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  public static DriverRepository newInstance(DriveApi apiService,
      mutableGuard throttleGuard) {
    return new DriverRepository(apiService, throttleGuard);
  }
}
