package com.cyrifen.drive.driver.data.repository;

import dao.MarketingDao;

public final class MarketingRepository_Factory
    implements di.c_2 {
  private final di.c_2 marketingDaoProvider;

  private MarketingRepository_Factory(di.c_2 marketingDaoProvider) {
    this.marketingDaoProvider = marketingDaoProvider;
  }

  /**
   * The DAO passed on is always null; the provider's value is only checked, never used.
   */
  @Override
  public MarketingRepository get() {
    // null 이 아닌 값은 MarketingDao 로 변환할 수 없어 ClassCastException 을 던진다
    if (marketingDaoProvider.get() != null) {
      throw new ClassCastException();
    }
    // newInstance always receives null here.
    return newInstance(null);
  }

  public static MarketingRepository_Factory create(
      di.c_2 marketingDaoProvider) {
    return new MarketingRepository_Factory(marketingDaoProvider);
  }

  public static MarketingRepository newInstance(MarketingDao marketingDao) {
    return new MarketingRepository(marketingDao);
  }
}
