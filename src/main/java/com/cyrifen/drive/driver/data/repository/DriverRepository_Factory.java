/*
 * Builds a DriverRepository2 from the DriverApi that its provider yields, constructing a new
 * repository on each get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.DriverApi;

public final class DriverRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private DriverRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverRepository2 get() {
    // The cast is unchecked until runtime; a wrong provider type throws a ClassCastException here.
    return newInstance((DriverApi) apiServiceProvider.get());
  }

  public static DriverRepository_Factory create(Provider apiServiceProvider) {
    return new DriverRepository_Factory(apiServiceProvider);
  }

  /**
   * Direct construction from an already obtained DriverApi.
   */
  public static DriverRepository2 newInstance(DriverApi apiService) {
    return new DriverRepository2(apiService);
  }
}
