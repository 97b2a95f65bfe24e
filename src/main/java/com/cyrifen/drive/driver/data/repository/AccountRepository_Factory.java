/*
 * Builds a DriverAccountRepository from the BankApi that its provider supplies, and each get()
 * call constructs a new repository.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.BankApi;

public final class AccountRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private AccountRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverAccountRepository get() {
    // The untyped provider must yield a BankApi; any other value fails here with a
    // ClassCastException.
    return newInstance((BankApi) apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets the repository be built directly, without a provider.
   */
  public static DriverAccountRepository newInstance(BankApi apiService) {
    return new DriverAccountRepository(apiService);
  }
}
