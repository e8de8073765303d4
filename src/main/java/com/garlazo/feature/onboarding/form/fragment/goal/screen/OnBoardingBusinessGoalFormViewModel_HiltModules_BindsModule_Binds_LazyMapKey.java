/*
 * Holds the string key for the BindsModule map entry, so the map is keyed by the view model's
 * fully qualified name instead of its Class object. The typed keepFieldType field keeps a
 * reference to OnBoardingBusinessGoalFormViewModel, which retains the class that the string names.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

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
public final class OnBoardingBusinessGoalFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This class should be referenced by @LazyClassKey.
   */
  @KeepFieldType
  static OnBoardingBusinessGoalFormViewModel keepFieldType;

  /**
   * The fully qualified name for @LazyClassKey.
   */
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel";
}
