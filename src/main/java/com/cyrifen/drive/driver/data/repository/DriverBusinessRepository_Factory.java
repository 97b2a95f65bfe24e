/*
 * Builds a DriverLocationRepository from the BusinessApi taken from its provider, and returns a
 * new repository on each get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.BusinessApi;

public final class DriverBusinessRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private DriverBusinessRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverLocationRepository get() {
    // The provider is untyped, so a value that is not a BusinessApi fails here with a
    // ClassCastException.
    return newInstance((BusinessApi) apiServiceProvider.get());
  }

  public static DriverBusinessRepository_Factory create(Provider apiServiceProvider) {
    return new DriverBusinessRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers or tests construct the repository directly from a BusinessApi.
   */
  public static DriverLocationRepository newInstance(BusinessApi apiService) {
    return new DriverLocationRepository(apiService);
  }
}
