/*
 * Holds the key for the KeyModule entry and matches the BindsModule holder with the same fully
 * qualified name and the same kept field. As a result, the key-set entry and the view-model map
 * entry resolve to one key for OnBoardingBusinessGoalFormViewModel.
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
public final class OnBoardingBusinessGoalFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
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
