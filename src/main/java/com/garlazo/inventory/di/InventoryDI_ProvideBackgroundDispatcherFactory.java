package com.garlazo.inventory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory with no providers: get returns Object, so callers must cast it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryDI_ProvideBackgroundDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
