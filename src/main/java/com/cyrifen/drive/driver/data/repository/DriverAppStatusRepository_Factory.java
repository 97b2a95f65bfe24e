/*
 * Builds a DriverAppStatusRepository from the DriverStatusApi its provider yields, constructing a
 * new repository on every get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import driver.api.DriverStatusApi;

public final class DriverAppStatusRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private DriverAppStatusRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverAppStatusRepository get() {
    // The cast is the only type check on the untyped provider's value; a wrong type throws a
    // ClassCastException.
    return newInstance((DriverStatusApi) apiServiceProvider.get());
  }

  public static DriverAppStatusRepository_Factory create(
      Provider apiServiceProvider) {
    return new DriverAppStatusRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository from an already obtained API, without any provider.
   */
  public static DriverAppStatusRepository newInstance(DriverStatusApi apiService) {
    return new DriverAppStatusRepository(apiService);
  }
}
