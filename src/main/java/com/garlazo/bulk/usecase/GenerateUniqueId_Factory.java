/*
 * Supplies GenerateUniqueId, which wraps a UniqueIdGenerator taken from a provider when get()
 * runs. The CashTransactionMapping, SaveCashTransactions and UpdateCashTransaction factories all
 * take providers of GenerateUniqueId.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.utils.UniqueIdGenerator;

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
public final class GenerateUniqueId_Factory implements Factory<GenerateUniqueId> {
  private final Provider<UniqueIdGenerator> uniqueIdProvider;

  private GenerateUniqueId_Factory(Provider<UniqueIdGenerator> uniqueIdProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public GenerateUniqueId get() {
    // Builds a new GenerateUniqueId on every call, though the UniqueIdGenerator inside may be
    // shared if the provider returns the same one.
    return newInstance(uniqueIdProvider.get());
  }

  public static GenerateUniqueId_Factory create(Provider<UniqueIdGenerator> uniqueIdProvider) {
    return new GenerateUniqueId_Factory(uniqueIdProvider);
  }

  public static GenerateUniqueId newInstance(UniqueIdGenerator uniqueId) {
    return new GenerateUniqueId(uniqueId);
  }
}
