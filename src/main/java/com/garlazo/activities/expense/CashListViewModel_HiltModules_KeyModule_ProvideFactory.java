/*
 * Exposes KeyModule.provide as a Boolean factory with no state, shared through one lazily made
 * instance. get and provide both return whatever KeyModule.provide returns, which is true.
 */
package com.garlazo.activities.expense;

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
public final class CashListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashListViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class is initialised only on the first create call, and the JVM runs class
  // initialisation once, so concurrent first calls still see one instance.
  public static final class InstanceHolder {
    static final CashListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
