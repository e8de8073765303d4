/*
 * Builds a CashDao from an AppDatabase taken from a stored Provider, delegating the actual
 * construction to DaoModule and failing fast on null. create() wraps the given provider in a new
 * factory, and each get() fetches the database first, then the DAO.
 */
package com.garlazo.base.database.di.module;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.CashDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideCashDaoFactory implements Factory<CashDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DaoModule_ProvideCashDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashDao get() {
    // No DAO is kept between calls; each get() goes through the provider and the module method
    // again.
    return provideCashDao(appDatabaseProvider.get());
  }

  public static DaoModule_ProvideCashDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideCashDaoFactory(appDatabaseProvider);
  }

  // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
  public static CashDao provideCashDao(AppDatabase appDatabase) {
    CashDao dao = DaoModule.INSTANCE.provideCashDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
