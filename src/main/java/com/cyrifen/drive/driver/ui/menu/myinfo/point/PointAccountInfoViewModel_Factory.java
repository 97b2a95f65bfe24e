/*
 * Builds a PointAccountInfoViewModel from two stored providers, one for a SavedStateHandle and one
 * for the account repository. The create method keeps them. Each get call pulls and casts one
 * value from each provider and passes them to newInstance, which forwards them unchanged to the
 * constructor.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;

import di.Provider;

import app.dispatch.PointAccountInfoViewModel;

public final class PointAccountInfoViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider accountRepositoryProvider;

  private PointAccountInfoViewModel_Factory(Provider savedStateHandleProvider,
      Provider accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PointAccountInfoViewModel get() {
    // A fresh view model is made on every call, and a mistyped provider value throws
    // ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static PointAccountInfoViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider accountRepositoryProvider) {
    return new PointAccountInfoViewModel_Factory(savedStateHandleProvider, accountRepositoryProvider);
  }

  /**
   * newInstance bypasses the providers, so a caller that already holds both values can build the
   * view model directly.
   */
  public static PointAccountInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverAccountRepository accountRepository) {
    return new PointAccountInfoViewModel(savedStateHandle, accountRepository);
  }
}
