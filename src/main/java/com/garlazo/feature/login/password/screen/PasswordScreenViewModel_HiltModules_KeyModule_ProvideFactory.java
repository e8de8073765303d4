/*
 * Gives the key-set boolean to the dependency graph. It has no state, so one shared instance
 * serves every caller and each get() returns the module's value.
 */
package com.garlazo.feature.login.password.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance built once when InstanceHolder loads, instead of allocating a
    // factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value is defined in one place.
    return PasswordScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
