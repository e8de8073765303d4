/*
 * Gives the view model's class name as the string key for KeyModule's key-set entry, and the typed
 * field keeps AppsFlyerViewModel referenced.
 */
package com.garlazo.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppsFlyerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppsFlyerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.appsflyer.AppsFlyerViewModel";
}
