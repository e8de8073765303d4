package com.garlazo.inventory.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * See {@link AddProductViewModel_HiltModules}.
 */
@IdentifierNameString
@DaggerGenerated
public final class AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key marker for the BindsModule lazily class-keyed map entry.
   */
  public static final int key = 0;
}
