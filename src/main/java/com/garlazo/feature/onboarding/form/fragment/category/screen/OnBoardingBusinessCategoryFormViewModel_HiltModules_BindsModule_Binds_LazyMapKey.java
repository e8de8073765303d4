package com.garlazo.feature.onboarding.form.fragment.category.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the runtime class name used as the lazy map key, and a typed field that keeps
 * the view model class referenced.
 */
@DaggerGenerated
@IdentifierNameString
public final class OnBoardingBusinessCategoryFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OnBoardingBusinessCategoryFormViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name. A rename that leaves this string behind
   * breaks the lazy map lookup.
   */
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel";
}
