/*
 * Produces a BankAccountLocalRepository by giving a BankAccountLocalDataStore to DomainModule's
 * provideBankAccountLocalRepositoryImpl. The data store is obtained from its provider inside
 * get(), and that data store is in turn built from a DAO, so one get() here can walk the whole
 * chain down to the database. The static provide method also lets a caller that already holds the
 * module and a data store get the repository without making a factory.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.BankAccountLocalDataStore;
import com.garlazo.payments.data.repository.BankAccountLocalRepository;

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
public final class DomainModule_ProvideBankAccountLocalRepositoryImplFactory implements Factory<BankAccountLocalRepository> {
  private final DomainModule module;

  // Provider for the data store. It is asked once per get(), and what it returns is passed
  // straight through to the module.
  private final Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider;

  private DomainModule_ProvideBankAccountLocalRepositoryImplFactory(DomainModule module, Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    this.module = module;
    this.bankAccountLocalDataStoreProvider = bankAccountLocalDataStoreProvider;
  }

  @Override
  public BankAccountLocalRepository get() {
    // The data store is resolved before the module is called. An exception from the provider stops
    // the call before any repository is built.
    return provideBankAccountLocalRepositoryImpl(module, bankAccountLocalDataStoreProvider.get());
  }

  public static DomainModule_ProvideBankAccountLocalRepositoryImplFactory create(DomainModule module, Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    return new DomainModule_ProvideBankAccountLocalRepositoryImplFactory(module, bankAccountLocalDataStoreProvider);
  }

  public static BankAccountLocalRepository provideBankAccountLocalRepositoryImpl(DomainModule instance, BankAccountLocalDataStore bankAccountLocalDataStore) {
    // Refuses a null from the module by throwing NullPointerException, so the declared return type
    // never carries null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAccountLocalRepositoryImpl(bankAccountLocalDataStore));
  }
}
