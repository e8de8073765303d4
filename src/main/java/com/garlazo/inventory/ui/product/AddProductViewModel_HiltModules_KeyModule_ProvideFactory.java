package com.garlazo.inventory.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * See {@link AddProductViewModel_HiltModules}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always returns true. The value only records AddProductViewModel's presence in the key set.
  @Override
  public final Boolean get() {
    return AddProductViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
