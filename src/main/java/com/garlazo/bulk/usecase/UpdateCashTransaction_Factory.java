/*
 * Supplies UpdateCashTransaction, which needs a UserTransactionRepository, a
 * GetDefaultCashCategory, a RefreshCashCategoryBalance and a GenerateUniqueId. The middle two have
 * their own factories in this package, and those depend on CreateOrGetCashCategory and
 * CalculateCategoryBalanceFromTransactions. A single get() here may therefore build several layers
 * of objects. The factory holds only the four providers and caches nothing.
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
public final class UpdateCashTransaction_Factory implements Factory<UpdateCashTransaction> {
  private final Provider<UserTransactionRepository> userTransactionRepositoryProvider;

  // Despite the field name, this provider yields GetDefaultCashCategory objects.
  private final Provider<GetDefaultCashCategory> getCashCategoryProvider;

  private final Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider;

  private final Provider<GenerateUniqueId> uniqueIdProvider;

  private UpdateCashTransaction_Factory(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider,
      Provider<GetDefaultCashCategory> getCashCategoryProvider,
      Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider,
      Provider<GenerateUniqueId> uniqueIdProvider) {
    this.userTransactionRepositoryProvider = userTransactionRepositoryProvider;
    this.getCashCategoryProvider = getCashCategoryProvider;
    this.refreshCashCategoryBalanceProvider = refreshCashCategoryBalanceProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public UpdateCashTransaction get() {
    // Calls the providers in parameter order: repository, category, refresh, id generator. If a
    // later call throws, the objects already obtained are dropped, since nothing is stored.
    return newInstance(userTransactionRepositoryProvider.get(), getCashCategoryProvider.get(), refreshCashCategoryBalanceProvider.get(), uniqueIdProvider.get());
  }

  public static UpdateCashTransaction_Factory create(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider,
      Provider<GetDefaultCashCategory> getCashCategoryProvider,
      Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider,
      Provider<GenerateUniqueId> uniqueIdProvider) {
    return new UpdateCashTransaction_Factory(userTransactionRepositoryProvider, getCashCategoryProvider, refreshCashCategoryBalanceProvider, uniqueIdProvider);
  }

  public static UpdateCashTransaction newInstance(
      UserTransactionRepository userTransactionRepository,
      GetDefaultCashCategory getCashCategory,
      RefreshCashCategoryBalance refreshCashCategoryBalance, GenerateUniqueId uniqueId) {
    // The argument order must match the UpdateCashTransaction constructor, which takes the
    // repository first and the id generator last.
    return new UpdateCashTransaction(userTransactionRepository, getCashCategory, refreshCashCategoryBalance, uniqueId);
  }
}
