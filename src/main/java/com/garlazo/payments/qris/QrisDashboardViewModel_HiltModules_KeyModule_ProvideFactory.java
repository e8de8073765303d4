package com.garlazo.payments.qris;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set entry. It always returns the boxed true from provide().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrisDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public final Object get() {
    return QrisDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
