/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for BindsModule's
 * binding. The string must change whenever the view model class is moved or renamed. The kept
 * field keeps the class referenced.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OnBoardingBusinessPastUsageFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel";

  @KeepFieldType
  static OnBoardingBusinessPastUsageFormViewModel keepFieldType;
}
