/*
 * Holds a MarketingDao field; the constructor passes its argument to Intrinsics.e under the name
 * marketingDao.
 */
package com.cyrifen.drive.driver.data.repository;

import dao.MarketingDao;

import xi.Intrinsics;

final public class MarketingRepository {
    private MarketingDao marketingDao;

    public MarketingRepository(MarketingDao dao) {
        Intrinsics.e("marketingDao", dao);
    }
}
