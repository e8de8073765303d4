package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleTaxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Returns a boxed true on every call, because KeyModule.provide() has no state.
   */
  @Override
  public final Object get() {
    return VehicleTaxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
