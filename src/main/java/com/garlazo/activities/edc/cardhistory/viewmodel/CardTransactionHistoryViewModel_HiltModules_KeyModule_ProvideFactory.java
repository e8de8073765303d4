/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean with the HiltViewModelMap.KeySet
 * qualifier. The factory has no state, so create returns one shared instance held in
 * InstanceHolder, built when that nested class first loads. Both get and the static provide return
 * true.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardTransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
