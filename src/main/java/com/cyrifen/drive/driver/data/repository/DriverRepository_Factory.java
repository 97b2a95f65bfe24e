package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.DriverApi;

/**
 * Builds DriverRepository2 from a DriverApi provider. This is a different type from
 * DriverRepository built elsewhere.
 */
public final class DriverRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private DriverRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverRepository2 get() {
    return newInstance((DriverApi) apiServiceProvider.get());
  }

  public static DriverRepository_Factory create(di.c_2 apiServiceProvider) {
    return new DriverRepository_Factory(apiServiceProvider);
  }

  public static DriverRepository2 newInstance(DriverApi apiService) {
    return new DriverRepository2(apiService);
  }
}
