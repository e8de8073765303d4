/*
 * Holds the class name used as the lazy map key for KeyModule's contribution. A field of
 * CatalogViewModel's type keeps that type referenced.
 */
package com.garlazo.activities.catalogproduct.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel";
}
