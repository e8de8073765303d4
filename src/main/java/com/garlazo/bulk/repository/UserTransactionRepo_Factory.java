/*
 * Supplies UserTransactionRepo objects that pair a local UserTransactionsStore with a remote
 * UserTransactionRemoteStore. All lookups wait until get(), so building the factory resolves
 * nothing. Each get() then yields a new repo built from the values the providers return at that
 * moment.
 */
package com.garlazo.bulk.repository;

import com.garlazo.bulk.data.local.UserTransactionsStore;
import com.garlazo.bulk.data.remote.UserTransactionRemoteStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class UserTransactionRepo_Factory implements Factory<UserTransactionRepo> {
  private final Provider<UserTransactionsStore> userTransactionsStoreProvider;

  private final Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider;

  private UserTransactionRepo_Factory(Provider<UserTransactionsStore> userTransactionsStoreProvider,
      Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider) {
    this.userTransactionsStoreProvider = userTransactionsStoreProvider;
    this.userTransactionRemoteStoreProvider = userTransactionRemoteStoreProvider;
  }

  @Override
  public UserTransactionRepo get() {
    // Resolves the local store before the remote store, in the order of the constructor's
    // parameters. An exception from either provider means no repo is created.
    return newInstance(userTransactionsStoreProvider.get(), userTransactionRemoteStoreProvider.get());
  }

  public static UserTransactionRepo_Factory create(
      Provider<UserTransactionsStore> userTransactionsStoreProvider,
      Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider) {
    // Stores the providers without calling them, so a provider whose value is not ready yet can
    // still be passed here.
    return new UserTransactionRepo_Factory(userTransactionsStoreProvider, userTransactionRemoteStoreProvider);
  }

  public static UserTransactionRepo newInstance(UserTransactionsStore userTransactionsStore,
      UserTransactionRemoteStore userTransactionRemoteStore) {
    return new UserTransactionRepo(userTransactionsStore, userTransactionRemoteStore);
  }
}
