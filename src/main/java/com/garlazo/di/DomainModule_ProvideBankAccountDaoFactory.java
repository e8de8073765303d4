/*
 * Supplies a BankAccountDao by passing an AppDatabase to DomainModule's provide method. The
 * database comes from its provider only when get() runs; construction stores the provider and
 * never queries it.
 */
package com.garlazo.di;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.BankAccountDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideBankAccountDaoFactory implements Factory<BankAccountDao> {
  private final DomainModule module;

  // Queried once per get() call. Whether repeated calls give the same database depends on this
  // provider, not on this class.
  private final Provider<AppDatabase> appDatabaseProvider;

  private DomainModule_ProvideBankAccountDaoFactory(DomainModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BankAccountDao get() {
    // The database is resolved first, and only then is the module called. If the database provider
    // throws, the module is never reached.
    return provideBankAccountDao(module, appDatabaseProvider.get());
  }

  public static DomainModule_ProvideBankAccountDaoFactory create(DomainModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DomainModule_ProvideBankAccountDaoFactory(module, appDatabaseProvider);
  }

  public static BankAccountDao provideBankAccountDao(DomainModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException here rather than passed on
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAccountDao(appDatabase));
  }
}
