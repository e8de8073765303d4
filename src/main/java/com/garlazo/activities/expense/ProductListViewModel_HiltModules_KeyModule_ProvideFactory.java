/*
 * Dagger factory that supplies the key set entry. It uses one shared instance and delegates to the
 * module's provide method, which always yields true.
 */
package com.garlazo.activities.expense;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Initialization-on-demand holder: the single instance is created when InstanceHolder is first
    // loaded and is then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls the module directly; no state or dependency is involved.
    return ProductListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
