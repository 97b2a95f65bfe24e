/*
 * Supplies MyInfoMainViewModel objects built from three repositories: DriverAccountRepository,
 * RemoteDataRepository and DriverRepository2. The factory stores one provider for each and, on
 * every get, reads all three and passes them to newInstance in that fixed order. Callers that
 * already hold the repositories can call newInstance directly and skip the providers.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main;

import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;

import di.Provider;

import myinfomain.MyInfoMainViewModel;

public final class MyInfoMainViewModel_Factory implements Provider<MyInfoMainViewModel> {
  private final Provider<DriverAccountRepository> accountRepositoryProvider;

  private final Provider<RemoteDataRepository> pointRepositoryProvider;

  private final Provider<DriverRepository2> driverRepositoryProvider;

  /**
   * Private, so create is the only way in; the three provider types all differ, so passing them in
   * the wrong order fails to compile.
   */
  private MyInfoMainViewModel_Factory(Provider<DriverAccountRepository> accountRepositoryProvider,
      Provider<RemoteDataRepository> pointRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public MyInfoMainViewModel get() {
    // All three providers are read on each call in argument order; nothing is cached, so the view
    // model gets whatever each provider returns at that moment.
    return newInstance(accountRepositoryProvider.get(), pointRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static MyInfoMainViewModel_Factory create(
      Provider<DriverAccountRepository> accountRepositoryProvider,
      Provider<RemoteDataRepository> pointRepositoryProvider,
      Provider<DriverRepository2> driverRepositoryProvider) {
    return new MyInfoMainViewModel_Factory(accountRepositoryProvider, pointRepositoryProvider, driverRepositoryProvider);
  }

  /**
   * Plain constructor call with no checks of its own; any checks on the three arguments are left
   * to MyInfoMainViewModel.
   */
  public static MyInfoMainViewModel newInstance(DriverAccountRepository accountRepository,
      RemoteDataRepository pointRepository, DriverRepository2 driverRepository) {
    return new MyInfoMainViewModel(accountRepository, pointRepository, driverRepository);
  }
}
