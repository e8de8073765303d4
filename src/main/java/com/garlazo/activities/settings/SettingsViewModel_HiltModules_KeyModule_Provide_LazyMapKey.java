/*
 * Gives the KeyModule entry its string key; it names the same class as the BindsModule key, so the
 * key set and the view model map line up.
 */
package com.garlazo.activities.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.settings.SettingsViewModel";
}
