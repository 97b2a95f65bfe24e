/*
 * Builds VerifyRepository instances, taking the LoginApi from the wrapped provider each time get
 * is called.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.LoginApi;

public final class VerifyRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private VerifyRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifyRepository get() {
    // Each call creates a new VerifyRepository; a provider value that is not a LoginApi throws
    // ClassCastException.
    return newInstance((LoginApi) apiServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static VerifyRepository_Factory create(di.c_2 apiServiceProvider) {
    return new VerifyRepository_Factory(apiServiceProvider);
  }

  public static VerifyRepository newInstance(LoginApi apiService) {
    return new VerifyRepository(apiService);
  }
}
