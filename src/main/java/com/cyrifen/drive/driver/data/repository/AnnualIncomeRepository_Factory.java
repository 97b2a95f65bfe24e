package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.DriverIncomeReportApi;

/**
 * Builds AnnualIncomeRepository. get() asks the provider on every call and casts the result to
 * DriverIncomeReportApi.
 */
public final class AnnualIncomeRepository_Factory implements di.c_2 {
  private final di.c_2 apiServiceProvider;

  private AnnualIncomeRepository_Factory(di.c_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnnualIncomeRepository get() {
    return newInstance((DriverIncomeReportApi) apiServiceProvider.get());
  }

  public static AnnualIncomeRepository_Factory create(
      di.c_2 apiServiceProvider) {
    return new AnnualIncomeRepository_Factory(apiServiceProvider);
  }

  public static AnnualIncomeRepository newInstance(DriverIncomeReportApi apiService) {
    return new AnnualIncomeRepository(apiService);
  }
}
