/*
 * Builds a PointHistoryViewModel from stored point, driver and account repository providers. The
 * create method keeps them in that order, and get pulls and casts one value from each. newInstance
 * then reorders the three values before calling the constructor, so the factory's argument order
 * and the view model's argument order differ.
 */
package com.cyrifen.drive.driver.ui.menu.point.history;

import com.cyrifen.drive.driver.data.repository.PointRepository;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.Provider;

import pointhistory.PointHistoryViewModel;

public final class PointHistoryViewModel_Factory implements Provider {
  private final Provider pointRepositoryProvider;

  private final Provider driverRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private PointHistoryViewModel_Factory(
      Provider pointRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PointHistoryViewModel get() {
    // The providers are queried point, driver, account, left to right, and a mistyped value stops
    // the build with ClassCastException.
    return newInstance((PointRepository) pointRepositoryProvider.get(),
        (DriverRepository) driverRepositoryProvider.get(),
        (DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static PointHistoryViewModel_Factory create(
      Provider pointRepositoryProvider,
      Provider driverRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new PointHistoryViewModel_Factory(pointRepositoryProvider, driverRepositoryProvider, accountRepositoryProvider);
  }

  public static PointHistoryViewModel newInstance(PointRepository pointRepository,
      DriverRepository driverRepository, DriverAccountRepository accountRepository) {
    // The constructor takes the account repository first, then point, then driver, unlike this
    // method's parameters. For example, newInstance(p, d, a) calls new PointHistoryViewModel(a, p,
    // d). Keep this mapping if either signature changes.
    return new PointHistoryViewModel(accountRepository, pointRepository, driverRepository);
  }
}
