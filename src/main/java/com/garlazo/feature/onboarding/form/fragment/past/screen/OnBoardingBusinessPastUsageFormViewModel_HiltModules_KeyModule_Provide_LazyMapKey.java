/*
 * Holds the fully qualified class name used as the lazy key for KeyModule's set entry. It must
 * stay identical to the BindsModule key, or the key set and the view model map will not match.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnBoardingBusinessPastUsageFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel";

  @KeepFieldType
  static OnBoardingBusinessPastUsageFormViewModel keepFieldType;
}
