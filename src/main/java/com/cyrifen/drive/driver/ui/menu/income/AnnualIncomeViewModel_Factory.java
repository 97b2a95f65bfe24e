/*
 * Builds AnnualIncomeViewModel objects from two stored providers, one for DriverRepository2 and
 * one for AnnualIncomeRepository. A factory from create reads both on each get, while the static
 * newInstance builds directly from values the caller already has.
 */
package com.cyrifen.drive.driver.ui.menu.income;

import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import di.Provider;

import income.AnnualIncomeViewModel;

public final class AnnualIncomeViewModel_Factory implements Provider<AnnualIncomeViewModel> {
  private final Provider<DriverRepository2> driverRepositoryProvider;

  private final Provider<AnnualIncomeRepository> annualIncomeRepositoryProvider;

  /**
   * Private; create is the only path in, and the two distinct parameter types make a swapped call
   * fail to compile.
   */
  private AnnualIncomeViewModel_Factory(Provider<DriverRepository2> driverRepositoryProvider,
      Provider<AnnualIncomeRepository> annualIncomeRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.annualIncomeRepositoryProvider = annualIncomeRepositoryProvider;
  }

  @Override
  public AnnualIncomeViewModel get() {
    // Both providers are asked again on every call; the driver repository goes first and the
    // income repository second, as the constructor expects.
    return newInstance(driverRepositoryProvider.get(), annualIncomeRepositoryProvider.get());
  }

  public static AnnualIncomeViewModel_Factory create(
      Provider<DriverRepository2> driverRepositoryProvider,
      Provider<AnnualIncomeRepository> annualIncomeRepositoryProvider) {
    return new AnnualIncomeViewModel_Factory(driverRepositoryProvider, annualIncomeRepositoryProvider);
  }

  public static AnnualIncomeViewModel newInstance(DriverRepository2 driverRepository,
      AnnualIncomeRepository annualIncomeRepository) {
    return new AnnualIncomeViewModel(driverRepository, annualIncomeRepository);
  }
}
