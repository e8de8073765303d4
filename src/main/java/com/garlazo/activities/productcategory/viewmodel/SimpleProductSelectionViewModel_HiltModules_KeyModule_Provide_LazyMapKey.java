/*
 * Holds SimpleProductSelectionViewModel's fully qualified name as the lazy map key string for the
 * key-set entry, and the typed field keeps that class referenced.
 */
package com.garlazo.activities.productcategory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SimpleProductSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SimpleProductSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.productcategory.viewmodel.SimpleProductSelectionViewModel";
}
