package com.garlazo.payments.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry by delegating to KeyModule.provide, which always returns true.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return OrderHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
