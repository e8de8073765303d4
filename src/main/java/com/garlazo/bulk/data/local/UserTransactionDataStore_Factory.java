/*
 * Supplies UserTransactionDataStore instances for dependency injection from a provider of
 * UserTransactionsDao. get() asks the provider for a DAO on every call and constructs a new store,
 * so this factory shares no instance between calls. create() wraps the provider, and newInstance()
 * builds a store from a DAO the caller already has.
 */
package com.garlazo.bulk.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTransactionDataStore_Factory implements Factory<UserTransactionDataStore> {
  private final Provider<UserTransactionsDao> userTransactionsDaoProvider;

  private UserTransactionDataStore_Factory(
      Provider<UserTransactionsDao> userTransactionsDaoProvider) {
    this.userTransactionsDaoProvider = userTransactionsDaoProvider;
  }

  @Override
  public UserTransactionDataStore get() {
    return newInstance(userTransactionsDaoProvider.get());
  }

  public static UserTransactionDataStore_Factory create(
      Provider<UserTransactionsDao> userTransactionsDaoProvider) {
    return new UserTransactionDataStore_Factory(userTransactionsDaoProvider);
  }

  public static UserTransactionDataStore newInstance(
      UserTransactionsDao userTransactionsDao) {
    return new UserTransactionDataStore(userTransactionsDao);
  }
}
