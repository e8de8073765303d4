/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's ViewModel
 * binding, next to a kept field of the view model's type.
 */
package com.garlazo.activities.inventory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InventoryHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InventoryHistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.inventory.detail.InventoryHistoryDetailViewModel";
}
