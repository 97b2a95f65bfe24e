/*
 * Builds PointChargeViewModel objects whose only dependency is a DriverRepository. create stores
 * the single injected c_2, and get() reads its value, casts it and passes it to newInstance.
 */
package com.cyrifen.drive.driver.ui.registration.status.approved;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.driver.charge.PointChargeViewModel;

public final class RegisterApprovalViewModel_Factory implements c_2 {
  private final c_2 driverRepositoryProvider;

  private RegisterApprovalViewModel_Factory(c_2 driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public PointChargeViewModel get() {
    // Every call returns a new view model. A value that is not a DriverRepository throws
    // ClassCastException.
    return newInstance((DriverRepository) driverRepositoryProvider.get());
  }

  public static RegisterApprovalViewModel_Factory create(
      c_2 driverRepositoryProvider) {
    return new RegisterApprovalViewModel_Factory(driverRepositoryProvider);
  }

  public static PointChargeViewModel newInstance(DriverRepository driverRepository) {
    return new PointChargeViewModel(driverRepository);
  }
}
