/*
 * Stores the class name string that keys the key-set entry, with a typed field so the view model
 * class stays referenced.
 */
package com.garlazo.activities.profile.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BusinessProfileFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.profile.update.BusinessProfileFormViewModel";

  @KeepFieldType
  static BusinessProfileFormViewModel keepFieldType;
}
