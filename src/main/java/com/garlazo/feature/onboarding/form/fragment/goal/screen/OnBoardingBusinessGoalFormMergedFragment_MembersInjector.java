/*
 * Sets the lector field of OnBoardingBusinessGoalFormMergedFragment. The provider is held from
 * create onward and is queried only inside injectMembers, which passes the result to the static
 * injectLector so both paths write the field the same way.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

import com.garlazo.base.lector.api.Lector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessGoalFormMergedFragment_MembersInjector implements MembersInjector<OnBoardingBusinessGoalFormMergedFragment> {
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessGoalFormMergedFragment_MembersInjector(Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  public static MembersInjector<OnBoardingBusinessGoalFormMergedFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessGoalFormMergedFragment_MembersInjector(lectorProvider);}

  @Override
  public void injectMembers(OnBoardingBusinessGoalFormMergedFragment instance) {
    // One Lector is fetched per injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns at that moment.
    injectLector(instance, lectorProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormMergedFragment.lector")
  public static void injectLector(OnBoardingBusinessGoalFormMergedFragment instance,
      Lector lector) {
    instance.lector = lector;
  }
}
