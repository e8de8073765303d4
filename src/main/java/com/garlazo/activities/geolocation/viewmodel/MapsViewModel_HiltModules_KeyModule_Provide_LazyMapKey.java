/*
 * Holds MapsViewModel's fully qualified class name as the key for the KeyModule.provide key-set
 * entry; it must match the binds entry's name.
 */
package com.garlazo.activities.geolocation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.geolocation.viewmodel.MapsViewModel";

  @SuppressWarnings("unchecked")
  @KeepFieldType
  static MapsViewModel keepFieldType;
}
