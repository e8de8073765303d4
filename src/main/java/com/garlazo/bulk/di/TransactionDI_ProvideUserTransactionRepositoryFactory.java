/*
 * Creates UserTransactionRepository objects by handing the TransactionDI module a local
 * UserTransactionsStore and a remote UserTransactionRemoteStore. The get method resolves the local
 * store provider, then the remote one, and passes both with the module to the static provide
 * method, which checks the result for null. Unlike the cash category repository factory, no
 * singleton scope is recorded here. Neither class caches anything, so each get asks the module for
 * a repository again.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.UserTransactionsStore;
import com.garlazo.bulk.data.remote.UserTransactionRemoteStore;
import com.garlazo.bulk.repository.UserTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDI_ProvideUserTransactionRepositoryFactory implements Factory<UserTransactionRepository> {
  private final TransactionDI module;

  /**
   * Together with the remote provider, this is the only input besides the module. Both must be
   * non-null providers, since get calls them without checks.
   */
  private final Provider<UserTransactionsStore> userTransactionsStoreProvider;

  private final Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider;

  private TransactionDI_ProvideUserTransactionRepositoryFactory(TransactionDI module,
      Provider<UserTransactionsStore> userTransactionsStoreProvider,
      Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider) {
    this.module = module;
    this.userTransactionsStoreProvider = userTransactionsStoreProvider;
    this.userTransactionRemoteStoreProvider = userTransactionRemoteStoreProvider;
  }

  @Override
  public UserTransactionRepository get() {
    // The local store comes first by Java's left-to-right argument order, so if it fails the
    // remote store is never requested.
    return provideUserTransactionRepository(module, userTransactionsStoreProvider.get(), userTransactionRemoteStoreProvider.get());
  }

  public static TransactionDI_ProvideUserTransactionRepositoryFactory create(TransactionDI module,
      Provider<UserTransactionsStore> userTransactionsStoreProvider,
      Provider<UserTransactionRemoteStore> userTransactionRemoteStoreProvider) {
    return new TransactionDI_ProvideUserTransactionRepositoryFactory(module, userTransactionsStoreProvider, userTransactionRemoteStoreProvider);
  }

  /**
   * Static path for callers that already hold both stores. The repository returned by the module
   * passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static UserTransactionRepository provideUserTransactionRepository(TransactionDI instance,
      UserTransactionsStore userTransactionsStore,
      UserTransactionRemoteStore userTransactionRemoteStore) {
    UserTransactionRepository userTransactionRepository = instance.provideUserTransactionRepository(userTransactionsStore, userTransactionRemoteStore);
    // A null repository raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(userTransactionRepository);
    return userTransactionRepository;
  }
}
