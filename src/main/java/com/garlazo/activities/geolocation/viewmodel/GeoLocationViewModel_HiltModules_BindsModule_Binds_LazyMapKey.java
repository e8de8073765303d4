/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule.binds
 * map entry, so the key is a name rather than a loaded class.
 */
package com.garlazo.activities.geolocation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeoLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel";

  /**
   * Refers only to the view-model type, which keeps that type tied to the key name.
   */
  @SuppressWarnings("unchecked")
  @KeepFieldType
  static GeoLocationViewModel keepFieldType;
}
