/*
 * Fills the neuro field of an OnBoardingFormActivity from a Neuro provider; injectMembers fetches
 * a value and passes it to the static injectNeuro, which writes the field directly.
 */
package com.garlazo.feature.onboarding.form.screen;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFormActivity_MembersInjector implements MembersInjector<OnBoardingFormActivity> {
  private final Provider<Neuro> neuroProvider;

  private OnBoardingFormActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<OnBoardingFormActivity> create(Provider<Neuro> neuroProvider) {
    return new OnBoardingFormActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(OnBoardingFormActivity instance) {
    // A fresh get() runs on each injection, so whether activities share one Neuro depends on the
    // provider's scope.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity.neuro")
  public static void injectNeuro(OnBoardingFormActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
