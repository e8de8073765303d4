/*
 * Supplies KeyModule's value for the view model key set. create() always hands out the one
 * instance held in InstanceHolder, and get() boxes the primitive result into a Boolean.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionRecordIncomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionRecordIncomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so any change to that method changes this value too.
   */
  public static boolean provide() {
    return TransactionRecordIncomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionRecordIncomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionRecordIncomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
