/*
 * Fills the lector field of OnBoardingBusinessGoalFormFragment from a Lector provider.
 * injectMembers takes one Lector per call and hands it to the static injectLector, which other
 * code can also call directly to set the field.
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
public final class OnBoardingBusinessGoalFormFragment_MembersInjector implements MembersInjector<OnBoardingBusinessGoalFormFragment> {
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessGoalFormFragment_MembersInjector(Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  public static MembersInjector<OnBoardingBusinessGoalFormFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessGoalFormFragment_MembersInjector(lectorProvider);}

  @Override
  public void injectMembers(OnBoardingBusinessGoalFormFragment instance) {
    injectLector(instance, lectorProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormFragment.lector")
  public static void injectLector(OnBoardingBusinessGoalFormFragment instance, Lector lector) {
    // This is a direct field write, so the field cannot be private and any earlier value is
    // overwritten.
    instance.lector = lector;
  }
}
