/*
 * Builds a PointAccountAuthenticationViewModel from two stored providers, one for a
 * SavedStateHandle and one for the account repository. The create method keeps both providers.
 * Each get call pulls one value from each provider, casts it and hands the pair to newInstance,
 * which passes them to the view model constructor in the same order.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;

import di.Provider;

import app.dispatch.PointAccountAuthenticationViewModel;

public final class PointAccountAuthenticationViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider accountRepositoryProvider;

  private PointAccountAuthenticationViewModel_Factory(Provider savedStateHandleProvider,
      Provider accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PointAccountAuthenticationViewModel get() {
    // Java evaluates the arguments left to right, so the saved state provider is queried before
    // the repository provider. A wrong type from either one fails with ClassCastException before
    // any view model is made.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static PointAccountAuthenticationViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider accountRepositoryProvider) {
    return new PointAccountAuthenticationViewModel_Factory(savedStateHandleProvider, accountRepositoryProvider);
  }

  public static PointAccountAuthenticationViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverAccountRepository accountRepository) {
    return new PointAccountAuthenticationViewModel(savedStateHandle, accountRepository);
  }
}
