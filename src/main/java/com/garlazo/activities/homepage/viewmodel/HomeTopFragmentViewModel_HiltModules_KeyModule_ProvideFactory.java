/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean carrying the HiltViewModelMap.KeySet
 * qualifier. get boxes the result of the static provide, which forwards to the module, so every
 * call yields true; create returns the single shared instance that InstanceHolder builds on first
 * access.
 */
package com.garlazo.activities.homepage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeTopFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeTopFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeTopFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeTopFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeTopFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
