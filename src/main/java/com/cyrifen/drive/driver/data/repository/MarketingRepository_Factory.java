/*
 * Builds a MarketingRepository around a MarketingDao taken from its provider. Both this factory
 * and its provider are of type di.c_2, so the DAO's type is confirmed only by the cast in get(). A
 * new repository is created per call.
 */
package com.cyrifen.drive.driver.data.repository;

import dao.MarketingDao;

public final class MarketingRepository_Factory
    implements di.c_2 {
  private final di.c_2 marketingDaoProvider;

  private MarketingRepository_Factory(di.c_2 marketingDaoProvider) {
    this.marketingDaoProvider = marketingDaoProvider;
  }

  /**
   * The DAO passed on is the provider's value.
   */
  @Override
  public MarketingRepository get() {
    // 공급자의 값을 MarketingDao 로 변환하여 전달한다
    return newInstance((MarketingDao) marketingDaoProvider.get());
  }

  /**
   * Wraps the given provider without reading it; the DAO is fetched later, on each get().
   */
  public static MarketingRepository_Factory create(
      di.c_2 marketingDaoProvider) {
    return new MarketingRepository_Factory(marketingDaoProvider);
  }

  /**
   * Builds the repository directly from a DAO, skipping the provider.
   */
  public static MarketingRepository newInstance(MarketingDao marketingDao) {
    return new MarketingRepository(marketingDao);
  }
}
