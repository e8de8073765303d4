/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule key-set
 * entry, matching the BindsModule key so both entries refer to the same class.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewOnBoardingFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NewOnBoardingFormViewModel keepFieldType;

  /**
   * Must equal the BindsModule key name, or the map entry and the key-set entry will name
   * different classes.
   */
  public static String lazyClassKeyName =  "com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel";
}
