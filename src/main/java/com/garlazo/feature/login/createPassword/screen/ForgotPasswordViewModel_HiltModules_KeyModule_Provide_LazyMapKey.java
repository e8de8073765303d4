package com.garlazo.feature.login.createPassword.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so it survives minification.
  @KeepFieldType
  static ForgotPasswordViewModel keepFieldType;

  // Class name used as the lazy map key for the view model key set.
  public static String lazyClassKeyName = "com.garlazo.feature.login.createPassword.screen.ForgotPasswordViewModel";
}
