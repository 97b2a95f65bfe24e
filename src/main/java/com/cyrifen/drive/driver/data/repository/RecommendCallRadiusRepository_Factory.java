package com.cyrifen.drive.driver.data.repository;

/**
 * The provider must yield DriverRepository, which is what DriverActionRepository_Factory produces,
 * or the cast fails.
 */
public final class RecommendCallRadiusRepository_Factory implements di.c_2 {
  private final di.c_2 driverActionRepositoryProvider;

  private RecommendCallRadiusRepository_Factory(
      di.c_2 driverActionRepositoryProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
  }

  @Override
  public CallRadiusRepository get() {
    return newInstance((DriverRepository) driverActionRepositoryProvider.get());
  }

  public static RecommendCallRadiusRepository_Factory create(
      di.c_2 driverActionRepositoryProvider) {
    return new RecommendCallRadiusRepository_Factory(driverActionRepositoryProvider);
  }

  public static CallRadiusRepository newInstance(DriverRepository driverActionRepository) {
    return new CallRadiusRepository(driverActionRepository);
  }
}
