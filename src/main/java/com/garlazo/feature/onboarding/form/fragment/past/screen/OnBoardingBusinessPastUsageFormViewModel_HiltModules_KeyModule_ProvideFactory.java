/*
 * Feeds the KeyModule key-set entry to Dagger. get() and the static provide() both return
 * KeyModule.provide(), and create() returns one shared, lazily built instance because the factory
 * has no dependencies.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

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
public final class OnBoardingBusinessPastUsageFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingBusinessPastUsageFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Returns a primitive, which get() boxes to satisfy the Factory<Boolean> contract.
    return OnBoardingBusinessPastUsageFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnBoardingBusinessPastUsageFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingBusinessPastUsageFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
