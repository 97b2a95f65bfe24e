/*
 * Builds MenuViewModel objects from four dependency providers. The constructor is private, so a
 * factory comes only from create, which stores the providers. Each get call pulls one value from
 * every provider, casts it to the parameter type of the MenuViewModel constructor and forwards the
 * values to newInstance. newInstance can also be called directly with dependencies already in
 * hand.
 */
package com.cyrifen.drive.driver.ui;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;

import di.Provider;

import home.MenuViewModel;

public final class MenuViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider driverRepositoryProvider;

  private final Provider pointRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private MenuViewModel_Factory(Provider savedStateHandleProvider,
      Provider driverRepositoryProvider,
      Provider pointRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // The providers are untyped, so a wrong type throws ClassCastException here.
    // pointRepositoryProvider must yield a RemoteDataRepository and accountRepositoryProvider a
    // DriverAccountRepository. Each call returns a new MenuViewModel.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (DriverRepository2) driverRepositoryProvider.get(), (RemoteDataRepository) pointRepositoryProvider.get(), (DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider savedStateHandleProvider,
      Provider driverRepositoryProvider,
      Provider pointRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new MenuViewModel_Factory(savedStateHandleProvider, driverRepositoryProvider, pointRepositoryProvider, accountRepositoryProvider);
  }

  public static MenuViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository2 driverRepository, RemoteDataRepository pointRepository,
      DriverAccountRepository accountRepository) {
    return new MenuViewModel(savedStateHandle, driverRepository, pointRepository, accountRepository);
  }
}
