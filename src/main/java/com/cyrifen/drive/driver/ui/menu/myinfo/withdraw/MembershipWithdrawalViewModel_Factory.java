/*
 * Builds a MembershipWithdrawalViewModel from a stored driver repository provider. The create
 * method keeps the provider, and get pulls a repository from it and passes it through newInstance
 * to the constructor.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw;

import com.cyrifen.drive.driver.data.repository.DriverRepository;

import di.Provider;

import withdrawal.MembershipWithdrawalViewModel;

public final class MembershipWithdrawalViewModel_Factory implements Provider {
  private final Provider driverRepositoryProvider;

  private MembershipWithdrawalViewModel_Factory(
      Provider driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public MembershipWithdrawalViewModel get() {
    // Each call yields a new view model, and the cast throws ClassCastException if the provider
    // returns another type.
    return newInstance((DriverRepository) driverRepositoryProvider.get());
  }

  public static MembershipWithdrawalViewModel_Factory create(
      Provider driverRepositoryProvider) {
    return new MembershipWithdrawalViewModel_Factory(driverRepositoryProvider);
  }

  public static MembershipWithdrawalViewModel newInstance(DriverRepository driverRepository) {
    return new MembershipWithdrawalViewModel(driverRepository);
  }
}
