/*
 * Holds, as a string, the class key of the ViewModel map binding. The typed field keeps the class
 * referenced for code shrinking.
 */
package com.garlazo.activities.expense;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.expense.ProductListViewModel";

  @KeepFieldType
  static ProductListViewModel keepFieldType;
}
