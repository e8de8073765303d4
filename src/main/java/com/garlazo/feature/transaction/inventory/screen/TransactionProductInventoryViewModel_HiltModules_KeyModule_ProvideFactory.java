/*
 * Dagger factory for KeyModule's key-set entry, the constant true that marks
 * TransactionProductInventoryViewModel in Hilt's view-model key set. The factory has no state, so
 * create() returns a single shared instance from InstanceHolder. get() boxes the boolean that the
 * static provide method returns.
 */
package com.garlazo.feature.transaction.inventory.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionProductInventoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionProductInventoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value stays defined in one place.
    return TransactionProductInventoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionProductInventoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionProductInventoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
