package com.garlazo.inventory.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * See {@link AddProductViewModel_HiltModules}.
 */
@IdentifierNameString
@DaggerGenerated
public final class AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key marker for the KeyModule lazily class-keyed key-set entry.
   */
  public static final int key = 0;
}
