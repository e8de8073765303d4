/*
 * Holds the class name used as BindsModule's lazy map key; the typed field keeps the class
 * referenced so code shrinking keeps the string in step.
 */
package com.garlazo.feature.onboarding.form.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnBoardingFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OnBoardingFormViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel";
}
