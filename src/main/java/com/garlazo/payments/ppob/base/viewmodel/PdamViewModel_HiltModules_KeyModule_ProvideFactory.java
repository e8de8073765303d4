package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw-typed factory for KeyModule.provide. Its get() always yields true, boxed as an Object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return PdamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
