/*
 * Hands out CashCategoryDao objects by asking the CashCategoryDI module to derive one from an
 * AppDatabase taken from a provider. The constructor is private, so create is the only way to
 * build the factory. Each get call resolves the database and forwards it with the module to the
 * static provide method, which rejects a null result. No DAO is kept, so every get consults the
 * module again.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.CashCategoryDao;
import com.garlazo.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDI_ProvideCashCategoryDaoFactory implements Factory<CashCategoryDao> {
  /**
   * The same module instance is held for the factory's lifetime and reused by every get call.
   */
  private final CashCategoryDI module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private CashCategoryDI_ProvideCashCategoryDaoFactory(CashCategoryDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashCategoryDao get() {
    return provideCashCategoryDao(module, appDatabaseProvider.get());
  }

  public static CashCategoryDI_ProvideCashCategoryDaoFactory create(CashCategoryDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CashCategoryDI_ProvideCashCategoryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a database. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CashCategoryDao provideCashCategoryDao(CashCategoryDI instance,
      AppDatabase appDatabase) {
    CashCategoryDao cashCategoryDao = instance.provideCashCategoryDao(appDatabase);
    // Throws a NullPointerException if the module method returned null, so a missing DAO fails
    // here rather than at its first use.
    Preconditions.checkNotNullFromProvides(cashCategoryDao);
    return cashCategoryDao;
  }
}
