/*
 * Exposes the KeyModule constant true as a Factory of Boolean for the key-set map. It takes no
 * inputs, so every call to create returns one lazily built shared instance.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessGoalFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean on return because Factory needs an object type.
    return provide();
  }

  public static OnBoardingBusinessGoalFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingBusinessGoalFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnBoardingBusinessGoalFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingBusinessGoalFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
