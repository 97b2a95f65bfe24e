/*
 * Builds a DriveRepository from an AppSettingApi and a ThrottledMutexRunner obtained from
 * providers, with a new repository on each get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.ThrottledMutexRunner;
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi;

public final class DriverAppRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  /**
   * Yields the ThrottledMutexRunner that is given to DriveRepository.
   */
  private final Provider throttleGuardProvider;

  private DriverAppRepository_Factory(Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public DriveRepository get() {
    // Reads the API provider, then the runner provider, and casts both. Because the providers are
    // untyped, a mismatch only shows up here, at call time, as a ClassCastException.
    return newInstance((AppSettingApi) apiServiceProvider.get(),
        (ThrottledMutexRunner) throttleGuardProvider.get());
  }

  public static DriverAppRepository_Factory create(
      Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    return new DriverAppRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  /**
   * Direct construction path; the API comes first and the runner second.
   */
  public static DriveRepository newInstance(AppSettingApi apiService,
      ThrottledMutexRunner throttleGuard) {
    return new DriveRepository(apiService, throttleGuard);
  }
}
