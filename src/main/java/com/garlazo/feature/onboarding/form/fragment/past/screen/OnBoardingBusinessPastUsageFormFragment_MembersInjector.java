/*
 * Fills the lector field of OnBoardingBusinessPastUsageFormFragment after the fragment exists.
 * create() stores a Lector provider. injectMembers() asks that provider for a value on each call
 * and writes it through injectLector.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

import com.garlazo.base.lector.api.Lector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingBusinessPastUsageFormFragment_MembersInjector implements MembersInjector<OnBoardingBusinessPastUsageFormFragment> {
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessPastUsageFormFragment_MembersInjector(
      Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  public static MembersInjector<OnBoardingBusinessPastUsageFormFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessPastUsageFormFragment_MembersInjector(lectorProvider);
  }

  @Override
  public void injectMembers(OnBoardingBusinessPastUsageFormFragment instance) {
    injectLector(instance, lectorProvider.get());
  }

  // Assigns the field directly, so the field must stay accessible from this package and keep the
  // name recorded in the annotation.
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormFragment.lector")
  public static void injectLector(OnBoardingBusinessPastUsageFormFragment instance,
      Lector lector) {
    instance.lector = lector;
  }
}
