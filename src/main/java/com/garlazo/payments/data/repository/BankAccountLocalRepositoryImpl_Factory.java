/*
 * Dagger factory that builds a BankAccountLocalRepositoryImpl from a BankAccountLocalDataStore
 * provider. create wraps the provider without reading it; get reads it once per call and passes
 * the data store to newInstance.
 */
package com.garlazo.payments.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankAccountLocalRepositoryImpl_Factory implements Factory<BankAccountLocalRepositoryImpl> {
  private final Provider<BankAccountLocalDataStore> dataStoreProvider;

  private BankAccountLocalRepositoryImpl_Factory(
      Provider<BankAccountLocalDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BankAccountLocalRepositoryImpl get() {
    // Nothing is cached here, so two get calls yield two distinct repositories, each holding
    // whatever data store the provider returned at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static BankAccountLocalRepositoryImpl_Factory create(
      Provider<BankAccountLocalDataStore> dataStoreProvider) {
    return new BankAccountLocalRepositoryImpl_Factory(dataStoreProvider);
  }

  public static BankAccountLocalRepositoryImpl newInstance(BankAccountLocalDataStore dataStore) {
    return new BankAccountLocalRepositoryImpl(dataStore);
  }
}
