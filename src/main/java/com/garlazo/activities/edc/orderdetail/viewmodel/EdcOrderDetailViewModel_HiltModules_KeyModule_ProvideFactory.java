/*
 * Supplies the Boolean key-set marker from KeyModule to the graph. create always returns one
 * shared instance held by InstanceHolder, and get delegates to provide, which returns
 * KeyModule.provide's value, always true.
 */
package com.garlazo.activities.edc.orderdetail.viewmodel;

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
public final class EdcOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EdcOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EdcOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the shared instance until create first touches it, relying
  // on JVM class initialization.
  public static final class InstanceHolder {
    static final EdcOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EdcOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
