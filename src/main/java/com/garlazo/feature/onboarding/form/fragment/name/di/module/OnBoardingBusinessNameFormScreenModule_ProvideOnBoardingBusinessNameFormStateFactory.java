/*
 * Supplies the onboarding business-name form's initial state to Dagger. It asks the module
 * singleton for the state and rejects a null result. The factory holds no fields, so create()
 * hands every caller one shared instance, and get() just forwards to the static provider method.
 */
package com.garlazo.feature.onboarding.form.fragment.name.di.module;

import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingBusinessNameFormScreenModule_ProvideOnBoardingBusinessNameFormStateFactory implements Factory<OnBoardingBusinessNameFormState> {
  @Override
  public OnBoardingBusinessNameFormState get() {
    // Each call goes back to the module, so whether callers share one state object is decided by
    // the module's method, not by this factory.
    return provideOnBoardingBusinessNameFormState();
  }

  public static OnBoardingBusinessNameFormScreenModule_ProvideOnBoardingBusinessNameFormStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingBusinessNameFormState provideOnBoardingBusinessNameFormState() {
    OnBoardingBusinessNameFormState state = OnBoardingBusinessNameFormScreenModule.INSTANCE.provideOnBoardingBusinessNameFormState();
    // A null from the module throws here instead of reaching the injection site.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the holder's first access, which gives one instance per class loader without
     * any locking code.
     */
    static final OnBoardingBusinessNameFormScreenModule_ProvideOnBoardingBusinessNameFormStateFactory INSTANCE = new OnBoardingBusinessNameFormScreenModule_ProvideOnBoardingBusinessNameFormStateFactory();

    private InstanceHolder() {
    }
  }
}
