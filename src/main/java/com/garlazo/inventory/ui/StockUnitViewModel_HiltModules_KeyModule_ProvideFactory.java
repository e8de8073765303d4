package com.garlazo.inventory.ui;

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
public final class StockUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Needs no dependencies; every call returns the boxed true from KeyModule.provide.
  @Override
  public final Object get() {
    return StockUnitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
