/*
 * Yields a CustomerDao by pulling the AppDatabase from the Provider stored at creation and handing
 * it to DaoModule, then rejecting a null result. Every create() call builds a separate factory
 * around its provider, and nothing is cached, so each get() repeats both the database lookup and
 * the DAO call.
 */
package com.garlazo.base.database.di.module;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.CustomerDao;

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
public final class DaoModule_ProvideCustomerDaoFactory implements Factory<CustomerDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DaoModule_ProvideCustomerDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CustomerDao get() {
    // The provider is consulted first; a failure there stops the call before DaoModule is reached.
    return provideCustomerDao(appDatabaseProvider.get());
  }

  public static DaoModule_ProvideCustomerDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideCustomerDaoFactory(appDatabaseProvider);
  }

  // Also callable directly with a database instance; a null DAO raises a NullPointerException.
  public static CustomerDao provideCustomerDao(AppDatabase appDatabase) {
    CustomerDao dao = DaoModule.INSTANCE.provideCustomerDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
