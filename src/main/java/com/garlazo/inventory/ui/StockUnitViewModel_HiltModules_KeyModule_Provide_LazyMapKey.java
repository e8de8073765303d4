/*
 * Holds the class name behind StockUnitViewModel's lazy key in the key-set module, with a typed
 * field that keeps the class from being stripped.
 */
package com.garlazo.inventory.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StockUnitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StockUnitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.inventory.ui.StockUnitViewModel";
}
