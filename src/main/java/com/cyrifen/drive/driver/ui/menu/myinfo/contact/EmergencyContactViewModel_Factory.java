/*
 * Builds EmergencyContactViewModel objects from one stored DriverRepository2 provider. The factory
 * comes from create, and get reads the provider and hands the value to newInstance, which calls
 * the constructor.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.contact;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import emergencycontact.EmergencyContactViewModel;

public final class EmergencyContactViewModel_Factory implements Provider<EmergencyContactViewModel> {
  private final Provider<DriverRepository2> driverRepositoryProvider;

  private EmergencyContactViewModel_Factory(Provider<DriverRepository2> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public EmergencyContactViewModel get() {
    // Reading the provider here rather than in the constructor means nothing is cached inside the
    // factory between calls.
    return newInstance(driverRepositoryProvider.get());
  }

  public static EmergencyContactViewModel_Factory create(
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new EmergencyContactViewModel_Factory(driverRepositoryProvider);
  }

  public static EmergencyContactViewModel newInstance(DriverRepository2 driverRepository) {
    return new EmergencyContactViewModel(driverRepository);
  }
}
