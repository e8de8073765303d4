package com.garlazo.feature.transaction.inventory.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the ViewModel's class name as the lazy key for the key-set entry.
 */
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
})
@IdentifierNameString
public final class TransactionProductInventoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransactionProductInventoryViewModel keepFieldType;

  /**
   * Fully qualified name of the view model class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryViewModel";
}
