/*
 * Dagger factory that builds a BankAccountDataStore around a BankAccountDao. get asks the provider
 * for a DAO on each call and forwards it to newInstance, which calls the constructor directly.
 */
package com.garlazo.payments.data.repository;

import com.garlazo.database.dao.BankAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and the factory keeps no instance, so each get returns a new store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankAccountDataStore_Factory implements Factory<BankAccountDataStore> {
  private final Provider<BankAccountDao> daoProvider;

  private BankAccountDataStore_Factory(Provider<BankAccountDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BankAccountDataStore get() {
    return newInstance(daoProvider.get());
  }

  public static BankAccountDataStore_Factory create(Provider<BankAccountDao> daoProvider) {
    return new BankAccountDataStore_Factory(daoProvider);
  }

  public static BankAccountDataStore newInstance(BankAccountDao dao) {
    return new BankAccountDataStore(dao);
  }
}
