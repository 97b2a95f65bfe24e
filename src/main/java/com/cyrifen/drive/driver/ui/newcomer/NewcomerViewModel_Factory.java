/*
 * Creates AuthReducer objects from four repository suppliers covering authentication, driver data,
 * terms and driver location. The private constructor means callers go through create, which
 * captures the suppliers once. Every later get call fetches one value from each supplier and
 * forwards them to newInstance, which constructs a fresh AuthReducer.
 */
package com.cyrifen.drive.driver.ui.newcomer;

import com.cyrifen.drive.driver.data.repository.TermRepository;
import com.cyrifen.drive.driver.data.repository.AuthRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;

import di.Provider;

import app.auth2.AuthReducer;

public final class NewcomerViewModel_Factory implements Provider<AuthReducer> {
  private final Provider<AuthRepository> verifyRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  private final Provider<TermRepository> termsRepositoryProvider;

  /**
   * This supplier yields a DriverLocationRepository, which newInstance passes as the fourth
   * AuthReducer argument.
   */
  private final Provider<DriverLocationRepository> driverBusinessRepositoryProvider;

  private NewcomerViewModel_Factory(Provider<AuthRepository> verifyRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider,
      Provider<TermRepository> termsRepositoryProvider,
      Provider<DriverLocationRepository> driverBusinessRepositoryProvider) {
    this.verifyRepositoryProvider = verifyRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.driverBusinessRepositoryProvider = driverBusinessRepositoryProvider;
  }

  @Override
  public AuthReducer get() {
    // Suppliers are queried left to right: auth, driver, terms, then location. If one throws, the
    // later suppliers are not called and no AuthReducer is built.
    return newInstance(verifyRepositoryProvider.get(), driverRepositoryProvider.get(), termsRepositoryProvider.get(), driverBusinessRepositoryProvider.get());
  }

  public static NewcomerViewModel_Factory create(
      Provider<AuthRepository> verifyRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider,
      Provider<TermRepository> termsRepositoryProvider,
      Provider<DriverLocationRepository> driverBusinessRepositoryProvider) {
    return new NewcomerViewModel_Factory(verifyRepositoryProvider, driverRepositoryProvider, termsRepositoryProvider, driverBusinessRepositoryProvider);
  }

  /**
   * Static and free of suppliers, so it can be called directly with four ready repositories. The
   * argument order must match the AuthReducer constructor.
   */
  public static AuthReducer newInstance(AuthRepository authRepository,
      DriverRepository2 driverRepository, TermRepository termsRepository,
      DriverLocationRepository driverBusinessRepository) {
    return new AuthReducer(authRepository, driverRepository, termsRepository, driverBusinessRepository);
  }
}
