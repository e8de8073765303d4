/*
 * Produces a BusinessDao by asking a Provider for the AppDatabase and passing it to DaoModule's
 * provider method, which must not return null. Because each factory holds the database Provider it
 * was created with, create() builds a new instance per call instead of sharing one.
 */
package com.garlazo.base.database.di.module;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.BusinessDao;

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
public final class DaoModule_ProvideBusinessDaoFactory implements Factory<BusinessDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DaoModule_ProvideBusinessDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BusinessDao get() {
    // The database is requested from the provider on every get(), before the DAO is built; whether
    // that yields the same database object depends on the provider given to create().
    return provideBusinessDao(appDatabaseProvider.get());
  }

  public static DaoModule_ProvideBusinessDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideBusinessDaoFactory(appDatabaseProvider);
  }

  // Usable without a factory when the caller already holds the database; a null DAO throws a
  // NullPointerException.
  public static BusinessDao provideBusinessDao(AppDatabase appDatabase) {
    BusinessDao dao = DaoModule.INSTANCE.provideBusinessDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
