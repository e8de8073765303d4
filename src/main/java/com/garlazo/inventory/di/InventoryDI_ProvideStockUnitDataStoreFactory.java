package com.garlazo.inventory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory holding no providers; get yields Object, which callers must cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryDI_ProvideStockUnitDataStoreFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
