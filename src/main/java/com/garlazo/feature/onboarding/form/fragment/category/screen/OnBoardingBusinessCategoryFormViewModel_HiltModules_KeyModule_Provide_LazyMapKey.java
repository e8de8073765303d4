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
public final class OnBoardingBusinessCategoryFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OnBoardingBusinessCategoryFormViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, and match the key in the binds module, or
   * the key set and view model map disagree.
   */
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel";
}
