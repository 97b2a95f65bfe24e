/*
 * Builds DriverViewModel2 objects from a single DriverRepository. create stores the injected c_2,
 * and each get() call reads its value, casts it and passes it to newInstance, which calls the
 * constructor.
 */
package com.cyrifen.drive.driver.ui.webview;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.webview.DriverViewModel2;

public final class InsuranceAgreementWebViewModel_Factory implements c_2 {
  private final c_2 driverRepositoryProvider;

  private InsuranceAgreementWebViewModel_Factory(c_2 driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverViewModel2 get() {
    // Every call returns a new DriverViewModel2. A value that is not a DriverRepository throws
    // ClassCastException.
    return newInstance((DriverRepository) driverRepositoryProvider.get());
  }

  public static InsuranceAgreementWebViewModel_Factory create(
      c_2 driverRepositoryProvider) {
    return new InsuranceAgreementWebViewModel_Factory(driverRepositoryProvider);
  }

  public static DriverViewModel2 newInstance(DriverRepository driverRepository) {
    return new DriverViewModel2(driverRepository);
  }
}
