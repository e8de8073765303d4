/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry, and the
 * KeepFieldType field ties that string to AddProductViewModel.
 */
package com.garlazo.inventory.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddProductViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.inventory.ui.product.AddProductViewModel";
}
