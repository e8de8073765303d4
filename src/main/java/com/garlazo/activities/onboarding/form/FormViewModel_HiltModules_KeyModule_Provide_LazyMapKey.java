/*
 * Holds FormViewModel's fully qualified name for the key-set entry's lazy class key, plus a typed
 * static field referencing the class.
 */
package com.garlazo.activities.onboarding.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.onboarding.form.FormViewModel";

  @KeepFieldType
  static FormViewModel keepFieldType;
}
