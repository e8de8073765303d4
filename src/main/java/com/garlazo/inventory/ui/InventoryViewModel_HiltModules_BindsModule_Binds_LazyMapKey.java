/*
 * Holds the class name behind InventoryViewModel's lazy map key in the bindings module, with a
 * typed field that keeps the class from being stripped.
 */
package com.garlazo.inventory.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InventoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InventoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.inventory.ui.InventoryViewModel";
}
