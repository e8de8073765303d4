/*
 * Turns a UserTransactionsDao into a UserTransactionsStore through the TransactionDI module. The
 * get method obtains the DAO from its provider and passes it with the module to the static provide
 * method, which returns the store only when it is non-null. By type, this links the transaction
 * DAO factory to the transaction repository factory: AppDatabase to DAO, DAO to store, then store
 * and remote store to repository.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.UserTransactionsDao;
import com.garlazo.bulk.data.local.UserTransactionsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDI_ProvideUserTransactionStoreFactory implements Factory<UserTransactionsStore> {
  private final TransactionDI module;

  private final Provider<UserTransactionsDao> userTransactionsDaoProvider;

  private TransactionDI_ProvideUserTransactionStoreFactory(TransactionDI module,
      Provider<UserTransactionsDao> userTransactionsDaoProvider) {
    this.module = module;
    this.userTransactionsDaoProvider = userTransactionsDaoProvider;
  }

  @Override
  public UserTransactionsStore get() {
    // The DAO is fetched on every call and the built store is not retained, so repeated calls
    // reach the module again each time.
    return provideUserTransactionStore(module, userTransactionsDaoProvider.get());
  }

  public static TransactionDI_ProvideUserTransactionStoreFactory create(TransactionDI module,
      Provider<UserTransactionsDao> userTransactionsDaoProvider) {
    return new TransactionDI_ProvideUserTransactionStoreFactory(module, userTransactionsDaoProvider);
  }

  /**
   * Callable without a provider when a DAO is already at hand. The result passes through
   * Preconditions.checkNotNullFromProvides first.
   */
  public static UserTransactionsStore provideUserTransactionStore(TransactionDI instance,
      UserTransactionsDao userTransactionsDao) {
    UserTransactionsStore userTransactionsStore = instance.provideUserTransactionStore(userTransactionsDao);
    // A null from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(userTransactionsStore);
    return userTransactionsStore;
  }
}
