/*
 * Builds CashCategoryRepository objects by giving the CashCategoryDI module a local
 * CashCategoryStore and a remote CashCategoryRemoteStore. Both come from providers that get
 * resolves, local store first and then remote store. The pair is then handed to the static provide
 * method for the null check. The annotation records singleton scope, but this class holds no
 * instance of its own, so whether a repository is reused depends on how the factory is wrapped by
 * whoever calls create.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.local.CashCategoryStore;
import com.garlazo.bulk.data.remote.CashCategoryRemoteStore;
import com.garlazo.bulk.repository.CashCategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only recorded as metadata, and get below still calls the module every time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDI_ProvideCashCategoryRepositoryFactory implements Factory<CashCategoryRepository> {
  private final CashCategoryDI module;

  /**
   * This is resolved before the remote store in get, so a failure while building the local store
   * means the remote store is never requested.
   */
  private final Provider<CashCategoryStore> cashCategoryStoreProvider;

  private final Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider;

  private CashCategoryDI_ProvideCashCategoryRepositoryFactory(CashCategoryDI module,
      Provider<CashCategoryStore> cashCategoryStoreProvider,
      Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider) {
    this.module = module;
    this.cashCategoryStoreProvider = cashCategoryStoreProvider;
    this.cashCategoryRemoteStoreProvider = cashCategoryRemoteStoreProvider;
  }

  @Override
  public CashCategoryRepository get() {
    // Java evaluates these arguments left to right: module, then local store, then remote store.
    return provideCashCategoryRepository(module, cashCategoryStoreProvider.get(), cashCategoryRemoteStoreProvider.get());
  }

  public static CashCategoryDI_ProvideCashCategoryRepositoryFactory create(CashCategoryDI module,
      Provider<CashCategoryStore> cashCategoryStoreProvider,
      Provider<CashCategoryRemoteStore> cashCategoryRemoteStoreProvider) {
    return new CashCategoryDI_ProvideCashCategoryRepositoryFactory(module, cashCategoryStoreProvider, cashCategoryRemoteStoreProvider);
  }

  /**
   * Static path for callers that already hold both stores. The module's result passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static CashCategoryRepository provideCashCategoryRepository(CashCategoryDI instance,
      CashCategoryStore cashCategoryStore, CashCategoryRemoteStore cashCategoryRemoteStore) {
    CashCategoryRepository cashCategoryRepository = instance.provideCashCategoryRepository(cashCategoryStore, cashCategoryRemoteStore);
    // A null repository from the module triggers a NullPointerException here.
    Preconditions.checkNotNullFromProvides(cashCategoryRepository);
    return cashCategoryRepository;
  }
}
