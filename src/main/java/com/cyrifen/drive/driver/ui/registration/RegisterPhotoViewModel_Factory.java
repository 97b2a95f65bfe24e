/*
 * Builds DownloadViewModel objects from a SavedStateHandle supplier and a DriverRepository2
 * supplier. Instances come only from create. Each get call asks both suppliers for a value, saved
 * state first, and hands them to newInstance, which calls the DownloadViewModel constructor.
 */
package com.cyrifen.drive.driver.ui.registration;

import androidx.lifecycle.SavedStateHandle;

import app.task.DownloadViewModel;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

public final class RegisterPhotoViewModel_Factory implements Provider<DownloadViewModel> {
  /**
   * Supplies the SavedStateHandle, the first constructor argument. It is requested from the
   * supplier on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private RegisterPhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(savedStateHandleProvider.get(), driverRepositoryProvider.get());
  }

  public static RegisterPhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new RegisterPhotoViewModel_Factory(savedStateHandleProvider, driverRepositoryProvider);
  }

  public static DownloadViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository2 driverRepository) {
    return new DownloadViewModel(savedStateHandle, driverRepository);
  }
}
