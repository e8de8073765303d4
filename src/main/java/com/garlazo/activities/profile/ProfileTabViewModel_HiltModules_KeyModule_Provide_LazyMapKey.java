/*
 * Holds the class-key name string for the KeyModule map entry, with a field of type
 * ProfileTabViewModel so that build-time shrinking keeps the class the string names.
 */
package com.garlazo.activities.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  static ProfileTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.profile.ProfileTabViewModel";
}
