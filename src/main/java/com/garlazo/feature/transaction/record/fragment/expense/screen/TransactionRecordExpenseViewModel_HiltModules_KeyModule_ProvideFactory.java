/*
 * Dagger Factory for the key-set entry. get returns the value of KeyModule.provide, and create
 * hands out one shared, stateless instance held in InstanceHolder.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionRecordExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static TransactionRecordExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionRecordExpenseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionRecordExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionRecordExpenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
