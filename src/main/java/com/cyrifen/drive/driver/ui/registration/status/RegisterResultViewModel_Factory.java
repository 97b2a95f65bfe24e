/*
 * Builds OnboardingViewModel objects from three injected c_2 objects. create stores them. Each
 * get() call reads all three, casts them to SavedStateHandle, DriverRepository and
 * DriveRepository, and passes them to newInstance, which calls the constructor in that same order.
 */
package com.cyrifen.drive.driver.ui.registration.status;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.registration.OnboardingViewModel;

public final class RegisterResultViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 driverRepositoryProvider;

  private final c_2 driverAppRepositoryProvider;

  private RegisterResultViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider,
      c_2 driverAppRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverAppRepositoryProvider = driverAppRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Java evaluates arguments left to right, so the saved-state source is read first and the
    // DriveRepository source last. A value of the wrong type throws ClassCastException at its
    // cast, and every call returns a new view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (DriverRepository) driverRepositoryProvider.get(), (DriveRepository) driverAppRepositoryProvider.get());
  }

  public static RegisterResultViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider,
      c_2 driverAppRepositoryProvider) {
    return new RegisterResultViewModel_Factory(savedStateHandleProvider, driverRepositoryProvider, driverAppRepositoryProvider);
  }

  /**
   * Callers that already hold the three values can call this directly and skip the providers.
   */
  public static OnboardingViewModel newInstance(SavedStateHandle savedStateHandle, DriverRepository driverRepository, DriveRepository driverDriveRepository) {
    return new OnboardingViewModel(savedStateHandle, driverRepository, driverDriveRepository);
  }
}
