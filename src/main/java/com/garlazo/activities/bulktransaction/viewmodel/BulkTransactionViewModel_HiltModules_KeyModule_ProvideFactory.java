/*
 * Factory for the KeyModule key-set entry. get and provide both delegate to KeyModule.provide,
 * which returns true. create needs no dependencies, so it always returns one shared instance. That
 * instance is held in InstanceHolder and built when the holder class is first initialized.
 */
package com.garlazo.activities.bulktransaction.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulkTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same object, because the factory has no state that could differ
    // between uses.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkTransactionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily by class initialization the first time create reads it.
     */
    static final BulkTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
