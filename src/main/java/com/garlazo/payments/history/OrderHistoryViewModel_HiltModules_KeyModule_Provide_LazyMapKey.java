/*
 * Holds the view model's class name as a string for the lazily resolved class key of the KeyModule
 * map entry.
 */
package com.garlazo.payments.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.history.OrderHistoryViewModel";
}
