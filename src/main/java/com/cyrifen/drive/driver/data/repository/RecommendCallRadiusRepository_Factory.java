/*
 * Builds a CallRadiusRepository on top of a DriverRepository. That is the type
 * DriverActionRepository_Factory.get returns, so this factory's provider can be fed from it. Each
 * get() creates a new CallRadiusRepository.
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendCallRadiusRepository_Factory implements Factory {
  private final Provider driverActionRepositoryProvider;

  private RecommendCallRadiusRepository_Factory(
      Provider driverActionRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
  }

  @Override
  public CallRadiusRepository get() {
    // The untyped provider's value is cast to DriverRepository, and any other type throws a
    // ClassCastException here.
    return newInstance((DriverRepository) driverActionRepositoryProvider.get());
  }

  public static RecommendCallRadiusRepository_Factory create(
      Provider driverActionRepositoryProvider) {
    return new RecommendCallRadiusRepository_Factory(driverActionRepositoryProvider);
  }

  /**
   * Wraps an existing DriverRepository directly, without a provider.
   */
  public static CallRadiusRepository newInstance(DriverRepository driverActionRepository) {
    return new CallRadiusRepository(driverActionRepository);
  }
}
