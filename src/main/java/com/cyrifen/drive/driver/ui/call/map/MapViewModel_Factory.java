/*
 * Builds CallMapViewModel instances from three injected providers. create() stores the providers,
 * and each get() pulls one value from every provider and hands them to newInstance(), which calls
 * the view model constructor. No instance is cached here, so every get() yields a new view model.
 * Whether the repositories and clipboard manager are shared depends on the providers passed in.
 */
package com.cyrifen.drive.driver.ui.call.map;

import app.map.CallMapViewModel;

import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.ThorRepository;

import di.Provider;

import oe.ClipBoardManager;

public final class MapViewModel_Factory implements Provider<CallMapViewModel> {
  private final Provider<CallRepository2> driverCallRepositoryProvider;

  private final Provider<ThorRepository> thorRepositoryProvider;

  private final Provider<ClipBoardManager> clipBoardManagerProvider;

  private MapViewModel_Factory(Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<ThorRepository> thorRepositoryProvider,
      Provider<ClipBoardManager> clipBoardManagerProvider) {
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.thorRepositoryProvider = thorRepositoryProvider;
    this.clipBoardManagerProvider = clipBoardManagerProvider;
  }

  @Override
  public CallMapViewModel get() {
    // All three providers are queried on every call, so an exception from any of them propagates
    // out of get() before the view model is built.
    return newInstance(driverCallRepositoryProvider.get(), thorRepositoryProvider.get(), clipBoardManagerProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<ThorRepository> thorRepositoryProvider,
      Provider<ClipBoardManager> clipBoardManagerProvider) {
    return new MapViewModel_Factory(driverCallRepositoryProvider, thorRepositoryProvider, clipBoardManagerProvider);
  }

  public static CallMapViewModel newInstance(CallRepository2 driverCallRepository,
      ThorRepository thorRepository, ClipBoardManager clipBoardManager) {
    return new CallMapViewModel(driverCallRepository, thorRepository, clipBoardManager);
  }
}
