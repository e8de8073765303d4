/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry of
 * AddSupplierViewModel.
 */
package com.garlazo.activities.supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddSupplierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddSupplierViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.supplier.AddSupplierViewModel";
}
