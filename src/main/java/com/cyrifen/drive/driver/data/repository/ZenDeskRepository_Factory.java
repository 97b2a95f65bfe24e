package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.ApiMarker;

public final class ZenDeskRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private ZenDeskRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ZenDeskRepository get() {
    // Only a null service is accepted; any other provided value fails the cast.
    if (apiServiceProvider.get() != null) {
      throw new ClassCastException();
    }
    // newInstance always gets null here, so xi.l_2.e in the constructor always receives a null
    // apiService.
    return newInstance(null);
  }

  public static ZenDeskRepository_Factory create(Provider apiServiceProvider) {
    return new ZenDeskRepository_Factory(apiServiceProvider);
  }

  /**
   * Callers passing a service directly skip the provider check done in get().
   */
  public static ZenDeskRepository newInstance(ApiMarker apiService) {
    return new ZenDeskRepository(apiService);
  }
}
