/*
 * Supplies the boolean for KeyModule's key-set entry. get and the static provide both defer to
 * KeyModule.provide, which always returns true. create hands out one shared instance held by
 * InstanceHolder, so repeated create calls return the same object.
 */
package com.garlazo.activities.geolocation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeoLocationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds INSTANCE only when create first reads it, and JVM class
  // initialisation ensures it is built once.
  public static final class InstanceHolder {
    static final GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
