/*
 * Holds the class-name key used by BindsModule's lazy class-key map entry for
 * ChangePasswordViewModel, so lookups can use a name instead of loading the class.
 */
package com.garlazo.feature.login.createPassword.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Marked as an identifier name, so the string is updated if the class is renamed during
  // shrinking.
  public static String lazyClassKeyName = "com.garlazo.feature.login.createPassword.screen.ChangePasswordViewModel";

  // Typed field that keeps ChangePasswordViewModel's type referenced, so shrinking does not strip
  // the class behind the string key.
  @KeepFieldType
  static ChangePasswordViewModel keepFieldType;
}
