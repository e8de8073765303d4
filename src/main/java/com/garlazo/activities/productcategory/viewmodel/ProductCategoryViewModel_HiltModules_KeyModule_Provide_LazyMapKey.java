/*
 * Holds ProductCategoryViewModel's fully qualified name as the lazy map key string for the key-set
 * entry, and the typed field keeps that class referenced.
 */
package com.garlazo.activities.productcategory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProductCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel";
}
