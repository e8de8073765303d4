/*
 * Holds ProductCategoryViewModel's fully qualified name as the lazy map key string for the binds
 * entry, and the typed field keeps that class referenced.
 */
package com.garlazo.activities.productcategory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.productcategory.viewmodel.ProductCategoryViewModel";
}
