/*
 * Fills the lector field of OnBoardingBusinessPastUsageFormMergedFragment, in the same way as the
 * injector for the non-merged fragment. create() stores a Lector provider, and each
 * injectMembers() call fetches one value and writes it through injectLector.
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
public final class OnBoardingBusinessPastUsageFormMergedFragment_MembersInjector implements MembersInjector<OnBoardingBusinessPastUsageFormMergedFragment> {
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessPastUsageFormMergedFragment_MembersInjector(
      Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  public static MembersInjector<OnBoardingBusinessPastUsageFormMergedFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessPastUsageFormMergedFragment_MembersInjector(lectorProvider);
  }

  @Override
  public void injectMembers(OnBoardingBusinessPastUsageFormMergedFragment instance) {
    injectLector(instance, lectorProvider.get());
  }

  // Writes the field directly, so it must stay visible to this package under the name given in the
  // annotation.
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormMergedFragment.lector")
  public static void injectLector(OnBoardingBusinessPastUsageFormMergedFragment instance,
      Lector lector) {
    instance.lector = lector;
  }
}
