/*
 * Creates CallCardViewModel instances from six providers: a saved-state handle, two driver
 * repositories, a current-location repository, a call repository and a DriverChannel. create()
 * stores the providers, and get() resolves each of them once per call. It forwards the six values
 * through newInstance() to the constructor in declaration order. Nothing is cached, so every get()
 * yields a distinct view model, and whether the underlying objects are shared is decided by the
 * providers.
 */
package com.cyrifen.drive.driver.ui.call.waiting;

import androidx.lifecycle.SavedStateHandle;

import app.call.waiting.CallCardViewModel;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

public final class WaitingViewModel_Factory implements Provider<CallCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DriverRepository> driverActionRepositoryProvider;

  /**
   * Supplies the CurrentLocationRepository passed as the third constructor argument.
   */
  private final Provider<CurrentLocationRepository> searchApiRepositoryProvider;

  private final Provider<CallRepository2> driverCallRepositoryProvider;

  /**
   * Holds the provider for the DriverChannel handed to the view model as its fifth argument.
   */
  private final Provider<DriverChannel> driverChannelProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private WaitingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<CurrentLocationRepository> searchApiRepositoryProvider,
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<DriverChannel> driverChannelProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
    this.searchApiRepositoryProvider = searchApiRepositoryProvider;
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.driverChannelProvider = driverChannelProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public CallCardViewModel get() {
    // Providers are invoked left to right on every call. If one throws, values already obtained
    // from earlier ones are dropped and no view model is built.
    return newInstance(savedStateHandleProvider.get(), driverActionRepositoryProvider.get(), searchApiRepositoryProvider.get(), driverCallRepositoryProvider.get(), driverChannelProvider.get(), driverRepositoryProvider.get());
  }

  public static WaitingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository> driverActionRepositoryProvider,
      Provider<CurrentLocationRepository> searchApiRepositoryProvider,
      Provider<CallRepository2> driverCallRepositoryProvider,
      Provider<DriverChannel> driverChannelProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new WaitingViewModel_Factory(savedStateHandleProvider, driverActionRepositoryProvider, searchApiRepositoryProvider, driverCallRepositoryProvider, driverChannelProvider, driverRepositoryProvider);
  }

  /**
   * Builds the view model directly from already-resolved values, applying no checks of its own.
   */
  public static CallCardViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository driverActionRepository, CurrentLocationRepository searchApiRepository,
      CallRepository2 driverCallRepository, DriverChannel driverChannel,
      DriverRepository2 driverRepository) {
    return new CallCardViewModel(savedStateHandle, driverActionRepository, searchApiRepository, driverCallRepository, driverChannel, driverRepository);
  }
}
