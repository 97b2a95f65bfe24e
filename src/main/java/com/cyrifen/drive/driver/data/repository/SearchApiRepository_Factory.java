package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.NddsApi;

/**
 * Builds CurrentLocationRepository from NddsApi; the product name differs from the factory name.
 */
public final class SearchApiRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private SearchApiRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    return newInstance((NddsApi) apiServiceProvider.get());
  }

  public static SearchApiRepository_Factory create(di.c_2 apiServiceProvider) {
    return new SearchApiRepository_Factory(apiServiceProvider);
  }

  public static CurrentLocationRepository newInstance(NddsApi apiService) {
    return new CurrentLocationRepository(apiService);
  }
}
