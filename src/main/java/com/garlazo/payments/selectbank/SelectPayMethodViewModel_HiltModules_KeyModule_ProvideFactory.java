package com.garlazo.payments.selectbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPayMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return SelectPayMethodViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
