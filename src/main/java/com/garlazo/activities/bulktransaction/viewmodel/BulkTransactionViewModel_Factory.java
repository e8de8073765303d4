/*
 * Builds BulkTransactionViewModel instances for Dagger. The component calls create with three
 * providers, and each later get call asks every provider for its value and passes the three use
 * cases to newInstance in a fixed order: save, update, delete. newInstance can also be called
 * directly with already-resolved use cases, bypassing the providers.
 */
package com.garlazo.activities.bulktransaction.viewmodel;

import com.garlazo.bulk.usecase.DeleteCashTransaction;
import com.garlazo.bulk.usecase.SaveBulkTransaction;
import com.garlazo.bulk.usecase.UpdateCashTransaction;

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
public final class BulkTransactionViewModel_Factory implements Factory<BulkTransactionViewModel> {
  // Set once in the constructor and read on every get, so whether repeated view models share a use
  // case depends on how that provider is scoped.
  private final Provider<SaveBulkTransaction> saveBulkTransactionProvider;

  private final Provider<UpdateCashTransaction> updateCashTransactionProvider;

  private final Provider<DeleteCashTransaction> deleteCashTransactionProvider;

  private BulkTransactionViewModel_Factory(
      Provider<SaveBulkTransaction> saveBulkTransactionProvider,
      Provider<UpdateCashTransaction> updateCashTransactionProvider,
      Provider<DeleteCashTransaction> deleteCashTransactionProvider) {
    this.saveBulkTransactionProvider = saveBulkTransactionProvider;
    this.updateCashTransactionProvider = updateCashTransactionProvider;
    this.deleteCashTransactionProvider = deleteCashTransactionProvider;
  }

  @Override
  public BulkTransactionViewModel get() {
    // The providers are resolved here, at get time, not when the factory is created, so each call
    // can see a different instance if a provider is unscoped.
    return newInstance(saveBulkTransactionProvider.get(), updateCashTransactionProvider.get(), deleteCashTransactionProvider.get());
  }

  public static BulkTransactionViewModel_Factory create(
      Provider<SaveBulkTransaction> saveBulkTransactionProvider,
      Provider<UpdateCashTransaction> updateCashTransactionProvider,
      Provider<DeleteCashTransaction> deleteCashTransactionProvider) {
    return new BulkTransactionViewModel_Factory(saveBulkTransactionProvider, updateCashTransactionProvider, deleteCashTransactionProvider);
  }

  // The argument order must match the BulkTransactionViewModel constructor exactly.
  public static BulkTransactionViewModel newInstance(SaveBulkTransaction saveBulkTransaction,
      UpdateCashTransaction updateCashTransaction, DeleteCashTransaction deleteCashTransaction) {
    return new BulkTransactionViewModel(saveBulkTransaction, updateCashTransaction, deleteCashTransaction);
  }
}
