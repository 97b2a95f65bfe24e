/*
 * Builds an AnnualIncomeRepository around the DriverIncomeReportApi taken from its provider, and
 * creates a new repository on each get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.DriverIncomeReportApi;

public final class AnnualIncomeRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private AnnualIncomeRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnnualIncomeRepository get() {
    // The provider is untyped, so the cast is the only check that it yields a
    // DriverIncomeReportApi; a wrong type throws here.
    return newInstance((DriverIncomeReportApi) apiServiceProvider.get());
  }

  public static AnnualIncomeRepository_Factory create(
      Provider apiServiceProvider) {
    return new AnnualIncomeRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs the repository directly from a ready API, bypassing the provider.
   */
  public static AnnualIncomeRepository newInstance(DriverIncomeReportApi apiService) {
    return new AnnualIncomeRepository(apiService);
  }
}
