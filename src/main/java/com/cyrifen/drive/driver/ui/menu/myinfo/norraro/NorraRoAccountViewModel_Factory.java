/*
 * Lets a NorraRoAccountViewModel be built on demand from a stored account repository provider. The
 * create method keeps the provider, and each get call pulls a repository from it and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.norraro;

import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;

import di.Provider;

import app.norraro.account.NorraRoAccountViewModel;

/**
 * Builds a NorraRoAccountViewModel from a single account repository provider. It needs no
 * saved state handle.
 */
public final class NorraRoAccountViewModel_Factory implements Provider {
  private final Provider accountRepositoryProvider;

  private NorraRoAccountViewModel_Factory(
      Provider accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NorraRoAccountViewModel get() {
    // Each call asks the provider again and builds a new view model; if the provider yields
    // something other than a DriverAccountRepository, the cast throws ClassCastException.
    return newInstance((DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static NorraRoAccountViewModel_Factory create(
      Provider accountRepositoryProvider) {
    return new NorraRoAccountViewModel_Factory(accountRepositoryProvider);
  }

  public static NorraRoAccountViewModel newInstance(DriverAccountRepository accountRepository) {
    return new NorraRoAccountViewModel(accountRepository);
  }
}
