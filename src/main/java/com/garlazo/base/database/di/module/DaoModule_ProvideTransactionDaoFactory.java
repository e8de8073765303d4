/*
 * Creates a TransactionDao from the AppDatabase: get() fetches the database from the stored
 * Provider and passes it to the static provideTransactionDao, which calls DaoModule and checks for
 * null. A new factory wraps each provider given to create(), and no result is held between calls.
 */
package com.garlazo.base.database.di.module;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.TransactionDao;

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
public final class DaoModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DaoModule_ProvideTransactionDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransactionDao get() {
    // The database is resolved on each call, so any reuse of a single database object comes from
    // the provider, not this class.
    return provideTransactionDao(appDatabaseProvider.get());
  }

  public static DaoModule_ProvideTransactionDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideTransactionDaoFactory(appDatabaseProvider);
  }

  // A null from DaoModule throws a NullPointerException instead of reaching the caller.
  public static TransactionDao provideTransactionDao(AppDatabase appDatabase) {
    TransactionDao dao = DaoModule.INSTANCE.provideTransactionDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
