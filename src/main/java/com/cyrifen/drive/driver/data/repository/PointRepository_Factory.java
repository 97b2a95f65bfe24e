/*
 * Builds a RemoteDataRepository from the PointApi supplied by its provider, and each get() creates
 * a new repository.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.PointApi;

public final class PointRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private PointRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataRepository get() {
    // A provider whose value is not a PointApi makes this cast throw a ClassCastException.
    return newInstance((PointApi) apiServiceProvider.get());
  }

  public static PointRepository_Factory create(Provider apiServiceProvider) {
    return new PointRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs the repository from a ready PointApi, without the provider.
   */
  public static RemoteDataRepository newInstance(PointApi apiService) {
    return new RemoteDataRepository(apiService);
  }
}
