package com.garlazo.inventory.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker carrying the lazy class key for the BindsModule map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class StockUnitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
