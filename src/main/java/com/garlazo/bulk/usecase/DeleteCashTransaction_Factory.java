/*
 * Supplies DeleteCashTransaction, whose only dependency is a UserTransactionRepository. The
 * factory keeps that repository's provider and resolves it on each get(), handing the result to
 * newInstance.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.bulk.repository.UserTransactionRepository;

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
    "rawtypes"
})
public final class DeleteCashTransaction_Factory implements Factory<DeleteCashTransaction> {
  private final Provider<UserTransactionRepository> userTransactionRepositoryProvider;

  private DeleteCashTransaction_Factory(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    this.userTransactionRepositoryProvider = userTransactionRepositoryProvider;
  }

  @Override
  public DeleteCashTransaction get() {
    // Nothing is cached, so two get() calls build two DeleteCashTransaction objects. Each one
    // holds whatever repository the provider returned at that moment.
    return newInstance(userTransactionRepositoryProvider.get());
  }

  public static DeleteCashTransaction_Factory create(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    return new DeleteCashTransaction_Factory(userTransactionRepositoryProvider);
  }

  public static DeleteCashTransaction newInstance(
      UserTransactionRepository userTransactionRepository) {
    // Can be used without the factory when a repository is already at hand.
    return new DeleteCashTransaction(userTransactionRepository);
  }
}
