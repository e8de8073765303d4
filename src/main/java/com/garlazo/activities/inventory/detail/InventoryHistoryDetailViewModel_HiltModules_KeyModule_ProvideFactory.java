/*
 * Dagger factory for KeyModule.provide(). get() returns the boolean that method yields, and
 * create() hands out one shared instance.
 */
package com.garlazo.activities.inventory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InventoryHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InventoryHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on the first create() call, which gives a lazy singleton
    // made thread-safe by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InventoryHistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InventoryHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
