/*
 * Builds a BankAccountLocalDataStore from a BankAccountDao by delegating to DomainModule. The DAO
 * is pulled from its provider each time get() runs, so this factory depends on the DAO factory
 * only through that Provider reference. It can therefore be created before any DAO exists.
 */
package com.garlazo.di;

import com.garlazo.database.dao.BankAccountDao;
import com.garlazo.payments.data.repository.BankAccountLocalDataStore;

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
public final class DomainModule_ProvideBankAccountDataStoreFactory implements Factory<BankAccountLocalDataStore> {
  private final DomainModule module;

  // Source of the DAO handed to the module. It is read on every get() call and never during
  // construction.
  private final Provider<BankAccountDao> bankAccountDaoProvider;

  private DomainModule_ProvideBankAccountDataStoreFactory(DomainModule module, Provider<BankAccountDao> bankAccountDaoProvider) {
    this.module = module;
    this.bankAccountDaoProvider = bankAccountDaoProvider;
  }

  @Override
  public BankAccountLocalDataStore get() {
    // Each call fetches a DAO and asks the module for a fresh data store, with no caching in this
    // class.
    return provideBankAccountDataStore(module, bankAccountDaoProvider.get());
  }

  public static DomainModule_ProvideBankAccountDataStoreFactory create(DomainModule module, Provider<BankAccountDao> bankAccountDaoProvider) {
    return new DomainModule_ProvideBankAccountDataStoreFactory(module, bankAccountDaoProvider);
  }

  public static BankAccountLocalDataStore provideBankAccountDataStore(DomainModule instance, BankAccountDao bankAccountDao) {
    // Throws NullPointerException through Dagger's Preconditions if the module's method yields
    // null, so a null data store never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAccountDataStore(bankAccountDao));
  }
}
