/*
 * Constructs PointWithdrawViewModel instances from two suppliers, one of RemoteDataRepository and
 * one of DriverAccountRepository. The constructor is private, so create is the only way to obtain
 * the factory. get then asks each supplier for a value and passes both to newInstance, which calls
 * the view model constructor directly.
 */
package com.cyrifen.drive.driver.ui.menu.point.withdraw;

import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;

import di.Provider;

import app.withdraw.PointWithdrawViewModel;

public final class PointWithdrawViewModel_Factory implements Provider<PointWithdrawViewModel> {
  private final Provider<RemoteDataRepository> pointRepositoryProvider;

  private final Provider<DriverAccountRepository> accountRepositoryProvider;

  private PointWithdrawViewModel_Factory(
      Provider<RemoteDataRepository> pointRepositoryProvider,
      Provider<DriverAccountRepository> accountRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PointWithdrawViewModel get() {
    // Arguments are evaluated left to right, so the point repository supplier is always queried
    // before the account supplier. If the first one throws, the second is never called.
    return newInstance(pointRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PointWithdrawViewModel_Factory create(
      Provider<RemoteDataRepository> pointRepositoryProvider,
      Provider<DriverAccountRepository> accountRepositoryProvider) {
    return new PointWithdrawViewModel_Factory(pointRepositoryProvider, accountRepositoryProvider);
  }

  public static PointWithdrawViewModel newInstance(RemoteDataRepository pointRepository,
      DriverAccountRepository accountRepository) {
    return new PointWithdrawViewModel(pointRepository, accountRepository);
  }
}
