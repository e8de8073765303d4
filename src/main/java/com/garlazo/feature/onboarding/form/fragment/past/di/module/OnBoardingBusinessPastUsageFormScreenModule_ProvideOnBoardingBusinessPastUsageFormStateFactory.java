/*
 * Supplies the starting form state for the business past-usage onboarding screen by delegating to
 * the singleton INSTANCE of OnBoardingBusinessPastUsageFormScreenModule. get() and the static
 * provider method both end in that module call. The factory holds no dependencies, so create()
 * returns one shared instance.
 */
package com.garlazo.feature.onboarding.form.fragment.past.di.module;

import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState;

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
    "rawtypes"
})
public final class OnBoardingBusinessPastUsageFormScreenModule_ProvideOnBoardingBusinessPastUsageFormStateFactory implements Factory<OnBoardingBusinessPastUsageFormState> {
  @Override
  public OnBoardingBusinessPastUsageFormState get() {
    return provideOnBoardingBusinessPastUsageFormState();
  }

  // Every call returns the same object, which is built the first time InstanceHolder is touched.
  public static OnBoardingBusinessPastUsageFormScreenModule_ProvideOnBoardingBusinessPastUsageFormStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingBusinessPastUsageFormState provideOnBoardingBusinessPastUsageFormState(
      ) {
    OnBoardingBusinessPastUsageFormState state = OnBoardingBusinessPastUsageFormScreenModule.INSTANCE.provideOnBoardingBusinessPastUsageFormState();
    // Throws at once if the module method returns null, so a missing state surfaces here rather
    // than later in the screen.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    static final OnBoardingBusinessPastUsageFormScreenModule_ProvideOnBoardingBusinessPastUsageFormStateFactory INSTANCE = new OnBoardingBusinessPastUsageFormScreenModule_ProvideOnBoardingBusinessPastUsageFormStateFactory();

    private InstanceHolder() {
    }
  }
}
