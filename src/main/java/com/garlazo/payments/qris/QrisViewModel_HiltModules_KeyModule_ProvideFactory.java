package com.garlazo.payments.qris;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set entry. get() always yields the boxed true.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public final Object get() {
    return QrisViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
