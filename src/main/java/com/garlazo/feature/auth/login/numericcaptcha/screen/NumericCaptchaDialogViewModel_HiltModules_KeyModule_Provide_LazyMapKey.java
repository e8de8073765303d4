/*
 * Holds the same class-name key for KeyModule's key-set entry, and a shrinker keeps and renames it
 * together with the view model class.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NumericCaptchaDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NumericCaptchaDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogViewModel";
}
