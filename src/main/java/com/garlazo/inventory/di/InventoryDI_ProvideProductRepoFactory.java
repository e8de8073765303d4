package com.garlazo.inventory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory without providers; get is typed Object, so callers cast the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryDI_ProvideProductRepoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
