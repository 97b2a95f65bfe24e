/*
 * Builds ZenDeskRepository instances for Dagger, pulling the ApiMarker from a provider on each
 * request.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.ApiMarker;

public final class ZenDeskRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private ZenDeskRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A new repository is made on every call, and a provider value that is not an ApiMarker throws
   * ClassCastException.
   */
  @Override
  public ZenDeskRepository get() {
    // The provided service is passed on to the constructor.
    return newInstance((ApiMarker) apiServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static ZenDeskRepository_Factory create(Provider apiServiceProvider) {
    return new ZenDeskRepository_Factory(apiServiceProvider);
  }

  public static ZenDeskRepository newInstance(ApiMarker apiService) {
    return new ZenDeskRepository(apiService);
  }
}
