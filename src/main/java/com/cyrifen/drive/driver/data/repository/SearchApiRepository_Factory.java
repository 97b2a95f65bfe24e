/*
 * Builds a CurrentLocationRepository from the NddsApi that its provider yields, with a new
 * repository returned by each get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.NddsApi;

public final class SearchApiRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private SearchApiRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    // A provider value that is not an NddsApi fails this cast with a ClassCastException.
    return newInstance((NddsApi) apiServiceProvider.get());
  }

  public static SearchApiRepository_Factory create(Provider apiServiceProvider) {
    return new SearchApiRepository_Factory(apiServiceProvider);
  }

  /**
   * Direct construction from an NddsApi, with no provider involved.
   */
  public static CurrentLocationRepository newInstance(NddsApi apiService) {
    return new CurrentLocationRepository(apiService);
  }
}
