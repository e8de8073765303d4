/*
 * Holds the KeyModule map key as a string, the fully qualified class name. The @KeepFieldType
 * field keeps PromotionViewModel referenced so that shrinking retains the class.
 */
package com.garlazo.payments.ppob.catalog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel";
}
