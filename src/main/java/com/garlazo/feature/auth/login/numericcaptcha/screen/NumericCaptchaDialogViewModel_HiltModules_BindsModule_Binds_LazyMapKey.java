/*
 * Stores BindsModule's lazy map key as the view model's class name. The annotations let a code
 * shrinker keep the class and rewrite the string if the class is renamed.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NumericCaptchaDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NumericCaptchaDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogViewModel";
}
