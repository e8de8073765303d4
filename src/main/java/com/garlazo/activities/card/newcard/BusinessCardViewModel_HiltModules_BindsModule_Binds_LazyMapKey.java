/*
 * Holds the view model's fully qualified class name as a string for the binds module's lazy class
 * key, next to a static field of that type that keeps the class referenced alongside the name.
 */
package com.garlazo.activities.card.newcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BusinessCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.card.newcard.BusinessCardViewModel";

  @KeepFieldType
  static BusinessCardViewModel keepFieldType;
}
