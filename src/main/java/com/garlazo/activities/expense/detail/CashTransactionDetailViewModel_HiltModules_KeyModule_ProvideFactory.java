/*
 * Dagger factory for the KeyModule boolean: get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true. create() returns one shared instance, which is
 * built when its nested holder class is first used.
 */
package com.garlazo.activities.expense.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashTransactionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder gives lazy, thread-safe creation without any explicit
     * locking.
     */
    static final CashTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
