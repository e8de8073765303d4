/*
 * Supplies CalculateCategoryBalanceFromTransactions, which depends only on a
 * UserTransactionRepository. The RefreshCashCategoryBalance factory in this package takes a
 * provider of this type, so this factory can sit one step below it.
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
public final class CalculateCategoryBalanceFromTransactions_Factory implements Factory<CalculateCategoryBalanceFromTransactions> {
  private final Provider<UserTransactionRepository> userTransactionRepositoryProvider;

  private CalculateCategoryBalanceFromTransactions_Factory(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    this.userTransactionRepositoryProvider = userTransactionRepositoryProvider;
  }

  @Override
  public CalculateCategoryBalanceFromTransactions get() {
    // Each call resolves the repository again and constructs a new calculator. Whether the
    // repository itself is shared depends on the provider, not on this code.
    return newInstance(userTransactionRepositoryProvider.get());
  }

  public static CalculateCategoryBalanceFromTransactions_Factory create(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    return new CalculateCategoryBalanceFromTransactions_Factory(userTransactionRepositoryProvider);
  }

  public static CalculateCategoryBalanceFromTransactions newInstance(
      UserTransactionRepository userTransactionRepository) {
    // Builds the object directly and bypasses the providers.
    return new CalculateCategoryBalanceFromTransactions(userTransactionRepository);
  }
}
