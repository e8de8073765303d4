/*
 * Holds the class name used as PasswordScreenViewModel's lazy map key in the key module. The typed
 * field keeps the class, so the name stays valid after code shrinking.
 */
package com.garlazo.feature.login.password.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PasswordScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.feature.login.password.screen.PasswordScreenViewModel";

  @KeepFieldType
  static PasswordScreenViewModel keepFieldType;
}
