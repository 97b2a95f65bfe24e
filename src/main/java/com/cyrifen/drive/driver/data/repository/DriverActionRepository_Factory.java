/*
 * Builds a DriverRepository from a DriveApi and a ThrottledMutexRunner, both taken from providers.
 * A new repository is created per get(). The result has the same type that
 * RecommendCallRadiusRepository_Factory expects from its provider.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.ThrottledMutexRunner;
import com.cyrifen.drive.driver.data.remote.api.DriveApi;

public final class DriverActionRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  /**
   * Source of the ThrottledMutexRunner that is passed alongside the API.
   */
  private final Provider throttleGuardProvider;

  private DriverActionRepository_Factory(Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public DriverRepository get() {
    // Each call reads both providers and casts their values. An untyped provider holding a
    // different type makes this throw a ClassCastException instead of returning.
    return newInstance((DriveApi) apiServiceProvider.get(),
        (ThrottledMutexRunner) throttleGuardProvider.get());
  }

  public static DriverActionRepository_Factory create(Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    return new DriverActionRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  /**
   * Argument order is the API, then the runner, as the DriverRepository constructor takes them.
   */
  public static DriverRepository newInstance(DriveApi apiService,
      ThrottledMutexRunner throttleGuard) {
    return new DriverRepository(apiService, throttleGuard);
  }
}
