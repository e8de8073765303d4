/*
 * Holds the fully qualified name of DetailedBusinessFormViewModel for the key-set entry's lazy
 * class key, with a typed static field that keeps a reference to the class itself.
 */
package com.garlazo.activities.onboarding.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DetailedBusinessFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel";

  @KeepFieldType
  static DetailedBusinessFormViewModel keepFieldType;
}
