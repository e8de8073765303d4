package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw-typed factory for KeyModule.provide. Its get() always returns true, boxed as an Object for
 * the untyped Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostpaidPulsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return PostpaidPulsaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
