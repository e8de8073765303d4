/*
 * Builds CashCategoryRemoteDataStore objects by taking a FirebaseFirestore from a provider and
 * passing it to the store's constructor. The create method wraps the provider. Each get call
 * resolves the provider and goes through newInstance, and nothing is cached, so every call returns
 * a new store.
 */
package com.garlazo.bulk.data.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryRemoteDataStore_Factory implements Factory<CashCategoryRemoteDataStore> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  private CashCategoryRemoteDataStore_Factory(Provider<FirebaseFirestore> fireStoreProvider) {
    this.fireStoreProvider = fireStoreProvider;
  }

  @Override
  public CashCategoryRemoteDataStore get() {
    // Firestore is fetched only here, when a store is requested, and never when the factory is
    // created.
    return newInstance(fireStoreProvider.get());
  }

  public static CashCategoryRemoteDataStore_Factory create(
      Provider<FirebaseFirestore> fireStoreProvider) {
    return new CashCategoryRemoteDataStore_Factory(fireStoreProvider);
  }

  /**
   * This is a plain constructor call, so it needs no null check, since new never yields null.
   */
  public static CashCategoryRemoteDataStore newInstance(FirebaseFirestore fireStore) {
    return new CashCategoryRemoteDataStore(fireStore);
  }
}
