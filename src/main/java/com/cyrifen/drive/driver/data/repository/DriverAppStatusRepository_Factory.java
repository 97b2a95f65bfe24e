package com.cyrifen.drive.driver.data.repository;

import driver.api.DriverStatusApi;

/**
 * Builds DriverAppStatusRepository from a DriverStatusApi provider. The value is cast on every
 * get() call.
 */
public final class DriverAppStatusRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private DriverAppStatusRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverAppStatusRepository get() {
    return newInstance((DriverStatusApi) apiServiceProvider.get());
  }

  public static DriverAppStatusRepository_Factory create(
      di.c_2 apiServiceProvider) {
    return new DriverAppStatusRepository_Factory(apiServiceProvider);
  }

  public static DriverAppStatusRepository newInstance(DriverStatusApi apiService) {
    return new DriverAppStatusRepository(apiService);
  }
}
