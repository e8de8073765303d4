/*
 * Exposes KeyModule's boolean contribution to Dagger as a Factory<Boolean>. The factory has no
 * state, so create() hands out one shared instance. get() autoboxes the value returned by the
 * static provide(), which simply forwards to KeyModule.provide().
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingBusinessNameFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is boxed here to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static OnBoardingBusinessNameFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingBusinessNameFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on the holder's first access, which gives a single instance without explicit
     * synchronization.
     */
    static final OnBoardingBusinessNameFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingBusinessNameFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
