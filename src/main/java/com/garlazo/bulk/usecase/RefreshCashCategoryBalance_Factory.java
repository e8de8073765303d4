/*
 * Supplies RefreshCashCategoryBalance, which combines a CashCategoryRepository with a
 * CalculateCategoryBalanceFromTransactions. The second is produced by its own factory in this
 * package. RefreshCashCategoryBalance is itself needed by the SaveBulkTransaction and
 * UpdateCashTransaction factories, so one get() there can pass through this one.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.bulk.repository.CashCategoryRepository;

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
public final class RefreshCashCategoryBalance_Factory implements Factory<RefreshCashCategoryBalance> {
  private final Provider<CashCategoryRepository> cashCategoryRepositoryProvider;

  // Provides CalculateCategoryBalanceFromTransactions objects, not a balance value.
  private final Provider<CalculateCategoryBalanceFromTransactions> categoryBalanceProvider;

  private RefreshCashCategoryBalance_Factory(
      Provider<CashCategoryRepository> cashCategoryRepositoryProvider,
      Provider<CalculateCategoryBalanceFromTransactions> categoryBalanceProvider) {
    this.cashCategoryRepositoryProvider = cashCategoryRepositoryProvider;
    this.categoryBalanceProvider = categoryBalanceProvider;
  }

  @Override
  public RefreshCashCategoryBalance get() {
    // Resolves the repository first, then the calculator, and returns a new
    // RefreshCashCategoryBalance each time.
    return newInstance(cashCategoryRepositoryProvider.get(), categoryBalanceProvider.get());
  }

  public static RefreshCashCategoryBalance_Factory create(
      Provider<CashCategoryRepository> cashCategoryRepositoryProvider,
      Provider<CalculateCategoryBalanceFromTransactions> categoryBalanceProvider) {
    return new RefreshCashCategoryBalance_Factory(cashCategoryRepositoryProvider, categoryBalanceProvider);
  }

  public static RefreshCashCategoryBalance newInstance(CashCategoryRepository cashCategoryRepository,
      CalculateCategoryBalanceFromTransactions categoryBalance) {
    return new RefreshCashCategoryBalance(cashCategoryRepository, categoryBalance);
  }
}
