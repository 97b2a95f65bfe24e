/*
 * Builds ThorRepository instances for Dagger, reading the PedestrianApi from a provider each time
 * one is requested.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.PedestrianApi;

public final class ThorRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private ThorRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ThorRepository get() {
    // Each call creates a new ThorRepository; the provider is untyped, so a value that is not a
    // PedestrianApi throws ClassCastException here.
    return newInstance((PedestrianApi) apiServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static ThorRepository_Factory create(Provider apiServiceProvider) {
    return new ThorRepository_Factory(apiServiceProvider);
  }

  public static ThorRepository newInstance(PedestrianApi apiService) {
    return new ThorRepository(apiService);
  }
}
