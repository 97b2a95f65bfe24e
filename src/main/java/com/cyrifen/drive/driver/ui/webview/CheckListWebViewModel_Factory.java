/*
 * Builds DriverViewModel objects, each needing only a DriverRepository. create stores the injected
 * c_2, and get() pulls its value, casts it and hands it to newInstance.
 */
package com.cyrifen.drive.driver.ui.webview;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.c_2;

import app.webview.DriverViewModel;

public final class CheckListWebViewModel_Factory implements c_2 {
  private final c_2 driverRepositoryProvider;

  private CheckListWebViewModel_Factory(c_2 driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverViewModel get() {
    // Each call makes a fresh DriverViewModel. A value of the wrong type throws
    // ClassCastException.
    return newInstance((DriverRepository) driverRepositoryProvider.get());
  }

  public static CheckListWebViewModel_Factory create(
      c_2 driverRepositoryProvider) {
    return new CheckListWebViewModel_Factory(driverRepositoryProvider);
  }

  public static DriverViewModel newInstance(DriverRepository driverRepository) {
    return new DriverViewModel(driverRepository);
  }
}
