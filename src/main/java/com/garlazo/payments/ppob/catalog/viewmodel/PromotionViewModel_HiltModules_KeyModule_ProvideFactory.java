package com.garlazo.payments.ppob.catalog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry for PromotionViewModel. get() always returns KeyModule.provide(),
 * which is true, boxed as an Object.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return PromotionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
