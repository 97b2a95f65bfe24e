/*
 * Builds BookingViewModel objects from five dependency providers. These cover saved state, call,
 * driver and chat repositories, and a clipboard manager. The constructor is private, so factories
 * come from create, which stores the providers unchanged. Each get call pulls one value from every
 * provider, casts it to the matching constructor parameter type and passes the values to
 * newInstance. newInstance can be called directly with ready-made dependencies.
 */
package com.cyrifen.drive.driver.ui.call.booking;

import androidx.lifecycle.SavedStateHandle;

import booking.BookingViewModel;

import clipboard.ClipBoardManager;

import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.DriverChatRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

public final class BookingViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider driverCallRepositoryProvider;

  private final Provider driverRepositoryProvider;

  private final Provider driverChatRepositoryProvider;

  /**
   * Supplies the ClipBoardManager, which is the only dependency here that is not saved state or a
   * repository.
   */
  private final Provider clipBoardManagerProvider;

  private BookingViewModel_Factory(Provider savedStateHandleProvider,
      Provider driverCallRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider driverChatRepositoryProvider,
      Provider clipBoardManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverChatRepositoryProvider = driverChatRepositoryProvider;
    this.clipBoardManagerProvider = clipBoardManagerProvider;
  }

  @Override
  public BookingViewModel get() {
    // The five providers are read left to right, in the order the BookingViewModel constructor
    // takes its arguments. A provider that returns the wrong type makes its cast throw
    // ClassCastException. A new BookingViewModel is created on every call.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CallRepository2) driverCallRepositoryProvider.get(), (DriverRepository2) driverRepositoryProvider.get(), (DriverChatRepository) driverChatRepositoryProvider.get(), (ClipBoardManager) clipBoardManagerProvider.get());
  }

  public static BookingViewModel_Factory create(Provider savedStateHandleProvider,
      Provider driverCallRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider driverChatRepositoryProvider,
      Provider clipBoardManagerProvider) {
    return new BookingViewModel_Factory(savedStateHandleProvider, driverCallRepositoryProvider, driverRepositoryProvider, driverChatRepositoryProvider, clipBoardManagerProvider);
  }

  public static BookingViewModel newInstance(SavedStateHandle savedStateHandle,
      CallRepository2 driverCallRepository, DriverRepository2 driverRepository,
      DriverChatRepository driverChatRepository, ClipBoardManager clipBoardManager) {
    return new BookingViewModel(savedStateHandle, driverCallRepository, driverRepository, driverChatRepository, clipBoardManager);
  }
}
