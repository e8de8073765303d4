/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key-set entry,
 * next to a kept field of the view model's type.
 */
package com.garlazo.activities.inventory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InventoryHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InventoryHistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.inventory.detail.InventoryHistoryDetailViewModel";
}
