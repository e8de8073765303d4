/*
 * Records the view model's fully qualified class name as the lazy map key for KeyModule's key-set
 * entry. A field of the view model type keeps that type referenced alongside the string.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The mapped key.
 */
@DaggerGenerated
@IdentifierNameString
public final class OnBoardingBusinessNameFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel";

  @KeepFieldType
  static OnBoardingBusinessNameFormViewModel keepFieldType;
}
