/*
 * Supplies CashCategoryRemoteStore objects through the CashCategoryDI module, feeding it a
 * FirebaseFirestore drawn from a provider. The factory keeps the module and the provider it
 * received from create. Each get call looks up Firestore and delegates to the static provide
 * method, which enforces a non-null result. This differs from CashCategoryRemoteDataStore_Factory,
 * which calls a constructor directly instead of going through a module.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.remote.CashCategoryRemoteStore;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDI_ProvideCashCategoryRemoteStoreFactory implements Factory<CashCategoryRemoteStore> {
  private final CashCategoryDI module;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private CashCategoryDI_ProvideCashCategoryRemoteStoreFactory(CashCategoryDI module,
      Provider<FirebaseFirestore> fireStoreProvider) {
    this.module = module;
    this.fireStoreProvider = fireStoreProvider;
  }

  @Override
  public CashCategoryRemoteStore get() {
    // Firestore is looked up on each call and no result is stored, so two get calls give two
    // module results.
    return provideCashCategoryRemoteStore(module, fireStoreProvider.get());
  }

  public static CashCategoryDI_ProvideCashCategoryRemoteStoreFactory create(CashCategoryDI module,
      Provider<FirebaseFirestore> fireStoreProvider) {
    return new CashCategoryDI_ProvideCashCategoryRemoteStoreFactory(module, fireStoreProvider);
  }

  /**
   * The module method receives the Firestore as given. Its return value passes through
   * Preconditions.checkNotNullFromProvides before being handed back.
   */
  public static CashCategoryRemoteStore provideCashCategoryRemoteStore(CashCategoryDI instance,
      FirebaseFirestore fireStore) {
    CashCategoryRemoteStore cashCategoryRemoteStore = instance.provideCashCategoryRemoteStore(fireStore);
    // A null return from the module ends in a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(cashCategoryRemoteStore);
    return cashCategoryRemoteStore;
  }
}
