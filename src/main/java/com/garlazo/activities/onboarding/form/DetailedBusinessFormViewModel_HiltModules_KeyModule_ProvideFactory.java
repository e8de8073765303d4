/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. The factory holds no state,
 * so create returns one shared instance from InstanceHolder, which is built when that holder class
 * is first loaded. get and the static provide both defer to KeyModule.provide.
 */
package com.garlazo.activities.onboarding.form;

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
public final class DetailedBusinessFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean to Boolean.
    return provide();
  }

  public static DetailedBusinessFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailedBusinessFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DetailedBusinessFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailedBusinessFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
