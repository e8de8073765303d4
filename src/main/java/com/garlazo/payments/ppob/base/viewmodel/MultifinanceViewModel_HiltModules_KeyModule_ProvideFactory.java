package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultifinanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Always returns a boxed true from KeyModule.provide(). The raw Factory type makes the result a
  // plain Object.
  @Override
  public final Object get() {
    return MultifinanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
