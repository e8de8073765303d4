/*
 * Holds the fully qualified name of OnBoardingBusinessNameFormViewModel as the lazy class key for
 * the BindsModule map entry. It also keeps a field typed as the view model so the type is
 * referenced next to the string.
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
public final class OnBoardingBusinessNameFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel";

  @KeepFieldType
  static OnBoardingBusinessNameFormViewModel keepFieldType;
}
