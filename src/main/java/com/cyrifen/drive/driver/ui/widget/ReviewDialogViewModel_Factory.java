/*
 * Builds an OpenCallViewModel from three providers that create() stores, since the constructor is
 * private; every get() call pulls a value from each provider, casts it and passes it to
 * newInstance, so dependencies are read at get() time and each call returns a new view model.
 */
package com.cyrifen.drive.driver.ui.widget;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.c_2;

import app.calls.OpenCallViewModel;

public final class ReviewDialogViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 driverRepositoryProvider;

  private final c_2 driverActionRepositoryProvider;

  private ReviewDialogViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider,
      c_2 driverActionRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
  }

  @Override
  public OpenCallViewModel get() {
    // Casts follow constructor order: SavedStateHandle, then DriverRepository2 from
    // driverRepositoryProvider, then DriverRepository from driverActionRepositoryProvider; a
    // mismatched provider raises ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (DriverRepository2) driverRepositoryProvider.get(),
        (DriverRepository) driverActionRepositoryProvider.get());
  }

  public static ReviewDialogViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 driverRepositoryProvider,
      c_2 driverActionRepositoryProvider) {
    return new ReviewDialogViewModel_Factory(savedStateHandleProvider, driverRepositoryProvider, driverActionRepositoryProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, without going through
   * providers.
   */
  public static OpenCallViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository2 driverRepository, DriverRepository driverActionRepository) {
    return new OpenCallViewModel(savedStateHandle, driverRepository, driverActionRepository);
  }
}
