/*
 * Builds a CallRepository from two providers, a CallDetailApi and a ThrottledMutexRunner. Each
 * get() constructs a new repository, but whether the runner is shared between repositories depends
 * on what its provider returns.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.ThrottledMutexRunner;
import com.cyrifen.drive.driver.data.remote.api.CallDetailApi;

public final class CallRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  /**
   * Supplies the ThrottledMutexRunner that is handed to the repository as its second constructor
   * argument.
   */
  private final Provider throttleGuardProvider;

  private CallRepository_Factory(Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.throttleGuardProvider = throttleGuardProvider;
  }

  @Override
  public CallRepository get() {
    // Both providers are read on every call, in this order, and each result is cast; a provider of
    // the wrong type fails with a ClassCastException.
    return newInstance((CallDetailApi) apiServiceProvider.get(),
        (ThrottledMutexRunner) throttleGuardProvider.get());
  }

  public static CallRepository_Factory create(Provider apiServiceProvider,
      Provider throttleGuardProvider) {
    return new CallRepository_Factory(apiServiceProvider, throttleGuardProvider);
  }

  /**
   * Passes the API first and the runner second, matching the CallRepository constructor.
   */
  public static CallRepository newInstance(CallDetailApi apiService,
      ThrottledMutexRunner throttleGuard) {
    return new CallRepository(apiService, throttleGuard);
  }
}
