package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.BusinessApi;

/**
 * Builds DriverLocationRepository from BusinessApi; the product name differs from the factory
 * name.
 */
public final class DriverBusinessRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private DriverBusinessRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverLocationRepository get() {
    return newInstance((BusinessApi) apiServiceProvider.get());
  }

  public static DriverBusinessRepository_Factory create(di.c_2 apiServiceProvider) {
    return new DriverBusinessRepository_Factory(apiServiceProvider);
  }

  public static DriverLocationRepository newInstance(BusinessApi apiService) {
    return new DriverLocationRepository(apiService);
  }
}
