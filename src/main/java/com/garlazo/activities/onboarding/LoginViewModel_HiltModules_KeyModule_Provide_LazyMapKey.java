/*
 * Names LoginViewModel as a string for KeyModule's lazy class map key. The typed field keeps that
 * class tied to the name.
 */
package com.garlazo.activities.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.onboarding.LoginViewModel";
}
