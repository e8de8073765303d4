/*
 * Stores MarketingViewModel's class name as the string key for the lazy map entry of
 * KeyModule.provide, and the typed field keeps the class referenced.
 */
package com.garlazo.activities.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MarketingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.marketing.MarketingViewModel";

  @KeepFieldType
  static MarketingViewModel keepFieldType;
}
