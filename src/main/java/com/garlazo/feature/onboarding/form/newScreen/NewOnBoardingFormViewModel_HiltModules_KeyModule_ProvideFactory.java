/*
 * Supplies the Boolean for the KeyModule key-set entry. get() and the static provide() both return
 * whatever KeyModule.provide() returns, which is true, and create() hands out one shared instance.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewOnBoardingFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewOnBoardingFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the shared instance is created lazily, and
    // class initialisation makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewOnBoardingFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NewOnBoardingFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewOnBoardingFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
