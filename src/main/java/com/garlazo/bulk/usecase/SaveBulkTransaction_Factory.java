/*
 * Supplies SaveBulkTransaction, which takes a SaveCashTransactions, a GetDefaultCashCategory and a
 * RefreshCashCategoryBalance. Each of these has its own factory in this package. The factory
 * stores the three providers and resolves all of them inside get(), so one request for a
 * SaveBulkTransaction can build the whole chain beneath it.
 */
package com.garlazo.bulk.usecase;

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
public final class SaveBulkTransaction_Factory implements Factory<SaveBulkTransaction> {
  private final Provider<SaveCashTransactions> saveCashTransactionsProvider;

  // Despite the field name, this provider yields GetDefaultCashCategory objects.
  private final Provider<GetDefaultCashCategory> getCashCategoryProvider;

  private final Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider;

  private SaveBulkTransaction_Factory(
      Provider<SaveCashTransactions> saveCashTransactionsProvider,
      Provider<GetDefaultCashCategory> getCashCategoryProvider,
      Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider) {
    this.saveCashTransactionsProvider = saveCashTransactionsProvider;
    this.getCashCategoryProvider = getCashCategoryProvider;
    this.refreshCashCategoryBalanceProvider = refreshCashCategoryBalanceProvider;
  }

  @Override
  public SaveBulkTransaction get() {
    // Queries the providers in declaration order: save, then category, then refresh. An exception
    // from any of them stops the call, and no SaveBulkTransaction is built.
    return newInstance(saveCashTransactionsProvider.get(), getCashCategoryProvider.get(), refreshCashCategoryBalanceProvider.get());
  }

  public static SaveBulkTransaction_Factory create(
      Provider<SaveCashTransactions> saveCashTransactionsProvider,
      Provider<GetDefaultCashCategory> getCashCategoryProvider,
      Provider<RefreshCashCategoryBalance> refreshCashCategoryBalanceProvider) {
    return new SaveBulkTransaction_Factory(saveCashTransactionsProvider, getCashCategoryProvider, refreshCashCategoryBalanceProvider);
  }

  public static SaveBulkTransaction newInstance(SaveCashTransactions saveCashTransactions,
      GetDefaultCashCategory getCashCategory,
      RefreshCashCategoryBalance refreshCashCategoryBalance) {
    return new SaveBulkTransaction(saveCashTransactions, getCashCategory, refreshCashCategoryBalance);
  }
}
