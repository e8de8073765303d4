/*
 * Wraps KeyModule.provide in a Boolean factory with no state, so create always returns the one
 * shared INSTANCE, and get forwards to provide, yielding true.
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
public final class CashTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashTransactionViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class first initialises, on the first create call, and the
  // JVM runs that initialisation once even under concurrent calls.
  public static final class InstanceHolder {
    static final CashTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
