/*
 * Extends AppDatabase with one volatile MarketingDao field, visible across threads once written.
 */
package com.cyrifen.drive.driver.data.local.db;

import dao.MarketingDao;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile MarketingDao _marketingDao;
}
