/*
 * Builds LoginViewModel objects from a DriverRepository2 supplier. create stores the supplier, and
 * each get call takes one repository from it and passes it to newInstance.
 */
package com.cyrifen.drive.driver.ui.newcomer.login;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import app.login.fragment.LoginViewModel;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<DriverRepository2> driverRepositoryProvider;

  private LoginViewModel_Factory(Provider<DriverRepository2> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call makes a new LoginViewModel. The repository instance may or may not be shared,
    // depending on the supplier.
    return newInstance(driverRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new LoginViewModel_Factory(driverRepositoryProvider);
  }

  public static LoginViewModel newInstance(DriverRepository2 driverRepository) {
    return new LoginViewModel(driverRepository);
  }
}
