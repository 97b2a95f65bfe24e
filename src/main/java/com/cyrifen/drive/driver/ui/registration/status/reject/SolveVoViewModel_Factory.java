/*
 * Builds DriverStatusViewModel objects from one DriverRepository. create keeps the injected c_2,
 * and each get() call fetches its value, casts it and passes it through newInstance.
 */
package com.cyrifen.drive.driver.ui.registration.status.reject;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.solvevo.DriverStatusViewModel;

public final class SolveVoViewModel_Factory implements c_2 {
  private final c_2 driverRepositoryProvider;

  private SolveVoViewModel_Factory(c_2 driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverStatusViewModel get() {
    // Every call constructs a separate view model. A value of another type fails the cast with
    // ClassCastException.
    return newInstance((DriverRepository) driverRepositoryProvider.get());
  }

  public static SolveVoViewModel_Factory create(
      c_2 driverRepositoryProvider) {
    return new SolveVoViewModel_Factory(driverRepositoryProvider);
  }

  public static DriverStatusViewModel newInstance(DriverRepository driverRepository) {
    return new DriverStatusViewModel(driverRepository);
  }
}
