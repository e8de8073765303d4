/*
 * Supplies CashCategoryRepo objects, each built from a local CashCategoryStore and a remote
 * CashCategoryRemoteStore. The factory only stores the two providers, and all lookups happen in
 * get(), which builds a new repo on each call. The static newInstance builds a repo from stores
 * the caller already has.
 */
package com.garlazo.bulk.repository;

import com.garlazo.bulk.data.local.CashCategoryStore;
import com.garlazo.bulk.data.remote.CashCategoryRemoteStore;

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
public final class CashCategoryRepo_Factory implements Factory<CashCategoryRepo> {
  private final Provider<CashCategoryStore> cashCategoryStoreProvider;

  private final Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider;

  private CashCategoryRepo_Factory(Provider<CashCategoryStore> cashCategoryStoreProvider,
      Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider) {
    this.cashCategoryStoreProvider = cashCategoryStoreProvider;
    this.cashCategoryRemoteStoreProvider = cashCategoryRemoteStoreProvider;
  }

  @Override
  public CashCategoryRepo get() {
    // Resolves the local store first, then the remote one. If either provider throws, the
    // exception propagates out of get() and no repo is built.
    return newInstance(cashCategoryStoreProvider.get(), cashCategoryRemoteStoreProvider.get());
  }

  public static CashCategoryRepo_Factory create(
      Provider<CashCategoryStore> cashCategoryStoreProvider,
      Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider) {
    // Stores the providers without checking them, so a null provider only fails once get() calls
    // it.
    return new CashCategoryRepo_Factory(cashCategoryStoreProvider, cashCategoryRemoteStoreProvider);
  }

  public static CashCategoryRepo newInstance(CashCategoryStore cashCategoryStore,
      CashCategoryRemoteStore cashCategoryRemoteStore) {
    return new CashCategoryRepo(cashCategoryStore, cashCategoryRemoteStore);
  }
}
