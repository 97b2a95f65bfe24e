package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.mutableGuard;
import com.cyrifen.drive.driver.data.remote.api.CallDetailApi;

/**
 * Builds CallRepository from two providers. Arguments go in the order API service, then throttle
 * guard, and both are cast.
 */
public final class CallRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private final di.c_2 throttleGuardProvider;

  private CallRepository_Factory(di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public CallRepository get() {
    return newInstance((CallDetailApi) apiServiceProvider.get(),
        (mutableGuard) throttleGuardProvider.get());
  }

  public static CallRepository_Factory create(di.c_2 apiServiceProvider,
      di.c_2 throttleGuardProvider) {
    return new CallRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  public static CallRepository newInstance(CallDetailApi apiService,
      mutableGuard throttleGuard) {
    return new CallRepository(apiService, throttleGuard);
  }
}
