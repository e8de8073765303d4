/*
 * Holds the BindsModule map key as a string, the fully qualified class name. The @KeepFieldType
 * field keeps PpobCatalogViewModel referenced so that shrinking retains the class.
 */
package com.garlazo.payments.ppob.catalog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PpobCatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PpobCatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel";
}
