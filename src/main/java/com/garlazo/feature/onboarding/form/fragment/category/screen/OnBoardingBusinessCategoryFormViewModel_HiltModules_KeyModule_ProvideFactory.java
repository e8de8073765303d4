/*
 * Supplies the marker `Boolean` for the view model key set by forwarding to `KeyModule.provide()`.
 * It holds no fields, so `create()` returns one shared instance held in a lazily loaded holder
 * class.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessCategoryFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Unboxes nothing: `provide()` returns a primitive that is boxed here to satisfy
    // `Factory<Boolean>`.
    return provide();
  }

  public static OnBoardingBusinessCategoryFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Safe to share, as the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always yields what the module returns, which is `true`.
    return OnBoardingBusinessCategoryFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnBoardingBusinessCategoryFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingBusinessCategoryFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
