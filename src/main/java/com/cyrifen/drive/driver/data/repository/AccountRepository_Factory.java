package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.BankApi;

/**
 * Builds DriverAccountRepository from a BankApi provider. The provider's value is cast, so a wrong
 * type throws ClassCastException.
 */
public final class AccountRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private AccountRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverAccountRepository get() {
    return newInstance((BankApi) apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(di.c_2 apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  public static DriverAccountRepository newInstance(BankApi apiService) {
    return new DriverAccountRepository(apiService);
  }
}
