/*
 * Exposes KeyModule's key-set contribution as a Dagger factory, and get returns the boxed result
 * of provide, which is always true. The factory holds no state, so every create call returns one
 * lazily built shared instance.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NumericCaptchaDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumericCaptchaDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so that the value stays defined in one place.
    return NumericCaptchaDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NumericCaptchaDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumericCaptchaDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
