/*
 * Supplies CashCategoryDataStore instances for dependency injection. The factory holds a provider
 * of CashCategoryDao. Each get() pulls a DAO from that provider and builds a fresh store, with no
 * caching. create() wraps a provider, and newInstance() builds a store directly from a DAO already
 * in hand.
 */
package com.garlazo.bulk.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDataStore_Factory implements Factory<CashCategoryDataStore> {
  private final Provider<CashCategoryDao> cashCategoryDaoProvider;

  private CashCategoryDataStore_Factory(Provider<CashCategoryDao> cashCategoryDaoProvider) {
    this.cashCategoryDaoProvider = cashCategoryDaoProvider;
  }

  @Override
  public CashCategoryDataStore get() {
    return newInstance(cashCategoryDaoProvider.get());
  }

  public static CashCategoryDataStore_Factory create(
      Provider<CashCategoryDao> cashCategoryDaoProvider) {
    return new CashCategoryDataStore_Factory(cashCategoryDaoProvider);
  }

  public static CashCategoryDataStore newInstance(CashCategoryDao cashCategoryDao) {
    return new CashCategoryDataStore(cashCategoryDao);
  }
}
