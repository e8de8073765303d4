/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule.provide
 * key-set entry, matching the name used for the binds entry.
 */
package com.garlazo.activities.geolocation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeoLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel";

  @SuppressWarnings("unchecked")
  @KeepFieldType
  static GeoLocationViewModel keepFieldType;
}
