/*
 * The factory holds only the four providers and no other state. get() resolves them in a fixed
 * order: saved-state handle, driver call repository, call repository, Thor repository. It forwards
 * them through newInstance() to the view model constructor in that same order.
 */
package com.cyrifen.drive.driver.ui.call.ticket;

import androidx.lifecycle.SavedStateHandle;

import app.call4.BelriTiaViewModel;

import com.cyrifen.drive.driver.data.repository.CallRepository;
import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.ThorRepository;

import di.Provider;

/**
 * Supplies BelriTiaViewModel with a SavedStateHandle, two call repositories and ThorRepository.
 * A new view model is made on each get().
 */
public final class BelriTiaViewModel_Factory implements Provider<BelriTiaViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CallRepository2> driverCallRepositoryProvider;

  /**
   * CallRepository and CallRepository2 are distinct types, so each is resolved from its own
   * provider and passed into a separate constructor parameter.
   */
  private final Provider<CallRepository> callRepositoryProvider;

  private final Provider<ThorRepository> thorRepositoryProvider;

  private BelriTiaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<ThorRepository> thorRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.thorRepositoryProvider = thorRepositoryProvider;
  }

  @Override
  public BelriTiaViewModel get() {
    // A failure in any provider's get() aborts construction, after the providers earlier in the
    // list have already been invoked.
    return newInstance(savedStateHandleProvider.get(), driverCallRepositoryProvider.get(), callRepositoryProvider.get(), thorRepositoryProvider.get());
  }

  public static BelriTiaViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<ThorRepository> thorRepositoryProvider) {
    return new BelriTiaViewModel_Factory(savedStateHandleProvider, driverCallRepositoryProvider, callRepositoryProvider, thorRepositoryProvider);
  }

  /**
   * Static path for callers that hold the dependencies themselves; it applies no checks and passes
   * each argument straight to the constructor.
   */
  public static BelriTiaViewModel newInstance(SavedStateHandle savedStateHandle,
      CallRepository2 driverCallRepository, CallRepository callRepository,
      ThorRepository thorRepository) {
    return new BelriTiaViewModel(savedStateHandle, driverCallRepository, callRepository, thorRepository);
  }
}
