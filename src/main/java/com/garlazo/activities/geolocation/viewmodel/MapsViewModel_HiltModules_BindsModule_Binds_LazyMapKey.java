/*
 * Holds MapsViewModel's fully qualified class name as the string key for the BindsModule.binds map
 * entry; the typed field keeps that class tied to the name.
 */
package com.garlazo.activities.geolocation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.geolocation.viewmodel.MapsViewModel";

  @SuppressWarnings("unchecked")
  @KeepFieldType
  static MapsViewModel keepFieldType;
}
