/*
 * Yields UserTransactionsDao objects from an AppDatabase by way of the TransactionDI module. The
 * create method stores the module and the database provider. Each get call resolves the database
 * and routes it through the static provide method, which refuses a null DAO. It follows the same
 * shape as the cash category DAO factory and differs only in the module and the DAO type.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.UserTransactionsDao;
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
public final class TransactionDI_ProvideUserTransactionDaoFactory implements Factory<UserTransactionsDao> {
  private final TransactionDI module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private TransactionDI_ProvideUserTransactionDaoFactory(TransactionDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserTransactionsDao get() {
    // The database is requested on every call, and this class keeps no DAO between calls.
    return provideUserTransactionDao(module, appDatabaseProvider.get());
  }

  public static TransactionDI_ProvideUserTransactionDaoFactory create(TransactionDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TransactionDI_ProvideUserTransactionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static entry point for a caller holding a database. The module's result passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static UserTransactionsDao provideUserTransactionDao(TransactionDI instance,
      AppDatabase appDatabase) {
    UserTransactionsDao userTransactionsDao = instance.provideUserTransactionDao(appDatabase);
    // A null from the module surfaces here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(userTransactionsDao);
    return userTransactionsDao;
  }
}
