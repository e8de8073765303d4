/*
 * Derives a CashCategoryStore from a CashCategoryDao through the CashCategoryDI module. The get
 * method pulls a DAO from its provider and forwards it with the module to the static provide
 * method, which returns the store only if the module gave a non-null one. By type, this sits
 * between the DAO factory and the repository factory: AppDatabase to DAO, DAO to store, then store
 * plus remote store to repository.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.CashCategoryDao;
import com.garlazo.bulk.data.local.CashCategoryStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDI_ProvideCashCategoryStoreFactory implements Factory<CashCategoryStore> {
  private final CashCategoryDI module;

  private final Provider<CashCategoryDao> cashCategoryDaoProvider;

  private CashCategoryDI_ProvideCashCategoryStoreFactory(CashCategoryDI module,
      Provider<CashCategoryDao> cashCategoryDaoProvider) {
    this.module = module;
    this.cashCategoryDaoProvider = cashCategoryDaoProvider;
  }

  @Override
  public CashCategoryStore get() {
    // Each call fetches a DAO from the provider again, and whether that DAO is shared depends on
    // the provider passed to create.
    return provideCashCategoryStore(module, cashCategoryDaoProvider.get());
  }

  public static CashCategoryDI_ProvideCashCategoryStoreFactory create(CashCategoryDI module,
      Provider<CashCategoryDao> cashCategoryDaoProvider) {
    return new CashCategoryDI_ProvideCashCategoryStoreFactory(module, cashCategoryDaoProvider);
  }

  /**
   * Callable without a provider when a DAO is at hand. The result passes through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static CashCategoryStore provideCashCategoryStore(CashCategoryDI instance,
      CashCategoryDao cashCategoryDao) {
    CashCategoryStore cashCategoryStore = instance.provideCashCategoryStore(cashCategoryDao);
    // A null from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(cashCategoryStore);
    return cashCategoryStore;
  }
}
