package com.garlazo.payments.ppob.confirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PpobOrderFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public Object get() {
    // Holds no state, and every call returns a boxed true from KeyModule.provide().
    return PpobOrderFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
