package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.PointApi;

/**
 * Builds RemoteDataRepository from PointApi; the product name differs from the factory name.
 */
public final class PointRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private PointRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataRepository get() {
    return newInstance((PointApi) apiServiceProvider.get());
  }

  public static PointRepository_Factory create(di.c_2 apiServiceProvider) {
    return new PointRepository_Factory(apiServiceProvider);
  }

  public static RemoteDataRepository newInstance(PointApi apiService) {
    return new RemoteDataRepository(apiService);
  }
}
