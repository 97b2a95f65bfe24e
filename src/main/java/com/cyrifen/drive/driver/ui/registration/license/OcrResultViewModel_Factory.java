/*
 * Builds DriverLicenseViewModel objects from two injected c_2 objects. create stores them, and
 * each get() call asks both for their current values, casts those values to SavedStateHandle and
 * DriverRepository, and hands them to newInstance.
 */
package com.cyrifen.drive.driver.ui.registration.license;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.driver.support.DriverLicenseViewModel;

public final class OcrResultViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 driverRepositoryProvider;

  private OcrResultViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverLicenseViewModel get() {
    // Each call builds a fresh view model. If a value has the wrong type, its cast throws
    // ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (DriverRepository) driverRepositoryProvider.get());
  }

  public static OcrResultViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider) {
    return new OcrResultViewModel_Factory(savedStateHandleProvider, driverRepositoryProvider);
  }

  public static DriverLicenseViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository driverRepository) {
    return new DriverLicenseViewModel(savedStateHandle, driverRepository);
  }
}
